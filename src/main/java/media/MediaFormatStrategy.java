package media;

import android.media.MediaFormat;

/**
 * Chooses the output formats of a transcode from the input track formats; null keeps a track as
 * it is.
 */
public interface MediaFormatStrategy {
    MediaFormat getVideoFormat(MediaFormat inputFormat);

    MediaFormat getAudioFormat(MediaFormat inputFormat);
}
