package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the maker's puzzle library: draws each picture, centre-cropped, into its area of the layout. */
public class PuzzleView extends View {
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout layout;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(6);
        line.setColor(Color.WHITE);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (layout == null) return;
        for (int i = 0; i < layout.getAreaCount(); i++) {
            Path path = layout.getAreaPath(i, getWidth(), getHeight());
            if (i < pieces.size()) {
                Bitmap bmp = pieces.get(i);
                RectF box = new RectF();
                path.computeBounds(box, true);
                float scale = Math.max(box.width() / bmp.getWidth(), box.height() / bmp.getHeight());
                float w = bmp.getWidth() * scale, h = bmp.getHeight() * scale;
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(bmp, null, new RectF(box.centerX() - w / 2, box.centerY() - h / 2, box.centerX() + w / 2, box.centerY() + h / 2), null);
                canvas.restore();
            }
            canvas.drawPath(path, line);
        }
    }
}
