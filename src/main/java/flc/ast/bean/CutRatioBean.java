package flc.ast.bean;

/**
 * One crop ratio choice: its name, icons for the selected and unselected state, the width/height
 * ratio (-1 for free) and its mark.
 */
public class CutRatioBean {
    public String name;
    public int selectedRes;
    public int unselectedRes;
    public float ratio;
    public boolean selected;

    public CutRatioBean(String name, int selectedRes, int unselectedRes, float ratio, boolean selected) {
        this.name = name;
        this.selectedRes = selectedRes;
        this.unselectedRes = unselectedRes;
        this.ratio = ratio;
        this.selected = selected;
    }
}
