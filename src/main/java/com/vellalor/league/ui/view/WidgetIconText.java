/*
 * A compound view that inflates widget_icon_text into itself and drives three children: an image
 * view that receives a background, a name text view that can carry an icon drawn above its text,
 * and a count text view. Every constructor first inflates the layout and looks up the children,
 * and only then applies XML attributes. The public setters double as the attribute handlers and
 * can be called any time after construction.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellalor.league.R;

import app.event.ImageLoader;
import app.util.DensityUtils;

/**
 * Description:图标+文字
 */
public class WidgetIconText extends ConstraintLayout {

    private ImageView ivBg;
    private TextView tvName;
    private TextView tvNumber;

    public WidgetIconText(@NonNull Context context) {
        super(context);
        initView(context);
        setAttr(context,null);
    }

    public WidgetIconText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        setAttr(context, attrs);
    }

    public WidgetIconText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setAttr(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_icon_text, this);
        ivBg = findViewById(R.id.iv_background);
        tvName = findViewById(R.id.tv_name);
        tvNumber = findViewById(R.id.tv_num);
    }

    //设置其他属性
    private void setAttr(Context context, AttributeSet attributeSet){
        if(attributeSet != null){
            // Attributes are read by position in the WidgetIconText styleable: 0 background, 1
            // icon, 2 number, 3 name, 4 name color, 5 name size.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.WidgetIconText);
            int background = typedArray.getResourceId(0,-1);
            int icon = typedArray.getResourceId(1,-1);
            String name = typedArray.getString(3);
            // The size falls back to 14sp converted to pixels, and setNameSize runs even when the
            // attribute is absent, so after XML inflation the name is always sized in pixels.
            float nlSize = typedArray.getDimension(5,DensityUtils.sp2px(context,14f));
            ColorStateList color = typedArray.getColorStateList(4);
            int number = typedArray.getInteger(2,0);

            if(background != -1){
                setBackground(background);
            }

            if(icon != -1){
                setIcon(icon);
            }

            if(!TextUtils.isEmpty(name)){
                setName(name);
            }

            setNameSize(nlSize);

            if(color != null){
                setNameTextColor(color);
            }

            // Zero or negative counts are skipped, which leaves the count view's visibility as the
            // layout defines it.
            if(number > 0){
                setNumber(number);
            }
            // The array is recycled only after every value has been copied out of it.
            typedArray.recycle();
        }
    }

    /**
     * The drawable resource becomes the background of the image child, not of this layout; the int
     * parameter makes this an overload beside View.setBackground(Drawable).
     */
    public void setBackground(int resId){
        ivBg.setBackgroundResource(resId);
    }

    public void setBackground(String url){
        ImageLoader.getInstance().loadImage(getContext(),url,ivBg);
    }

    public void setIconUrl(String url){

    }

    public void setIcon(int resId){
        // The icon is the top compound drawable of the name at its intrinsic size, so it sits
        // above the text; passing 0 removes it.
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,resId,0,0);
    }

    public void setName(CharSequence str){
        tvName.setText(str);
    }

    public void setNameSize(float size){
        // Sizes are taken as raw pixels, not sp.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setNameTextColor(int color){
        tvName.setTextColor(color);
    }

    public void setNameTextColor(ColorStateList colors) {
        tvName.setTextColor(colors);
    }

    public void setNumber(int num){
        // Counts above 99 are capped in the text, so 150 shows "99+" and 42 shows "42"; a count of
        // 0 or less hides the view with GONE.
        tvNumber.setText(num>99?"99+":String.valueOf(num));
        tvNumber.setVisibility(num > 0?View.VISIBLE:View.GONE);
    }

}
