package flc.ast.bean;

/**
 * One picture filter: its name, sample picture, filter id and mark.
 */
public class FilterBean {
    public String name;
    public int imageRes;
    public int filterId;
    public boolean selected;

    public FilterBean(String name, int imageRes, int filterId, boolean selected) {
        this.name = name;
        this.imageRes = imageRes;
        this.filterId = filterId;
        this.selected = selected;
    }
}
