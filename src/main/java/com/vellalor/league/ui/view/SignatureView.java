/*
 * Finger-drawn signature pad that keeps each finished stroke in two forms: as a DrawPath in a list
 * and as pixels on an off-screen cache bitmap. While a finger is down, the stroke lives only in
 * currentPath, and onDraw paints it over the cache. On lift, the stroke is baked into the cache
 * and appended to the list. Undo and growing the view wipe the cache and replay the remaining
 * list, while redo empties both. Touch down, touch up, redo and undo report through
 * OnSignatureListener whether anything is drawn.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SignatureView extends View {

    /**
     * 与用户交互的Paint，和添加到当前实时显示的Path
     */
    private final List<DrawPath> drawPaths = new ArrayList<>();
    /**
     * This is the stroke in progress. It is created on ACTION_DOWN and added to drawPaths only on
     * ACTION_UP.
     */
    private DrawPath drawPath;
    /**
     * One Paint object is shared by every DrawPath, so changing its colour or width would alter
     * how all replayed strokes look.
     */
    private Paint paint;
    private Path currentPath;

    /**
     * 绘画使用的结点
     */
    private float currentX, currentY;

    /**
     * 像素点使用的缓存Canvas
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;

    /**
     * 画笔颜色和面板颜色
     */
    private final int paintColor = Color.BLACK;
    /**
     * This colour is used both for the initial fill and for every wipe in clear().
     */
    private final int panelColor = Color.parseColor("#ffffff");

    public static class DrawPath {
        public Path path;
        public Paint paint;

        public DrawPath(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public interface OnSignatureListener {
        void onSignatureChanged(boolean draw);
    }

    private OnSignatureListener onSignatureListener;

    public SignatureView(Context context) {
        super(context);
        init();
    }

    private void callbackSignature(boolean draw) {
        if (onSignatureListener != null) {
            onSignatureListener.onSignatureChanged(draw);
        }
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化Paint
     */
    private void init() {
        // 创建与Canvas关联的Paint
        paint = new Paint();
        // 设置边缘光滑
        paint.setAntiAlias(true);
        // 设置画笔的宽度
        paint.setStrokeWidth(10F);
        // 设置画笔风格为空心
        paint.setStyle(Paint.Style.STROKE);
        // 设置颜色
        paint.setColor(paintColor);
        // 创建当前实时Path
        currentPath = new Path();
        // 创建保存像素点的Bitmap
        cacheBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // 把cacheBitmap作为参数传递构建出cacheCanvas对象
        cacheCanvas = new Canvas(cacheBitmap);
        // 设置默认画布颜色
        cacheCanvas.drawColor(panelColor);
    }

    /**
     * 获取已经绘制好的画图
     *
     * @return Bitmap
     */
    public Bitmap getCacheBitmap() {
        // Returns null until a stroke is finished, and again after redo or after undoing the last
        // stroke. Otherwise it returns the live cache bitmap itself, which later strokes keep
        // changing.
        if (drawPaths.isEmpty())
            return null;

        return cacheBitmap;
    }

    /**
     * The in-progress stroke is drawn over the cached pixels every frame, so it is visible before
     * ACTION_UP bakes it into the cache.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //将cacheBitmap绘制在Canvas上
        canvas.drawBitmap(cacheBitmap, 0, 0, null);
        //将当前实时Path绘制在Canvas上
        canvas.drawPath(currentPath, paint);
    }

    /**
     * The cache only grows, because each side becomes the larger of the old and new size.
     * Shrinking therefore returns early and keeps the bitmap. For example, the 10x10 placeholder
     * from init and a 1080x600 view give a 1080x600 bitmap.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int oldBitmapWidth = 0;
        int oldBitmapHeight = 0;
        if (cacheBitmap != null) {
            oldBitmapWidth = cacheBitmap.getWidth();
        }
        if (cacheBitmap != null) {
            oldBitmapHeight = cacheBitmap.getHeight();
        }
        if (oldBitmapWidth >= w && oldBitmapHeight >= h) {
            return;
        }

        w = (oldBitmapWidth >= w) ? oldBitmapWidth : w;
        h = (oldBitmapHeight >= h) ? oldBitmapHeight : h;
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas();
        newCanvas.setBitmap(newBitmap);
        if (cacheBitmap != null) {
            newCanvas.drawBitmap(cacheBitmap, 0, 0, null);
        }

        cacheBitmap = newBitmap;
        cacheCanvas = newCanvas;
        // clear() fills the new cache with the panel colour and resets currentPath. Replaying
        // drawPaths afterwards restores every finished stroke.
        clear();
        for (DrawPath dp : drawPaths) {
            cacheCanvas.drawPath(dp.path, dp.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float evenX = event.getX();
        float evenY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentX = evenX;
                currentY = evenY;
                // A fresh Path is needed for each stroke, because the previous one is still held
                // by a DrawPath in drawPaths.
                currentPath = new Path();
                drawPath = new DrawPath(currentPath, paint);
                // 增加轨迹
                currentPath.moveTo(currentX, currentY);
                //改变了相对应轨迹所占区域就调用 invalidate()
                invalidate();
                callbackSignature(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Extends the stroke from the last point to the new one, using the last point as
                // the control point.
                currentPath.quadTo(currentX, currentY, evenX, evenY);
                currentX = evenX;
                currentY = evenY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The stroke is baked into the cache and also recorded, so undo and resize can
                // rebuild the cache from the list alone.
                cacheCanvas.drawPath(currentPath, paint);
                drawPaths.add(drawPath);
                invalidate();
                callbackSignature(true);
                break;
        }
        // The event is always consumed, so the view keeps receiving the MOVE and UP events of the
        // same gesture.
        return true;
    }

    /**
     * 清空画布
     */
    private void clear() {
        // Fills the cache with the panel colour, first through the shared paint (whose colour is
        // then set back to the stroke colour) and then with drawColor. Strokes are not redrawn
        // here, so callers replay drawPaths themselves.
        if (currentPath!=null){
            currentPath.reset();
        }
        if (cacheCanvas != null) {
            paint.setColor(panelColor);
            cacheCanvas.drawPaint(paint);
            paint.setColor(paintColor);
            cacheCanvas.drawColor(panelColor);
        }
        invalidate();
    }

    /**
     * 清空视图
     */
    public void redo() {
        // Erases every stroke from the list, the cache and the live path, then reports that
        // nothing is drawn.
        drawPaths.clear();
        clear();
        callbackSignature(false);
    }

    /**
     * 退后一步，撤销绘画曲线
     */
    public void undo() {
        // 清空画布
        clear();

        // 先把视图上的画笔path删除
        if (drawPaths != null && drawPaths.size() > 0) {
            // clear() has already wiped the cache, so replaying the rest draws exactly the
            // remaining strokes. With an empty list nothing is removed and the pad stays blank.
            drawPaths.remove(drawPaths.size() - 1);

            // 在cacheCanvas上重绘所有线条
            for (DrawPath dp : drawPaths) {
                cacheCanvas.drawPath(dp.path, dp.paint);
            }
        }
        // The listener then gets false once the last stroke is gone.
        invalidate();

        // 是否还有画笔路径|是否需要签名
        callbackSignature(drawPaths != null && !drawPaths.isEmpty());
    }

    public void setOnSignatureListener(OnSignatureListener onSignatureListener) {
        this.onSignatureListener = onSignatureListener;
    }
}
