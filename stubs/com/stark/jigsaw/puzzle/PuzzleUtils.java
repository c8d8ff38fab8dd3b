package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the maker's puzzle library: the layouts for a number of pictures (type 0 slant, 1 straight). */
public class PuzzleUtils {
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        for (int i = 0; i < NumberSlantLayout.themeCount(count); i++) list.add(new NumberSlantLayout(count, i));
        for (int i = 0; i < NumberStraightLayout.themeCount(count); i++) list.add(new NumberStraightLayout(count, i));
        return list;
    }

    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        if (type == 0 && theme < NumberSlantLayout.themeCount(count)) return new NumberSlantLayout(count, theme);
        return new NumberStraightLayout(count, theme);
    }
}
