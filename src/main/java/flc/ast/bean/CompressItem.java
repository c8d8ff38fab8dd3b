/*
 * Display data for one picture in the compress list: its path, plus its size and fbl as text.
 */
package flc.ast.bean;

public class CompressItem {
    public String path;
    public String size;
    public String fbl;

    public CompressItem(String path, String size, String fbl) {
        this.path = path;
        this.size = size;
        this.fbl = fbl;
    }
}
