/*
 * Runnable that PicFormatActivity posts after its one second delay; it keeps the activity, bitmap
 * and format for SaveCallback and starts that callback through RxUtil when run.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import stark.common.basic.utils.RxUtil;

public class SaveTask implements Runnable {
    public final PicFormatActivity activity;
    public final Bitmap bitmap;
    public final Bitmap.CompressFormat format;

    public SaveTask(PicFormatActivity activity, Bitmap bitmap, Bitmap.CompressFormat format) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.format = format;
    }

    @Override
    public void run() {
        RxUtil.create(new SaveCallback(this));
    }
}
