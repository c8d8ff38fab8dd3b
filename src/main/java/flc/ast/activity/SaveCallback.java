/*
 * Background half of the format save: writes the task's bitmap to the device album in the chosen
 * format, writes the activity's myBitmap under /myWorks with the selected extension, and emits the
 * album path. accept then closes the dialog and shows a success toast.
 */
package flc.ast.activity;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class SaveCallback implements RxUtil.Callback<String> {
    public final SaveTask task;

    public SaveCallback(SaveTask task) {
        this.task = task;
    }

    @Override
    public void accept(String s) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_suc);
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
        File saveFile;
        saveFile = ImageUtils.save2Album(task.bitmap, task.format);
        String filePath = FileUtil.generateFilePath("/myWorks", task.activity.selKind);
        ImageUtils.save(task.activity.myBitmap, filePath, task.format);
        emitter.onNext(saveFile.getPath());
    }
}
