package flc.ast.bean;

/**
 * One sticker: its picture and mark.
 */
public class StickerBean {
    public int resId;
    public boolean selected;

    public StickerBean(int resId, boolean selected) {
        this.resId = resId;
        this.selected = selected;
    }
}
