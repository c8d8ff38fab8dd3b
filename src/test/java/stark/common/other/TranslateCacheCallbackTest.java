/*
 * Checks that the callback wrapper keeps a translation whose result is non-empty in the disk
 * cache, as JSON under the source text, before it hands the call on, and that it hands on an empty
 * one without keeping it. The wrapped callback records each call together with the cache entry
 * read at that moment, which is how the order of keeping and forwarding becomes visible.
 */
package stark.common.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.base.ResultCallback;
import stark.common.other.bean.TranslateRet;

@RunWith(RobolectricTestRunner.class)
public class TranslateCacheCallbackTest {

    @Test
    public void keepsNonEmptyTranslationAsJsonBeforeForwardingAndForwardsEmptyOnesUnkept() {
        List<Object[]> forwarded = new ArrayList<>();
        // Reading the cache inside the callback shows what had been stored by the time the call
        // was forwarded.
        ResultCallback<Object> wrapped = (ok, msg, data) ->
                forwarded.add(new Object[]{ok, msg, data, CacheDiskStaticUtils.getString("hello")});

        TranslateRet ret = GsonUtils.fromJson("{\"result\":\"bonjour\"}", TranslateRet.class);
        new TranslateCacheCallback(new TranslateManager(), "hello", wrapped).onResult(true, "ok", ret);
        assertEquals(1, forwarded.size());
        assertEquals(true, forwarded.get(0)[0]);
        // The very object passed to onResult is forwarded, not a copy of it.
        assertSame(ret, forwarded.get(0)[2]);
        String kept = (String) forwarded.get(0)[3];
        assertEquals("bonjour", GsonUtils.fromJson(kept, TranslateRet.class).getResult());

        TranslateRet empty = GsonUtils.fromJson("{\"result\":\"\"}", TranslateRet.class);
        new TranslateCacheCallback(new TranslateManager(), "bye", wrapped).onResult(false, "none", empty);
        assertEquals(2, forwarded.size());
        assertFalse((Boolean) forwarded.get(1)[0]);
        assertEquals("none", forwarded.get(1)[1]);
        assertSame(empty, forwarded.get(1)[2]);
        // Nothing was written under "bye", so the lookup gives null.
        assertNull(CacheDiskStaticUtils.getString("bye"));
    }
}
