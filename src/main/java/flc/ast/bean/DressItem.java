package flc.ast.bean;

/**
 * One dress choice: the picture shown in the list, the sticker added on a tap, and its mark.
 */
public class DressItem {
    public int imageRes;
    public int stickerRes;
    public boolean selected;

    public DressItem(int imageRes, int stickerRes, boolean selected) {
        this.imageRes = imageRes;
        this.stickerRes = stickerRes;
        this.selected = selected;
    }
}
