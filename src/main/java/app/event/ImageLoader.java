/*
 * Every load goes through Glide.with(context), so each request is tied to the lifecycle of the
 * passed context. One shared instance serves both the app's views and the picture picker, which
 * calls the ImageEngine overrides. The overloads differ only in placeholder, crop and corner
 * options. The five-argument loadImage decodes to a Bitmap itself, so it can choose at runtime
 * between the plain ImageView and a zoomable view for long pictures.
 */
package app.event;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide-backed image loading for the app's views, and the image engine handed to the picture
 * picker.
 */
public class ImageLoader implements ImageEngine {
    /**
     * Holds no state, so one instance is shared by every caller.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The same resource shows while loading and when the load fails.
     */
    public void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public void loadRoundImage(Context context, String url, ImageView imageView) {
        // The default radius is 8 pixels, used as is and not converted from dp.
        loadRoundImage(context, url, imageView, 8);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut from the cropped picture. The
     * radius is raised to at least 1 because RoundedCorners needs a positive value; for example, 0
     * or -5 becomes 1.
     */
    public void loadRoundImage(Context context, String url, ImageView imageView, int radiusPx) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(radiusPx, 1))))
                .into(imageView);
    }

    public void loadRoundImage(Context context, String url, ImageView imageView, int radiusPx, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(radiusPx, 1))))
                .into(imageView);
    }

    /**
     * The circle crop replaces any corner rounding; the placeholder is shown uncropped.
     */
    public void loadCircleImage(Context context, String url, ImageView imageView, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads as a Bitmap so the picture's width and height can be checked before choosing a
        // view.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // The super call keeps Glide's normal placeholder handling on the ImageView.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // Loading is hidden before the null check, so the picker's spinner stops even when
                // no bitmap arrives.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // isLong can be true only when longImageView is non-null, so the isLong branch
                // below never touches a null view.
                boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                }
                // After this, exactly one of the two views is visible when a long view exists.
                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                if (isLong) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // The long view gets quick-scale and zoom, then the bitmap with a fresh view
                    // state instead of any state left from an earlier image.
                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    // Sets the bitmap directly rather than through the target's own resource
                    // handling.
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers and grid cells below use the same centre-cropped load.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
