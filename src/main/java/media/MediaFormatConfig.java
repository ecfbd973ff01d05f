/*
 * Supplies the target formats for re-encoding media: mono AAC-LC audio at 128 kbps that keeps the
 * input sample rate, and AVC video shrunk either by a fixed quality step or by a given scale.
 * getVideoFormat also records the output pixel count, which it uses directly as the video bitrate.
 */
package media;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

class MediaFormatConfig implements MediaFormatStrategy {
    private int audioBitrate = 128000;
    private int channelCount = 1;
    private int pixelCount;
    private int quality;
    private double scale;


    public MediaFormatConfig(int quality, double scale) {
        this.quality = 1;

        this.scale = 1.0;
        this.quality = quality;
        this.scale = scale;
    }

    @Override
    public MediaFormat getAudioFormat(MediaFormat inputFormat) {
        if (audioBitrate == -1 || channelCount == -1) {
            return null;
        }
        int samplingRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                samplingRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, audioBitrate);
        return format;
    }


    @Override
    public MediaFormat getVideoFormat(MediaFormat inputFormat) {
        int width = inputFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT);

        int outWidth;
        int outHeight;
        if (scale == 1.0) {//没有设置宽高
            // quality 1 keeps 80% of the size, 2 keeps 50%, anything else 30%
            outWidth = quality == 1 ? (int) (width * 0.8) : (quality == 2 ? (int) (width * 0.5) : (int) (width * 0.3));
            outHeight = quality == 1 ? (int) (height * 0.8) : (quality == 2 ? (int) (height * 0.5) : (int) (height * 0.3));
        } else {
            outWidth = (int) (width * scale);
            outHeight = (int) (height * scale);
        }
        // Odd dimensions are bumped by one to make them even: 1366 at quality 2 gives 683, then
        // 684.
        if (outWidth % 2 > 0) {
            ++outWidth;
        }
        if (outHeight % 2 > 0) {
            ++outHeight;
        }
        pixelCount = outWidth * outHeight;
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                outWidth, outHeight);
        // The bitrate in bits per second equals the pixel count: 1280x720 at quality 1 becomes
        // 1024x576, so 589,824 bits per second.
        format.setInteger(MediaFormat.KEY_BIT_RATE, pixelCount);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        // A key frame every 3 seconds at 25 frames per second; the surface color format means
        // frames reach the encoder through an input Surface.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        return format;
    }

}
