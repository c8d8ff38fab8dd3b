package stark.common.basic.utils;

/** Stand-in for the maker's helper that maps a seek-bar progress linearly onto [min, max]. */
public class ProgressConvertUtil {
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
