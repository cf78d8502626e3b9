// Stand-in for the maker's resource bean: one picture of a tag (name and image URL).
package stark.common.bean;

public class StkResBean {
    private final String name, url;

    public StkResBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
