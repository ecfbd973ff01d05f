// Stand-in for XPopup's ImageViewerPopupView (com.lxj:xpopup): shows one image of the list; tap to go to the next.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends FullScreenPopupView {
    public List<Object> urls;
    public int position;
    public OnSrcViewUpdateListener srcViewUpdateListener;
    public XPopupImageLoader imageLoader;
    private ImageView imageView;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(getContext());
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // In this stub a tap moves to the next image and wraps around, dismissing only when there
        // is a single image; XPopup's viewer pages through images by swiping instead.
        imageView.setOnClickListener(v -> {
            if (urls.size() > 1) {
                position = (position + 1) % urls.size();
                showCurrent();
            } else {
                dismiss();
            }
        });
        showCurrent();
    }

    private void showCurrent() {
        if (position < urls.size() && imageLoader != null) imageLoader.loadImage(position, urls.get(position), imageView);
        if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(this, position);
    }
}
