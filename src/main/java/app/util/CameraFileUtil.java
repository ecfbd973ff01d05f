/*
 * Static helpers built on File, MediaStore, FileProvider and MimeTypeMap. MIME types come only
 * from the extension that getFileExtension finds, never from file contents. Directory getters pass
 * their folder through ensureDir before returning. The picture and download getters prefer the
 * app's external folder and fall back to an internal one when that is unavailable.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

/**
 * File, path and media helpers for pictures, videos, downloads and opening files in other apps.
 */
public class CameraFileUtil {

    public static boolean isVideo(String path) {
        // Decided by extension only; for example, clip.MP4 gives mp4, which maps to video/mp4.
        String mime = getMimeType(path);
        return mime != null && mime.startsWith("video/");
    }

    /**
     * Size of the file in the given unit: 1 = B, 2 = KB, 3 = MB, 4 = GB.
     */
    public static double getFileSize(String path, int unit) {
        // length() is 0 for a missing file, so that case returns 0. For example, 3,145,728 bytes
        // with unit 3 is divided by 1024 twice, giving 3.0. Any unit of 1 or less returns bytes.
        double size = new File(path).length();
        for (int i = 1; i < unit; i++) {
            size /= 1024;
        }
        return size;
    }

    public static File getCompressDir(Context context) {
        return ensureDir(new File(context.getCacheDir(), "compress"));
    }

    public static String getFileMd5(String path) {
        File file = new File(path);
        // Returns "" for a missing path or a directory.
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lower-case hex digits per byte, so the result is 32 characters long.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // A read error also gives "", the same as a missing file.
            return "";
        }
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /** Where the bank card scanner writes its picture. */
    public static File getScanImageFile(Context context) {
        return new File(ensureDir(new File(context.getFilesDir(), "scan")), "scan_card.jpg");
    }

    public static String getImageDirPath(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available.
        return ensureDir(base != null ? base : new File(context.getFilesDir(), "images")).getAbsolutePath();
    }

    /** Download target for a url: the download directory plus the url's file name. */
    public static String getDownloadPath(Context context, String url) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File dir = ensureDir(base != null ? base : new File(context.getFilesDir(), "download"));
        // The last path segment has the query removed and is decoded; for example, a path ending
        // /a/report.pdf gives report.pdf.
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            // Reduced again to its final name, so a decoded slash inside the segment cannot add
            // sub-folders.
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name) || name.equals(".") || name.equals("..")) {
            // Used when the url has no usable name. The fallback is the url's hash code as decimal
            // text, which can be negative.
            name = String.valueOf(url.hashCode());
        }
        return new File(dir, name).getAbsolutePath();
    }

    /** Extension without the dot, lower case; "" when there is none. */
    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = path;
        // The query is cut first, so a.png?v=1.2 gives png rather than 2.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // Only the last dot counts: a.tar.gz gives gz, and a name ending in a dot gives "".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Apps that can view the file. */
    public static List<ResolveInfo> getOpenFileApps(Context context, File file) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which are the
        // ones startActivity can reach with this intent.
        return context.getPackageManager().queryIntentActivities(viewIntent(context, file), PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static void openFileWithApp(Context context, File file, String packageName, String className) {
        Intent intent = viewIntent(context, file);
        // Sends the intent to the one chosen activity. NEW_TASK lets a non-activity context start
        // it.
        intent.setClassName(packageName, className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Office documents; without an app for them the user is told to install WPS. */
    public static boolean isOfficeFile(File file) {
        // The extension is already lower-cased, so REPORT.PDF counts too.
        String ext = getFileExtension(file.getName());
        return ext.equals("doc") || ext.equals("docx") || ext.equals("xls") || ext.equals("xlsx")
                || ext.equals("ppt") || ext.equals("pptx") || ext.equals("pdf");
    }

    /** Copies the picture into the shared Pictures collection. */
    public static boolean saveImageToGallery(Context context, String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // Falls back to image/jpeg when the extension has no known type.
        values.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(path) != null ? getMimeType(path) : "image/jpeg");
        // insert returns null when the row could not be created.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        // openOutputStream may return null; the write then throws and the method returns false.
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static Intent viewIntent(Context context, File file) {
        // The authority must match a provider declared for the package, and the file must lie in
        // one of its configured paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String mime = getMimeType(file.getName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime != null ? mime : "*/*");
        // Without this grant the receiving app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static String getMimeType(String path) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path));
    }

    private static File ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
