package flc.ast.bean;

/**
 * One wallpaper, by its URL: a liked one (stored with SPUtil) or one of a category's grid.
 */
public class LikeItem {
    public String path;

    public LikeItem(String path) {
        this.path = path;
    }
}
