package stark.common.other;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.base.ResultCallback;
import stark.common.other.bean.TranslateRet;

public class TranslateCacheCallback implements ResultCallback
{
    public final String key;
    public final ResultCallback callback;

    public TranslateCacheCallback(TranslateManager cache, String key, ResultCallback callback)
    {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable Object data)
    {
        // Any non-null data that is not a TranslateRet throws ClassCastException here; null passes
        // through.
        TranslateRet ret = (TranslateRet) data;
        // Keep non-empty results, serialized, under the request key
        if (ret != null && !TextUtils.isEmpty(ret.getResult()))
        {
            CacheDiskStaticUtils.put(key, GsonUtils.toJson(ret));
        }

        // Forwarded whatever success is, and only after the key is stored.
        if (callback != null)
        {
            callback.onResult(success, msg, ret);
        }
    }
}
