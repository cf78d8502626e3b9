// Stand-in for the maker's resource API: child tags and tag resources fetched over HTTP from the resource server.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    /** Turns an answer's body into the callback's data on the worker thread. */
    public interface Reader {
        Object read(InputStream in) throws Exception;
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("page", String.valueOf(page));
        m.put("pageSize", String.valueOf(pageSize));
        return m;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache, ResultCallback cb) {
        list(url, params, false, cb);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache, ResultCallback cb) {
        list(url, params, true, cb);
    }

    private static void list(String url, Map<String, String> params, boolean res, ResultCallback cb) {
        StringBuilder b = new StringBuilder(url);
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.append(b.length() == url.length() ? '?' : '&').append(e.getKey()).append('=').append(e.getValue());
        }
        get(b.toString(), in -> {
            JSONArray a = json(in).getJSONArray("data");
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                l.add(res ? new StkResBean(o.getString("name"), swap(o.getString("url")))
                        : new StkTagResBean(o.getString("hashid"), o.getString("name")));
            }
            return l;
        }, cb);
    }

    /** The URL with its scheme and host replaced by the system property stub.server when that is set. */
    public static String swap(String url) {
        String s = System.getProperty("stub.server");
        return s == null ? url : url.replaceFirst("^https?://[^/]+", s);
    }

    public static JSONObject json(InputStream in) throws Exception {
        return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    /** GETs the (swapped) URL on a worker thread; cb gets the reader's result, or failure on an HTTP error or exception. */
    public static void get(String url, Reader r, ResultCallback cb) {
        new Thread(() -> {
            Object d = null;
            String m = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(swap(url)).openConnection();
                if (c.getResponseCode() != 200) {
                    throw new IOException("HTTP " + c.getResponseCode());
                }
                try (InputStream in = c.getInputStream()) {
                    d = r.read(in);
                }
            } catch (Exception e) {
                m = String.valueOf(e);
            }
            Object data = d;
            String msg = m;
            new Handler(Looper.getMainLooper()).post(() -> cb.onResult(msg == null, msg, data));
        }).start();
    }
}
