/*
 * One grid picture: file path, time (DATE_ADDED in the picker) and selection mark.
 */
package flc.ast.bean;

public class WorkItem {
    public String path;
    public long time;
    public boolean selected;

    public WorkItem(String path, long time, boolean selected) {
        this.path = path;
        this.time = time;
        this.selected = selected;
    }
}
