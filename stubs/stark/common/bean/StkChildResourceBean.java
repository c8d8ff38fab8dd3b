package stark.common.bean;

/**
 * Stand-in for the maker's resource bean: one entry of a resource list, a category (name, hashid)
 * or a wallpaper (name, url).
 */
public class StkChildResourceBean {
    private String name;
    private String hashid;
    private String url;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }

    public String getUrl() {
        return url;
    }
}
