package options;

import com.bumptech.glide.load.Option;

/**
 * Request options set on the ad images.
 */
public class ImageLoadOptions {
    public static final Option<Boolean> BOOLEAN_OPTION = Option.memory("options.ImageLoadOptions.BOOLEAN_OPTION", false);
}
