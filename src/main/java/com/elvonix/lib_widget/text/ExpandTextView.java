/*
 * Text view that shows a long string collapsed to a pixel budget of about a given number of lines,
 * with a trailing expand icon. Tapping the icon toggles between the collapsed and the full text.
 * setTextAutoExpand waits for the first layout pass to learn the width, then ellipsizes the text
 * to that budget. openFun and closeFun then swap the text back and forth, each installing an image
 * span whose click calls the other. The custom movement method turns touches into clicks on those
 * image spans, which LinkMovementMethod alone would not find because they are not ClickableSpans.
 */
package com.elvonix.lib_widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvonix.lib_widget.R;

public class ExpandTextView extends AppCompatTextView {
    public ExpandTextView(@NonNull Context context) {
        super(context);
    }

    public ExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Expanded form: shows the full string s with its last character drawn as the close icon, e.g.
     * "abc" shows "ab" followed by the icon. Tapping the icon calls openFun. ellipsizeStr is only
     * carried along so it can be handed back.
     */
    private void closeFun(final TextView tv, final CharSequence ellipsizeStr, final String s) {

        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        Drawable drawable_real = tv.getResources().getDrawable(R.drawable.ic_list_close);
        drawable_real.setBounds(0,0,(int) (drawable_real.getIntrinsicWidth()),(int) (drawable_real.getIntrinsicHeight()));
        ClickableImageSpan clickableImageSpan2 = new ClickableImageSpan(drawable_real) {
            @Override
            public void onClick(View view) {
                openFun(tv,ellipsizeStr,s);
            }
        };
        ssb.setSpan(clickableImageSpan2, s.length() - 1, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ssb);
        tv.setMovementMethod(ClickableMovementMethod.getInstance());
    }

    private void openFun(final TextView tv, final CharSequence ellipsizeStr, final String s) {
        // Collapsed form: appends one "." to the ellipsized text and covers that dot with the open
        // icon, so the icon follows the ellipsis. Tapping the icon calls closeFun with the same
        // arguments.
        CharSequence temp2 = ellipsizeStr+".";
        SpannableStringBuilder temp_ssb = new SpannableStringBuilder(temp2);
        Drawable dra_sp = tv.getResources().getDrawable(R.drawable.ic_list_open);
        dra_sp.setBounds(0,0,(int) (dra_sp.getIntrinsicWidth()),(int) (dra_sp.getIntrinsicHeight()));
        ClickableImageSpan span2 = new ClickableImageSpan(dra_sp) {
            @Override
            public void onClick(View view) {
                closeFun(tv,ellipsizeStr,s);
            }
        };
        temp_ssb.setSpan(span2,temp2.length()-1,temp2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(temp_ssb);
        tv.setMovementMethod(ClickableMovementMethod.getInstance());
    }

    private void toggleEllipsize(final TextView tv, final String s, final int i) {
        if (s == null) {
            return;
        }
        // Hides the highlight that the movement method's touch-down selection would otherwise
        // paint over the icon.
        tv.setHighlightColor(Color.TRANSPARENT);
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // The width is 0 before layout, so the measuring is deferred to the first global layout
        // callback.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressLint("NewApi")
            public void onGlobalLayout() {
                // 取到显示的文本框以及省略的部分
                int paddingleft = tv.getPaddingLeft();
                int paddingRight = tv.getPaddingRight();
                TextPaint p = tv.getPaint();
                float textsize = tv.getTextSize();
                // Pixel budget for the collapsed text: content width times i, minus textsize*(i+1)
                // as slack. E.g. width 1000, padding 20 on each side, i = 2 and textsize 40 give
                // 960 * 2 − 40 * 3 = 1800 px.
                float expandable_width =  (tv.getWidth() - paddingleft - paddingRight) * i - textsize*(i+1);
                CharSequence ellipsizeStr = android.text.TextUtils.ellipsize(s, p, expandable_width, android.text.TextUtils.TruncateAt.END);
                // TextUtils.ellipsize returns a shorter sequence only when it had to cut, so a
                // shorter result needs the collapsed view. An equal length means the whole text
                // fits and no icon is added.
                if (ellipsizeStr.length() < s.length()) {
                     openFun(tv, ellipsizeStr, s);
                } else if (ellipsizeStr.length() == s.length()) {
                    //内容较少，不需要展开收缩
                    tv.setText(s);
                }  else {
                    closeFun(tv, ellipsizeStr, s);
                }

                ViewTreeObserver obs = tv.getViewTreeObserver();
                // Removed after the first run so that later layout passes, including the one
                // setText triggers, do not measure again and reset the toggle state.
                obs.removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTextAutoExpand(CharSequence s) {
        // Two lines by default.
        toggleEllipsize(this,s.toString(),2);
    }

    public void setTextAutoExpand(CharSequence s,int maxLines) {
        toggleEllipsize(this,s.toString(),maxLines);
    }

    private static class ClickableMovementMethod extends LinkMovementMethod {

        private static ClickableMovementMethod sInstance;

        /**
         * Lazily created single instance shared by every ExpandTextView.
         */
        public static ClickableMovementMethod getInstance() {
            if (sInstance == null)
                sInstance = new ClickableMovementMethod();

            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch point from view coordinates to layout coordinates by removing
                // the total padding and adding the scroll offset.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A ClickableSpan at the touched offset wins over an image span there. ImageSpan
                // is not a ClickableSpan, so the image spans need their own lookup.
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                ClickableImageSpan[] images=(buffer.getSpans(off,off,ClickableImageSpan.class));
                if (links.length != 0) {
                    // Touch-down selects the span's range and touch-up fires its click. Both
                    // return true, so the view consumes the gesture.
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,buffer.getSpanStart(links[0]),buffer.getSpanEnd(links[0]));
                    }
                    return true;
                }else  if(images.length!=0){
                    if (action == MotionEvent.ACTION_UP) {
                        images[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,buffer.getSpanStart(images[0]),buffer.getSpanEnd(images[0]));
                    }
                    return true;
                }else {
                    // Touches anywhere else clear the selection and return false, leaving the
                    // event to the TextView.
                    Selection.removeSelection(buffer);
                }
            }
            return false;
        }
    }
    private static abstract class ClickableImageSpan extends ImageSpan {
        public ClickableImageSpan(Drawable b) {
            super(b);
        }
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            // Centres the drawable vertically between top and bottom: e.g. top 0, bottom 60 and a
            // drawable height of 40 give transY 10.
            int transY = ((bottom - top) - b.getBounds().bottom)/2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable b = getDrawable();
            Rect rect = b.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                // Makes the line tall enough for the drawable and shifts it up by a quarter of the
                // font height. E.g. a drawable height of 40 and a font height of 48 give ascent
                // −32 and descent 8, a 40 px span.
                int bottom = (rect.bottom - rect.top)/2 - fontHeight/4;
                fm.ascent = -((rect.bottom - rect.top)/2+fontHeight/4);
                fm.top = -((rect.bottom - rect.top)/2+fontHeight/4);
                fm.bottom = bottom;
                fm.descent = bottom;
            }
            // Advance width is the bounds' right edge, which equals the intrinsic width because
            // openFun and closeFun set the bounds to start at 0.
            return rect.right;
        }
        /**
         * Called by ClickableMovementMethod on touch-up over the span.
         */
        public abstract void onClick(View view);
    }
}
