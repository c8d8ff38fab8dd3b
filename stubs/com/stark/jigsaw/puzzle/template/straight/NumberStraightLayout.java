package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the maker's puzzle library: layouts whose areas are rectangles. */
public class NumberStraightLayout extends PuzzleLayout {
    public NumberStraightLayout(int count, int theme) {
        super(areas(count, theme), theme);
    }

    public static int themeCount(int count) {
        return count >= 2 && count <= 4 ? 4 : 0;
    }

    private static List<float[]> areas(int count, int theme) {
        float h = 1f / 2, t = 1f / 3;
        if (count == 2 && theme < 4) return Arrays.asList(new float[][][]{
                {rect(0, 0, h, 1), rect(h, 0, 1, 1)},
                {rect(0, 0, 1, h), rect(0, h, 1, 1)},
                {rect(0, 0, 2 * t, 1), rect(2 * t, 0, 1, 1)},
                {rect(0, 0, 1, 2 * t), rect(0, 2 * t, 1, 1)}}[theme]);
        if (count == 3 && theme < 4) return Arrays.asList(new float[][][]{
                {rect(0, 0, t, 1), rect(t, 0, 2 * t, 1), rect(2 * t, 0, 1, 1)},
                {rect(0, 0, 1, t), rect(0, t, 1, 2 * t), rect(0, 2 * t, 1, 1)},
                {rect(0, 0, h, 1), rect(h, 0, 1, h), rect(h, h, 1, 1)},
                {rect(0, 0, 1, h), rect(0, h, h, 1), rect(h, h, 1, 1)}}[theme]);
        if (count == 4 && theme < 4) return Arrays.asList(new float[][][]{
                {rect(0, 0, h, h), rect(h, 0, 1, h), rect(0, h, h, 1), rect(h, h, 1, 1)},
                {rect(0, 0, 1f / 4, 1), rect(1f / 4, 0, h, 1), rect(h, 0, 3f / 4, 1), rect(3f / 4, 0, 1, 1)},
                {rect(0, 0, 1, 1f / 4), rect(0, 1f / 4, 1, h), rect(0, h, 1, 3f / 4), rect(0, 3f / 4, 1, 1)},
                {rect(0, 0, 1, 2 * t), rect(0, 2 * t, t, 1), rect(t, 2 * t, 2 * t, 1), rect(2 * t, 2 * t, 1, 1)}}[theme]);
        List<float[]> columns = new ArrayList<>();
        for (int i = 0; i < count; i++) columns.add(rect((float) i / count, 0, (float) (i + 1) / count, 1));
        return columns;
    }
}
