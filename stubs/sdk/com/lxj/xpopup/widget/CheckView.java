// Stand-in for XPopup's CheckView (com.lxj:xpopup): draws a check mark when checked.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density / 2);
        paint.setColor(Color.BLACK);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!checked) return;
        float w = getWidth(), h = getHeight();
        Path p = new Path();
        p.moveTo(w * 0.15f, h * 0.5f);
        p.lineTo(w * 0.4f, h * 0.75f);
        p.lineTo(w * 0.85f, h * 0.25f);
        canvas.drawPath(p, paint);
    }
}
