package stark.common.basic.utils;

/** Stand-in for the maker's double-tap guard: true for a call within 500 ms of the last accepted one. */
public class FastClickUtil {
    private static long sLast;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - sLast < 500) return true;
        sLast = now;
        return false;
    }
}
