/*
 * Callbacks a download reports through, each keyed by the download's URL.
 */
package download;

import java.io.File;

public interface DownloadListener {
    void onStart(String url);

    void onProgress(String url, int percent);

    void onError(String url, String msg);

    void onComplete(String url, File file);
}
