// Stand-in for the maker's tag bean: one child tag (id and name) of a parent tag.
package stark.common.bean;

public class StkTagResBean {
    private final String hashid, name;

    public StkTagResBean(String hashid, String name) {
        this.hashid = hashid;
        this.name = name;
    }

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
