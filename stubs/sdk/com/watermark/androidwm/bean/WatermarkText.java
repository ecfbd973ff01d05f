// Stand-in for AndroidWM's WatermarkText (com.huangyz0918:androidwm): the text and how it is drawn.
package com.watermark.androidwm.bean;

import android.graphics.Color;

public class WatermarkText {
    public final String text;
    public double positionX, positionY, rotation, textSize = 20;
    public int textColor = Color.BLACK, textAlpha = 50;

    public WatermarkText(String text) {
        this.text = text;
    }

    public WatermarkText setPositionX(double x) {
        positionX = x;
        return this;
    }

    public WatermarkText setPositionY(double y) {
        positionY = y;
        return this;
    }

    public WatermarkText setTextColor(int color) {
        textColor = color;
        return this;
    }

    public WatermarkText setTextAlpha(int alpha) {
        textAlpha = alpha;
        return this;
    }

    public WatermarkText setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    public WatermarkText setTextSize(double size) {
        textSize = size;
        return this;
    }
}
