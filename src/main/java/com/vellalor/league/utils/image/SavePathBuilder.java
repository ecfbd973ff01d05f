/*
 * Builds a directory path of the form external storage root, "league", module name, optional
 * subdirectory, ending in a separator, and creates that directory when constructed. It also offers
 * a static helper that deletes a file or whole directory tree.
 */
package com.vellalor.league.utils.image;

import android.os.Environment;

import java.io.File;

/**
 * 存储路径的拼接
 *
 * @uses{SavePathBuilder savePathBuilder = new SavePathBuilder("mmm", null);}
 */
public class SavePathBuilder {
    //可扩展，自己按照类别名称，自行额外声明

    /**
     * 扩展模块名
     */
    public static final String PICTURE_FUNCTIONAL_MODULE = "pictures";//图片压缩
    public static final String PICTURE_FUNCTIONAL_VIDEO = "videos";//视频压缩
    public static final String COMPRESS_SUBDIRECTORY = "compress";//最低层级路径

    /**
     * @param functionalModule 类别名称
     * @param subDirName       模块功能用到的相关小模块
     */
    public SavePathBuilder(String functionalModule, String subDirName) {
        // setSavePath reads no instance state, so it can run before savePath is assigned.
        this.savePath = setSavePath(getCacheFilePath(), functionalModule, subDirName);
        File file = new File(savePath);
        if (!file.exists()) {
            // mkdirs creates every missing level, such as league and pictures, in one call.
            file.mkdirs();
        }
    }

    private static final String FIRST_DIRECTORY = "league";//一级目录

    /**
     * 文件保存路径
     */
    private String savePath;

    public String getSavePath() {
        return savePath;
    }

    /**
     * 拼接完整目录
     *
     * @param cacheFilePath    根目录
     * @param functionalModule 类别名称
     * @param subDirName       模块功能用到的相关小模块
     */
    private String setSavePath(String cacheFilePath, String functionalModule, String subDirName) {
        StringBuilder builder = new StringBuilder(cacheFilePath).
                append(File.separatorChar).append(functionalModule);
        // With module "pictures" and sub "compress" this yields ".../league/pictures/compress/"; a
        // null sub yields ".../league/pictures/".
        if (subDirName != null) {
            builder.append(File.separatorChar).append(subDirName);
        }
        // The trailing separator lets a file name be appended directly.
        return builder.append(File.separatorChar).toString();
    }

    /**
     * @return 缓存文件目录
     */
    public static String getCacheFilePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + FIRST_DIRECTORY;
    }

    /**
     * 递归删除文件
     */
    public static void RecursionDeleteFile(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] childFile = file.listFiles();
            // listFiles returns null when the directory cannot be read, so that case is handled
            // like an empty directory.
            if (childFile == null || childFile.length == 0) {
                file.delete();
                return;
            }
            for (File childFile1 : childFile) {
                RecursionDeleteFile(childFile1);
            }
            // The directory is removed only after its children, since File.delete fails on a
            // non-empty directory.
            file.delete();
        }
    }
}
