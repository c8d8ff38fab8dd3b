package com.stark.imgedit.utils;

/** Stand-in for the maker's image-edit library: a 3x3 matrix in android.graphics.Matrix value order, with its inverse. */
public class Matrix3 {
    private final float[] data;

    public Matrix3(float[] values) {
        data = values.clone();
    }

    public float[] getValues() {
        return data.clone();
    }

    public Matrix3 inverseMatrix() {
        return inverse();
    }

    /** The adjugate divided by the determinant. */
    public Matrix3 inverse() {
        float a = data[0], b = data[1], c = data[2], d = data[3], e = data[4], f = data[5], g = data[6], h = data[7], i = data[8];
        float c0 = e * i - f * h, c1 = f * g - d * i, c2 = d * h - e * g;
        float det = a * c0 + b * c1 + c * c2;
        return new Matrix3(new float[]{
                c0 / det, (c * h - b * i) / det, (b * f - c * e) / det,
                c1 / det, (a * i - c * g) / det, (c * d - a * f) / det,
                c2 / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }
}
