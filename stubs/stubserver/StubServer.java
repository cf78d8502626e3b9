// Stand-in for the resource and weather servers: a local HTTP server answering from the files in stubs/data.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class StubServer {
    private static String url;

    /** Starts the server once and sets the system property stub.server to its URL. */
    public static synchronized String start() {
        if (url == null) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                s.createContext("/", StubServer::answer);
                s.start();
                url = "http://127.0.0.1:" + s.getAddress().getPort();
                System.setProperty("stub.server", url);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return url;
    }

    private static void answer(HttpExchange x) throws IOException {
        URI u = x.getRequestURI();
        String p = u.getPath(), id = p.substring(p.lastIndexOf('/') + 1);
        Map<String, String> q = new HashMap<>();
        if (u.getQuery() != null) {
            for (String kv : u.getQuery().split("&")) {
                String[] s = kv.split("=", 2);
                q.put(s[0], s.length > 1 ? s[1] : "");
            }
        }
        Path d = Paths.get(System.getProperty("stub.data", "stubs/data"));
        StringJoiner j = new StringJoiner(",", "[", "]");
        String data = null;
        byte[] body = null;
        if (p.startsWith("/img/")) {
            Path f = d.resolve("img").resolve(id);
            if (Files.isRegularFile(f)) {
                body = Files.readAllBytes(f);
            }
        } else if (p.startsWith("/api/tag/getChildTagList/")) {
            for (String l : lines(d.resolve("tags/" + id + ".tsv"))) {
                j.add(obj(l.split("\t"), 0, "hashid", "name"));
            }
            data = j.toString();
        } else if (p.startsWith("/api/tag/getTagResourceList/")) {
            List<String> l = lines(d.resolve("res/" + id + ".tsv"));
            int n = Math.max(0, Integer.parseInt(q.getOrDefault("pageSize", "10")));
            int from = Math.min(l.size(), (Math.max(1, Integer.parseInt(q.getOrDefault("page", "1"))) - 1) * n);
            for (String s : l.subList(from, Math.min(l.size(), from + n))) {
                j.add(obj(s.split("\t"), 0, "name", "url"));
            }
            data = j.toString();
        } else if (p.equals("/weather/cities")) {
            for (String l : lines(d.resolve("weather.tsv"))) {
                j.add(obj(l.split("\t"), 0, "name"));
            }
            data = j.toString();
        } else if (p.equals("/weather/now")) {
            // weather.tsv: city, temperature, info, wid, direct, then date, day wid, night wid per forecast day
            for (String l : lines(d.resolve("weather.tsv"))) {
                String[] f = l.split("\t");
                if (f[0].equals(q.get("city"))) {
                    for (int i = 5; i < f.length; i += 3) {
                        j.add(obj(f, i, "date", "day", "night"));
                    }
                    data = "{\"realtime\":" + obj(f, 1, "temperature", "info", "wid", "direct") + ",\"future\":" + j + "}";
                }
            }
        }
        int code = 200;
        if (data != null) {
            body = ("{\"code\":0,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
        } else if (body == null) {
            code = 404;
            body = "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        x.sendResponseHeaders(code, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    private static List<String> lines(Path f) throws IOException {
        List<String> l = Files.exists(f) ? Files.readAllLines(f) : new ArrayList<>();
        l.removeIf(String::isEmpty);
        return l;
    }

    private static String obj(String[] f, int at, String... keys) {
        StringJoiner j = new StringJoiner(",", "{", "}");
        for (int i = 0; i < keys.length; i++) {
            j.add(str(keys[i]) + ":" + str(f[at + i]));
        }
        return j.toString();
    }

    private static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }
}
