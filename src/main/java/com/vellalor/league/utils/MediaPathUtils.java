/*
 * Turns a PictureSelector result into a file path. getPath prefers the compressed copy, then the
 * cropped one, and otherwise falls back to getMediaPath, which tries the real path, then the
 * Android Q copy path, then the raw path. Only a raw path with the content scheme goes through
 * getUriPath, which reads through the ContentResolver and may copy the data into the cache
 * directory.
 */
package com.vellalor.league.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File paths of picked media: PictureSelector results and content Uris.
 */
public class MediaPathUtils {

    /** The path to upload: the compressed or cropped copy when there is one. */
    public static String getPath(Context context, LocalMedia media) {
        // The flag alone is not enough; its path must also be non-empty. Compressed is checked
        // before cropped, so an image that is both cropped and compressed gives the compressed
        // file.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return getMediaPath(context, media);
    }

    /** The original file's path, as a plain file path even when the picker gave a content Uri. */
    public static String getMediaPath(Context context, LocalMedia media) {
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        String path = media.getPath();
        // Any other raw path, including null, is returned as it is.
        if (path != null && path.startsWith(ContentResolver.SCHEME_CONTENT)) {
            return getUriPath(context, Uri.parse(path));
        }
        return path;
    }

    /**
     * File Uris give their path; content Uris the media store's file path, or else a copy in the
     * cache directory.
     */
    public static String getUriPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Try-with-resources closes the cursor. A null cursor or an empty result skips straight to
        // the copy, with no name.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            String name = null;
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The DATA path is used only when it names a file that exists; otherwise the bytes
                // are copied.
                if (dataIndex >= 0 && !TextUtils.isEmpty(cursor.getString(dataIndex))
                        && new File(cursor.getString(dataIndex)).exists()) {
                    return cursor.getString(dataIndex);
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                if (name != null) {
                    // Keeps only the last name segment, e.g. "a/b/pic.jpg" becomes "pic.jpg". "."
                    // and ".." are dropped, so the target is always a direct child of the cache
                    // directory.
                    name = new File(name).getName();
                    if (".".equals(name) || "..".equals(name)) {
                        name = null;
                    }
                }
            }
            // The same display name reuses the same cache file and overwrites an earlier copy;
            // with no name, a time-stamped name is used.
            File target = new File(context.getCacheDir(), TextUtils.isEmpty(name) ? "media_" + System.currentTimeMillis() : name);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            // Any failure in the query, the open or the copy yields null instead of a path.
            return null;
        }
    }
}
