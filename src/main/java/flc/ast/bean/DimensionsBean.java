package flc.ast.bean;

/**
 * One photo size preset: its name, the size in millimetres and in pixels.
 */
public class DimensionsBean {
    public String name;
    public String firstSize;
    public String secondSize;

    public DimensionsBean(String name, String firstSize, String secondSize) {
        this.name = name;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
    }
}
