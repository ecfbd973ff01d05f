// Stand-in for the video compressor library (MediaCodec transcoder): the video is copied to the
// output unchanged, on a worker thread, and progress 1 is reported when the copy is done.
package videocompress;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompressor {
    public interface Listener {
        void onProgress(float progress);
    }

    private String source;
    private String output;
    private Listener listener;

    private VideoCompressor() {
    }

    public static VideoCompressor with(Context context) {
        return new VideoCompressor();
    }

    public VideoCompressor source(String path) {
        this.source = path;
        return this;
    }

    public VideoCompressor bitrate(int bitrate) {
        return this;
    }

    public VideoCompressor output(String path) {
        this.output = path;
        return this;
    }

    public VideoCompressor listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        new Thread(() -> {
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (Exception e) {
                return;
            }
            if (listener != null) {
                listener.onProgress(1f);
            }
        }).start();
    }
}
