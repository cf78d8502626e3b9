// Stand-in for the maker's weather bean: current conditions and the coming days' forecast.
package stark.common.apis.base;

import java.util.List;

public class Weather {
    public Realtime realtime;
    public List<Future> future;

    public static class Realtime {
        public String wid, temperature, info, direct;
    }

    public static class Future {
        public String date;
        public Wid wid;
    }

    public static class Wid {
        public String day, night;
    }
}
