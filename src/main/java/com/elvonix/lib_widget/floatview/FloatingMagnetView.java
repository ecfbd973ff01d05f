/*
 * A FrameLayout that follows the finger once the touch passes the slop and, on release after a
 * drag, animates to the nearer side of its parent. A release without a drag is reported to the
 * listener as a click. All touch state is reset on each ACTION_DOWN.
 */
package com.elvonix.lib_widget.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A floating view the user can drag; on release it snaps to the nearer side edge. A tap without a
 * drag goes to the MagnetViewListener's onClick.
 */
public class FloatingMagnetView extends FrameLayout {
    private MagnetViewListener magnetViewListener;
    /**
     * Raw finger position and the view's own x/y at ACTION_DOWN; each move places the view at the
     * start position plus the finger's total offset.
     */
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;
    private final int touchSlop;

    public FloatingMagnetView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingMagnetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX, dy = event.getRawY() - downRawY;
                // Once dragging starts it stays on until the next ACTION_DOWN, so small moves
                // later in the same gesture still move the view.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    setX(startX + dx);
                    setY(startY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the whole gesture here instead of letting it reach views
        // beneath.
        return true;
    }

    /** Slides to the left or right edge of the parent, whichever is nearer. */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        float middle = parent.getWidth() / 2f;
        // The side is chosen by the view's centre: in a parent 1080 wide, a 100-wide view at x 400
        // has centre 450, below 540, and goes to 0; at x 600 it goes to 980.
        float targetX = getX() + getWidth() / 2f < middle ? 0 : parent.getWidth() - getWidth();
        float maxY = parent.getHeight() - getHeight();
        // Y stays where it is but is clamped into the parent; if the view is taller than the
        // parent, maxY is negative and y becomes 0.
        animate().x(targetX).y(Math.max(0, Math.min(getY(), maxY))).setDuration(300).start();
    }

    /**
     * Only forwards to the listener; taking the view out of its parent is done by the caller.
     */
    public void onRemove() {
        if (magnetViewListener != null) magnetViewListener.onRemove(this);
    }
}
