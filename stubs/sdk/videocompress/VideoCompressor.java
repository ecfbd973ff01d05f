// Stand-in for the video compressor library's VideoCompressor (library not identified): no transcoder here, so
// the source is copied to the output unchanged and progress is reported as done.
package videocompress;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompressor {
    public interface ProgressListener {
        void onProgress(float progress);
    }

    private final Activity activity;
    private String source;
    private String output;
    private int bitrate;
    private ProgressListener listener;

    private VideoCompressor(Activity activity) {
        this.activity = activity;
    }

    public static VideoCompressor with(Activity activity) {
        return new VideoCompressor(activity);
    }

    public VideoCompressor source(String path) {
        source = path;
        return this;
    }

    public VideoCompressor output(String path) {
        output = path;
        return this;
    }

    public VideoCompressor bitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public VideoCompressor listener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            float progress;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                progress = 1f;
            } catch (IOException e) {
                progress = -1f;
            }
            final float done = progress;
            if (listener != null) main.post(() -> listener.onProgress(done));
        }, "VideoCompressor").start();
    }
}
