package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;
import stark.common.bean.StkChildResourceBean;

/**
 * Stand-in for the maker's resource service client: HTTP GETs to the URL the caller gives, with
 * its scheme and host replaced by system property stark.api.base (see ResourceServer); the JSON
 * list is read with Gson on an io thread and handed to the callback on the main thread.
 */
public class StkApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** Categories of a tag. */
    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                               ResultCallback<List<StkChildResourceBean>> callback) {
        getList(owner, url, params, callback);
    }

    /** Wallpapers of a category. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkChildResourceBean>> callback) {
        getList(owner, url, params, callback);
    }

    private static void getList(LifecycleOwner owner, String url, Map<String, String> params,
                                ResultCallback<List<StkChildResourceBean>> callback) {
        Single.fromCallable(() -> {
            String base = System.getProperty("stark.api.base");
            StringBuilder target = new StringBuilder(base == null ? url : base + new URL(url).getFile());
            for (Map.Entry<String, String> e : params.entrySet()) {
                target.append(target.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(target.toString()).openConnection();
            try {
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode() + " " + target);
                }
                try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                    List<StkChildResourceBean> list = new Gson().fromJson(reader,
                            new TypeToken<List<StkChildResourceBean>>() {
                            }.getType());
                    return list;
                }
            } finally {
                conn.disconnect();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            if (alive(owner)) callback.onResult(true, "", list);
        }, e -> {
            if (alive(owner)) callback.onResult(false, String.valueOf(e.getMessage()), null);
        });
    }

    private static boolean alive(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
