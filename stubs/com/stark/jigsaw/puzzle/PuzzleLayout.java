package com.stark.jigsaw.puzzle;

import android.graphics.Path;

import java.util.List;

/** Stand-in for the maker's puzzle library: a layout is a list of areas, each a polygon in 0..1 coordinates. */
public class PuzzleLayout {
    private final List<float[]> areas;
    private final int theme;

    protected PuzzleLayout(List<float[]> areas, int theme) {
        this.areas = areas;
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** The outline of area i on a width x height surface. */
    public Path getAreaPath(int i, float width, float height) {
        float[] p = areas.get(i);
        Path path = new Path();
        path.moveTo(p[0] * width, p[1] * height);
        for (int k = 2; k < p.length; k += 2) path.lineTo(p[k] * width, p[k + 1] * height);
        path.close();
        return path;
    }

    protected static float[] rect(float l, float t, float r, float b) {
        return new float[]{l, t, r, t, r, b, l, b};
    }
}
