package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the maker's puzzle library: layouts whose areas are cut by slanted lines (2 and 3 pictures). */
public class NumberSlantLayout extends PuzzleLayout {
    private static final float[][][] AREAS = {
            {{0, 0, .6f, 0, .4f, 1, 0, 1}, {.6f, 0, 1, 0, 1, 1, .4f, 1}},
            {{0, 0, 1, 0, 1, .6f, 0, .4f}, {0, .4f, 1, .6f, 1, 1, 0, 1}},
            {{0, 0, .4f, 0, .28f, 1, 0, 1}, {.4f, 0, .72f, 0, .6f, 1, .28f, 1}, {.72f, 0, 1, 0, 1, 1, .6f, 1}},
            {{0, 0, 1, 0, 1, .45f, 0, .55f}, {0, .55f, .55f, .495f, .45f, 1, 0, 1}, {.55f, .495f, 1, .45f, 1, 1, .45f, 1}}};

    public NumberSlantLayout(int count, int theme) {
        super(areas(count, theme), theme);
    }

    public static int themeCount(int count) {
        return count == 2 || count == 3 ? 2 : 0;
    }

    private static List<float[]> areas(int count, int theme) {
        return Arrays.asList(AREAS[(count - 2) * 2 + theme]);
    }
}
