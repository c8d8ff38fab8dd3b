/*
 * Draws a movable crop frame over a view: the area outside cropRect is dimmed with four mask
 * strips, a border outlines the frame, and a handle bitmap sits centred on each corner.
 * setCropRect sets both the limit (boundsRect) and the starting frame. onTouchEvent then resizes
 * the frame from a corner or drags it whole, keeps it inside boundsRect and at least handleSize on
 * each side, and calls invalidate so onDraw repaints. setRatio switches between free resizing
 * (negative ratio) and a fixed width-to-height ratio, and getCropRect gives callers a copy of the
 * current frame.
 */
package flc.ast.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;

public class MyCropImageView extends View {
    /**
     * Filled from the dragHandle attribute when it is set, otherwise decoded from
     * R.drawable.sticker_rotate in the constructor, so onDraw has an image to draw.
     */
    public Bitmap bitmap;//定义手柄图片

    public Paint maskPaint; //定义遮罩层画笔（默认半透明的黑色）

    public Paint borderPaint; //定义裁剪框架画笔

    public RectF topLeftHandle; //定义左上角手柄


    public MyCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int maskColor = Color.parseColor("#B0000000");
        // The border colour defaults to the mask colour and the border width to 1 pixel; each XML
        // attribute below overrides its value separately.
        int borderColor = maskColor;
        float borderWidth = 1.0f;
        if (attrs != null) {
            //obtainStyledAttributes()方法用于取得自定义的控件的属性
            TypedArray typedArray = context.obtainStyledAttributes(attrs, flc.ast.R.styleable.MyCropImageView);
            //索引0：手柄图片
            Drawable drawable = typedArray.getDrawable(flc.ast.R.styleable.MyCropImageView_dragHandle);
            if (drawable != null) {
                bitmap = ImageUtils.drawable2Bitmap(drawable);
            }
            //索引2：边框宽度；索引1：边框颜色；索引3：遮罩颜色
            borderWidth = typedArray.getDimensionPixelSize(flc.ast.R.styleable.MyCropImageView_edgeWidth, (int) borderWidth);
            borderColor = typedArray.getColor(flc.ast.R.styleable.MyCropImageView_edgeColor, maskColor);
            maskColor = typedArray.getColor(flc.ast.R.styleable.MyCropImageView_maskColor, maskColor);

            //回收TypedArray，以便后面重用。在调用这个函数后，你就不能再使用这个TypedArray。
            typedArray.recycle();
        }
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(maskColor);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_rotate);
        }

        // handleSize, bitmapRect and the other field initializers run before this constructor
        // body, even though they are declared further down, so they are ready for use here.
        bitmapRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());

        // All four handle rects start as copies of a handleSize square at the origin; onDraw moves
        // them around the frame corners, and onTouchEvent hit-tests them at those positions.
        topLeftHandle = new RectF(0, 0, handleSize, handleSize);
        topRightHandle = new RectF(topLeftHandle);
        bottomLeftHandle = new RectF(topLeftHandle);
        bottomRightHandle = new RectF(topLeftHandle);
    }

    //矩形平移函数
    public static final void translateRect(RectF r, float dx, float dy) {
        // Both edges of each axis shift by the same amount, so the rectangle moves without
        // changing width or height.
        r.left += dx;
        r.right += dx;
        r.top += dy;
        r.bottom += dy;
    }

    public RectF topRect = new RectF(); //保存顶部（非裁剪区）区域矩形
    public RectF leftRect = new RectF(); //保存左边（非裁剪区）区域矩形
    public RectF rightRect = new RectF(); //保存右边（非裁剪区）区域矩形
    public RectF bottomRect = new RectF(); //保存底部（非裁剪区）区域矩形
    public RectF cropRect = new RectF(); //保存（裁剪区）区域矩形
    public float ratio = -1f; //定义裁剪比例


    public RectF getCropRect() {
        // Returns a copy, so changing the result does not move the frame on screen.
        return new RectF(cropRect);
    }

    public float getRatio() {
        return ratio;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // Nothing is drawn until the view has a non-zero laid-out size.
        if (width > 0 && height > 0) {
            // The strips tile everything outside the frame without overlap: top and bottom span
            // the full width, while left and right cover only the frame's height, so no pixel is
            // darkened twice.
            topRect.set(0, 0, width, cropRect.top);
            leftRect.set(0, cropRect.top, cropRect.left, cropRect.bottom);
            rightRect.set(cropRect.right, cropRect.top, width, cropRect.bottom);
            bottomRect.set(0, cropRect.bottom, width, height);
            canvas.drawRect(topRect, maskPaint);
            canvas.drawRect(leftRect, maskPaint);
            canvas.drawRect(rightRect, maskPaint);
            canvas.drawRect(bottomRect, maskPaint);
            canvas.drawRect(cropRect, borderPaint);

            // With the default 46 this is 23. A frame with left 100 and top 50 gets a top-left
            // handle from (77,27) to (123,73), centred on the corner.
            int halfHandleSize = handleSize >> 1; //定义调整范围半长


            topLeftHandle.set(cropRect.left - halfHandleSize, cropRect.top - halfHandleSize,
                    cropRect.left + halfHandleSize, cropRect.top + halfHandleSize);
            topRightHandle.set(cropRect.right - halfHandleSize, cropRect.top - halfHandleSize,
                    cropRect.right + halfHandleSize, cropRect.top + halfHandleSize);
            bottomLeftHandle.set(cropRect.left - halfHandleSize, cropRect.bottom - halfHandleSize,
                    cropRect.left + halfHandleSize, cropRect.bottom + halfHandleSize);
            bottomRightHandle.set(cropRect.right - halfHandleSize, cropRect.bottom - halfHandleSize,
                    cropRect.right + halfHandleSize, cropRect.bottom + halfHandleSize);
            // The whole handle bitmap, given by bitmapRect as the source, is scaled into each
            // handle square.
            canvas.drawBitmap(bitmap, bitmapRect, topLeftHandle, null);
            canvas.drawBitmap(bitmap, bitmapRect, topRightHandle, null);
            canvas.drawBitmap(bitmap, bitmapRect, bottomLeftHandle, null);
            canvas.drawBitmap(bitmap, bitmapRect, bottomRightHandle, null);
        }
    }


    private static final int NONE = 1, SCALE = 3, DRAG = 2; //用于标记触屏状态：NONE为初始状态，SCALE为改变长度状态，DRAG为调整位置状态
    public int handleSize = 46; //定义裁剪框的边角图标矩形尺寸
    public RectF boundsRect = new RectF(); //保存边界矩形
    public RectF lastCropRect = new RectF(); //保存最后一次更新的cropRect
    public int activeHandle; //用于标记哪个边角在活动；1-4分别为左上、右上、左下、右下四个边角

    public int touchMode = NONE; //设置触摸状态，初始状态为NONE

    public RectF topRightHandle; //定义右上角手柄
    public RectF bottomLeftHandle; //定义左下角手柄
    public RectF bottomRightHandle; //定义右下角手柄


    /**
     * Updated after every event, including ACTION_DOWN, so the first drag step is measured from
     * the touch-down point.
     */
    public float lastX, lastY; //保存触屏坐标值
    public Rect bitmapRect = new Rect(); //手柄图片的源矩形

    //响应触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Starts from the superclass result, so the event also counts as handled when the base
        // View consumes it.
        boolean handled = super.onTouchEvent(event);//动作标志

        final int action = event.getAction(); //动作标记
        float x = event.getX(); //设置x坐标
        float y = event.getY(); //设置y坐标
        int action_code = action & MotionEvent.ACTION_MASK;
        switch (action_code) {
            case MotionEvent.ACTION_DOWN:
                int zone = -1; //定义边角点击区域，负为未选中，正则表示四个边角（1～4：左上、右上、左下、右下）
                // Handles are tested top-left, top-right, bottom-left, bottom-right in that order,
                // so where squares overlap on a small frame the earlier corner wins; a handle hit
                // also beats a drag inside the frame.
                if (topLeftHandle.contains(x, y)) zone = 1;
                else if (topRightHandle.contains(x, y)) zone = 2;
                else if (bottomLeftHandle.contains(x, y)) zone = 3;
                else if (bottomRightHandle.contains(x, y)) zone = 4;

                if (zone > 0) {
                    touchMode = SCALE;
                    activeHandle = zone;
                    // Returning true for ACTION_DOWN is what brings the gesture's following MOVE
                    // and UP events here; a press outside the handles and the frame leaves
                    // touchMode unchanged.
                    handled = true;
                } else if (cropRect.contains(x, y)) {
                    touchMode = DRAG;
                    handled = true;
                }


                break;

            case MotionEvent.ACTION_MOVE:
                //处理选择边角调整大小
                if (touchMode == SCALE) {
                    // Snapshot taken before the corner moves, used below to undo edges that break
                    // the size or bounds rules.
                    lastCropRect.set(cropRect);


                    // The active corner jumps to the finger position, so both edges meeting at
                    // that corner follow it directly.
                    switch (activeHandle) {
                        case 1:
                            cropRect.left = x;
                            cropRect.top = y;
                            break;
                        case 2:
                            cropRect.right = x;
                            cropRect.top = y;
                            break;
                        case 3:
                            cropRect.left = x;
                            cropRect.bottom = y;
                            break;
                        case 4:
                            cropRect.right = x;
                            cropRect.bottom = y;
                            break;
                        default:
                            break;
                    }
                    //如果自由调整比例
                    if (ratio < 0) {
                        //如果裁剪区宽度短于默认处理边角尺寸
                        if (cropRect.width() < handleSize) {
                            // Each axis is reverted on its own. Dragging the finger past the
                            // opposite edge makes the width negative, which is also below
                            // handleSize, so the old left and right come back.
                            cropRect.left = lastCropRect.left;
                            cropRect.right = lastCropRect.right;
                        }
                        //如果裁剪区高度短于默认处理边角尺寸
                        if (cropRect.height() < handleSize) {
                            cropRect.top = lastCropRect.top;
                            cropRect.bottom = lastCropRect.bottom;
                        }
                        //裁剪区不能超出边界范围，如果超出，重新设置范围
                        if (cropRect.left < boundsRect.left) {
                            // Clamping runs after the minimum-size check, so an edge pushed
                            // outside boundsRect stops at the boundary instead of reverting.
                            cropRect.left = boundsRect.left;
                        }
                        if (cropRect.right > boundsRect.right) {
                            cropRect.right = boundsRect.right;
                        }
                        if (cropRect.top < boundsRect.top) {
                            cropRect.top = boundsRect.top;
                        }
                        if (cropRect.bottom > boundsRect.bottom) {
                            cropRect.bottom = boundsRect.bottom;
                        }
                        invalidate();
                    }
                    //如果是固定比例
                    else {
                        switch (activeHandle) {
                            case 1:
                            case 2:
                                // Top corners keep the top edge under the finger and derive the
                                // bottom from width/ratio; ratio 0.75 with width 150 gives height
                                // 200. Bottom corners do the reverse and derive the top, so the
                                // finger's y sets only the kept edge.
                                cropRect.bottom = cropRect.top + (cropRect.right - cropRect.left) / ratio;
                                break;
                            case 3:
                            case 4:
                                cropRect.top = cropRect.bottom - (cropRect.right - cropRect.left) / ratio;
                                break;
                            default:
                                break;
                        }
                        //如果裁剪区域超出边界范围或者小于默认边角
                        if (cropRect.left < boundsRect.left || cropRect.right > boundsRect.right || cropRect.top < boundsRect.top || cropRect.bottom > boundsRect.bottom
                                || cropRect.width() < handleSize || cropRect.height() < handleSize) {
                            // Any violation restores the whole snapshot, so in fixed mode the
                            // frame stops instead of being clipped, which would break the ratio.
                            cropRect.set(lastCropRect);
                        }
                        invalidate();
                    }
                }
                //处理拖动平移，
                else if (touchMode == DRAG) {
                    // Offset since the previous event; for the first move, lastX and lastY still
                    // hold the touch-down point.
                    float dx = x - lastX;
                    float dy = y - lastY;
                    lastCropRect.set(cropRect);
                    translateRect(cropRect, dx, dy);
                    //是否左越界
                    float dx_ = boundsRect.left - cropRect.left;
                    // Overshoot is removed by translating the frame back, which keeps its size;
                    // with bounds left 0 and frame left -12, the frame shifts right by 12.
                    if (dx_ > 0) {
                        translateRect(cropRect, dx_, 0);
                    }
                    //是否右越界
                    dx_ = boundsRect.right - cropRect.right;
                    if (dx_ < 0) {
                        translateRect(cropRect, dx_, 0);
                    }
                    //是否上越界
                    float dy_ = boundsRect.top - cropRect.top;
                    if (dy_ > 0) {
                        translateRect(cropRect, 0, dy_);
                    }
                    //是否下越界
                    dy_ = boundsRect.bottom - cropRect.bottom;
                    if (dy_ < 0) {
                        translateRect(cropRect, 0, dy_);
                    }
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Returning to NONE means moves that arrive before a new ACTION_DOWN change
                // nothing.
                touchMode = NONE;
                break;

            case MotionEvent.ACTION_CANCEL:
                // After resetting the mode, the code falls through to default, which has the same
                // effect as a break.
                touchMode = NONE;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return handled;
    }


    @Override
    public void onMeasure(int widthMeasuresSpec, int heightMeasuresSpec) {
        super.onMeasure(widthMeasuresSpec, heightMeasuresSpec);
    }

    /**
     * Only stores the value: the current frame keeps its shape until the next corner move applies
     * the ratio, and dragging ignores it entirely.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    //设置裁剪范围（非裁剪部分将遮罩处理）
    public void setCropRect(RectF cropRect) {
        // A null argument leaves bounds and frame as they were; until the first non-null call,
        // both are empty rects at the origin.
        if (cropRect == null)
            return;
        // The same rect becomes both limit and frame, so the frame starts out covering the whole
        // allowed area.
        this.boundsRect.set(cropRect);//设置边界矩形值为裁剪范围
        this.cropRect.set(cropRect);

        RectF rect = this.cropRect;
        float w = rect.width(); //获取裁剪框宽度
        float h = rect.height(); //获取裁剪框高度
        float scale = 1f; //定义数据放大倍数

        //计算裁剪框的偏移位置（缩小放大取值场景）
        float dx = (w * scale - w) / 2;
        // With scale fixed at 1 both offsets are zero; for w 200, (200*1-200)/2 = 0, so the edge
        // adjustments below leave the frame equal to boundsRect. A scale above 1 would widen it by
        // dx on each side.
        float dy = (h * scale - h) / 2;

        //定义偏移的裁剪框的坐标位置
        rect.left = rect.left - dx;
        rect.top = rect.top - dy;
        rect.right = rect.right + dx;
        rect.bottom = rect.bottom + dy;
        invalidate();
    }
}
