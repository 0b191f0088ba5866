/*
 * Builds absolute paths under the app's cache or files directory and creates the directories along
 * each path before returning it. External storage is used when it exists and is mounted; otherwise
 * the internal directory is used. One shared instance comes from a synchronized lazy getter and
 * holds no other state.
 */
package com.zenvifen.ysy_member.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileCache {

    private static FileCache instance;

    /**
     * The method is synchronized, so two threads calling it at once cannot both create an
     * instance.
     */
    public synchronized static FileCache getInstance() {
        if (instance == null) {
            instance = new FileCache();
        }

        return instance;
    }

    /**
     * The file argument is handled as a directory path: every segment of the joined path,
     * including the last, is created as a directory.
     */
    public String getCachePath(Context context, String file) {
        String path = joinPath(pickCacheDir(context), file);
        this.ensureDirExists(path);
        return path;
    }

    public String getFilesPath(Context context, String file) {
        String path = joinPath(pickFilesDir(context), file);
        this.ensureDirExists(path);
        return path;
    }

    /**
     * Strips one trailing slash, then walks the path from the root and creates each missing
     * segment one level at a time. Results of mkdir are not checked. Nothing happens for a null
     * path or one that already exists. Example: "/a/b/" becomes "/a/b", then "/a" and "/a/b" are
     * made if absent.
     */
    private void ensureDirExists(String file) {
        if (file != null) {
            if (file.lastIndexOf('/') == file.length() - 1) {
                file = file.substring(0, file.lastIndexOf('/'));
            }

            File f = new File(file);
            if (!f.exists()) {
                String[] tmps = file.split("/");
                String tmpPath = "";

                for (String s : tmps) {
                    if (s != null && s.length() > 0) {
                        tmpPath = tmpPath + "/" + s;
                        File tmpFile = new File(tmpPath);
                        if (!tmpFile.exists()) {
                            tmpFile.mkdir();
                        }
                    }
                }
            }

        }
    }

    private String joinPath(File file, String path) {
        String result = null;
        // A null directory gives a null result, which ensureDirExists then ignores; a null path
        // gives just the directory.
        if (file != null) {
            result = file.getAbsolutePath();
            if (path != null) {
                // 47 is the character code of '/', so a leading slash is not doubled: "x" and "/x"
                // both join as dir + "/x".
                if (path.indexOf(47) == 0) {
                    result = result + path;
                } else {
                    result = result + "/" + path;
                }
            }
        }

        return result;
    }

    private File pickCacheDir(Context context) {
        File cacheDir = context.getExternalCacheDir();
        // "mounted" is the value of Environment.MEDIA_MOUNTED. A missing external dir or unmounted
        // storage falls back to the internal cache dir.
        return cacheDir != null && Environment.getExternalStorageState().equals("mounted")?cacheDir:context.getCacheDir();
    }

    private File pickFilesDir(Context context) {
        File filesDir = context.getExternalFilesDir((String)null);
        // Same rule as pickCacheDir, for the files directory; the null type asks for the root of
        // the external files area.
        return filesDir != null && Environment.getExternalStorageState().equals("mounted")?filesDir:context.getFilesDir();
    }
}
