/*
 * Measures and deletes the app's cache folders, internal and, when external storage is mounted,
 * external. getCacheSize sums file lengths recursively and turns the byte count into a short text
 * with formatSize. clearCache deletes both trees and then calls the optional listener.
 */
package com.zenvifen.ysy_member.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    //获取缓存大小
    public static String getCacheSize(Context context) throws Exception {
        long fileSize = 0;

        //获取内部存储缓存
        File cacheDir = context.getCacheDir();
        // Sizes from both folders add into one byte count before formatting, so the text covers
        // internal and external cache together.
        fileSize += getFileSize(cacheDir);

        //如果有外部存储,则获取外部存储缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            fileSize += getFileSize(externalCacheDir);
        }

        return formatSize(fileSize);
    }


    //清除缓存
    public static void clearCache(Context context, OnClearListener listener) {
        //清除内部存储缓存
        File cacheDir = context.getCacheDir();
        deleteDir(cacheDir);

        //如果有外部存储,则清除外部存储缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            deleteDir(externalCacheDir);
        }
        // The listener runs after both deletes whether or not they succeeded, since deleteDir's
        // result is not checked here.
        if(listener != null) listener.onClear();
    }


    /**
     * 递归删除文件或目录
     */
    private static boolean deleteDir(File dir) {
        // Children are deleted first because a directory can only be deleted once it is empty; the
        // first child that fails stops the walk and returns false, leaving the rest in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Reached for plain files and for a directory after all its children went, so the cache
        // folder itself is removed too.
        return dir.delete();
    }


    // 获取文件大小
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        try {
            // For a path that is not a readable directory listFiles yields null, and the exception
            // from reading its length is caught and printed, so that level adds 0 bytes; each
            // recursive call catches its own errors, so one bad subfolder only drops its own
            // share.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFileSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 转换文件大小
     *
     * @param fileSize 字节数
     * @return K/KB/MB/GB/TB
     */
    public static String formatSize(double fileSize) {
        // Each step divides by 1024 and shows the value from before that step, so 3,145,728 bytes
        // gives 3.00 MB.
        double size = fileSize / 1024;
        // Anything under 1024 bytes shows as "0 K"; for example 500 bytes gives 0.49 here.
        if (size < 1) {
            return "0" + " K";
        }
        size = size / 1024;
        // Between 1 KB and 1 MB the KB value is rounded half-up to two places; 2048 bytes gives 2
        // / 1024 here, so it returns "2.00 KB".
        if (size < 1) {
            BigDecimal decimal = new BigDecimal(Double.toString(size * 1024));
            String mb = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return mb + " KB";
        }
        size = size / 1024;
        if (size < 1) {
            BigDecimal decimal = new BigDecimal(Double.toString(size * 1024));
            String gb = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return gb + " MB";
        }
        size = size / 1024;
        if (size < 1) {
            BigDecimal decimal = new BigDecimal(Double.toString(size * 1024));
            String tb = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return tb + " GB";
        }
        BigDecimal decimal = new BigDecimal(size);
        String tb = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        return tb + " TB";
    }

    /**
     * Called once, after both cache folders have been processed.
     */
    public interface OnClearListener {
        void onClear();
    }
}
