package flc.ast.bean;

/**
 * One text colour ("#RRGGBB") and its mark.
 */
public class ColorBean {
    public String color;
    public boolean isSelect;

    public ColorBean(String color, boolean isSelect) {
        this.color = color;
        this.isSelect = isSelect;
    }
}
