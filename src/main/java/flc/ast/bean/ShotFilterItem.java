/*
 * One camera filter choice: a thumbnail resource, the CameraView filter applied through
 * newInstance, and whether the strip marks it.
 */
package flc.ast.bean;

import com.otaliastudios.cameraview.filter.Filters;

public class ShotFilterItem {
    public int imageRes;
    public Filters filter;
    public boolean selected;

    public ShotFilterItem(int imageRes, Filters filter, boolean selected) {
        this.imageRes = imageRes;
        this.filter = filter;
        this.selected = selected;
    }
}
