// Stand-in for the maker's weather library: the city list and a city's weather from the weather server.
package com.stark.weather.lib;

import androidx.lifecycle.LifecycleOwner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import callback.ResultCallback;
import stark.common.api.StkResApi;
import stark.common.apis.base.Weather;

public class WeatherManager {
    private static List<String> cities;

    public static void initCityData(ResultCallback cb) {
        if (cities != null) {
            cb.onResult(true, null, cities);
            return;
        }
        StkResApi.get("http://api.example/weather/cities", in -> {
            JSONArray a = StkResApi.json(in).getJSONArray("data");
            List<String> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                l.add(a.getJSONObject(i).getString("name"));
            }
            return cities = l;
        }, cb);
    }

    public static void getWeather(LifecycleOwner owner, String city, ResultCallback cb) {
        StkResApi.get("http://api.example/weather/now?city=" + URLEncoder.encode(city, StandardCharsets.UTF_8), in -> {
            JSONObject o = StkResApi.json(in).getJSONObject("data"), r = o.getJSONObject("realtime");
            Weather w = new Weather();
            w.realtime = new Weather.Realtime();
            w.realtime.wid = r.getString("wid");
            w.realtime.temperature = r.getString("temperature");
            w.realtime.info = r.getString("info");
            w.realtime.direct = r.getString("direct");
            w.future = new ArrayList<>();
            JSONArray a = o.getJSONArray("future");
            for (int i = 0; i < a.length(); i++) {
                JSONObject d = a.getJSONObject(i);
                Weather.Future f = new Weather.Future();
                f.date = d.getString("date");
                f.wid = new Weather.Wid();
                f.wid.day = d.getString("day");
                f.wid.night = d.getString("night");
                w.future.add(f);
            }
            return w;
        }, cb);
    }
}
