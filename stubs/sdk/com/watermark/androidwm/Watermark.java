// Stand-in for AndroidWM's Watermark (com.huangyz0918:androidwm): the background with the text drawn on it.
package com.watermark.androidwm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.watermark.androidwm.bean.WatermarkText;

public class Watermark {
    private final Bitmap outputImage;

    Watermark(Context context, Bitmap background, WatermarkText text, boolean tileMode) {
        outputImage = background.copy(Bitmap.Config.ARGB_8888, true);
        if (text == null || text.text == null) return;
        Canvas canvas = new Canvas(outputImage);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.textColor);
        paint.setAlpha(text.textAlpha);
        paint.setTextSize((float) text.textSize * context.getResources().getDisplayMetrics().scaledDensity);
        float w = paint.measureText(text.text) + paint.getTextSize() * 2, h = paint.getTextSize() * 4;
        float x0 = (float) (text.positionX * outputImage.getWidth()), y0 = (float) (text.positionY * outputImage.getHeight());
        int save = canvas.save();
        canvas.rotate((float) text.rotation, outputImage.getWidth() / 2f, outputImage.getHeight() / 2f);
        if (tileMode) {
            // covers the rotated canvas, so the corners are filled too
            int d = (int) Math.hypot(outputImage.getWidth(), outputImage.getHeight());
            for (float y = -d; y < d; y += h) {
                for (float x = -d; x < d; x += w) canvas.drawText(text.text, x0 + x, y0 + y, paint);
            }
        } else {
            canvas.drawText(text.text, x0, y0 + paint.getTextSize(), paint);
        }
        canvas.restoreToCount(save);
    }

    public Bitmap getOutputImage() {
        return outputImage;
    }

    public void setToImageView(ImageView target) {
        target.setImageBitmap(outputImage);
    }
}
