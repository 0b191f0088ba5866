/*
 * Lazily created singleton that resolves a relative path under the app's files directory and
 * creates every directory along it.
 */
package com.zenvifen.common.chat.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileManager {

    private static FileManager instance = null;

    public synchronized static FileManager getInstance() {
        if(instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    public String getOrCreatePath(Context context, String path) {
        String totalPath = buildPath(getBaseDir(context), path);
        mkdirs(totalPath);
        return totalPath;
    }

    /**
     * Creates the path one segment at a time from the root. For "/a/b/c/", the trailing slash is
     * dropped and the path splits into "", "a", "b" and "c". The empty piece is skipped, then /a,
     * /a/b and /a/b/c are made where absent.
     */
    private void mkdirs(String path) {
        if(path == null) {
            return;
        }
        // drop a trailing slash
        if(path.lastIndexOf('/') == path.length() - 1){
            path = path.substring(0,path.lastIndexOf('/'));
        }
        File thePath = new File(path);
        if (!thePath.exists()) {
            String[] dirs =path.split("/");
            String tempPath= "";
            for(String dir : dirs){
                if (dir == null || dir.length() <= 0) {
                    continue;
                }
                tempPath+="/"+dir;
                File tempDir = new File(tempPath);
                if(!tempDir.exists()){
                    tempDir.mkdir();
                }
            }
        }
    }

    /**
     * A null base gives null, which mkdirs skips. Otherwise "images" and "/images" both join as
     * the base plus "/images".
     */
    private String buildPath(File path, String element) {
        String retPath = null;
        if (path != null) {
            retPath = path.getAbsolutePath();
            if (element != null) {
                if (element.indexOf('/') == 0) {
                    retPath +=  element;
                } else {
                    retPath += "/" + element;
                }
            }
        }
        return retPath;
    }

    private File getBaseDir(Context context) {
        File fileDir = context.getExternalFilesDir(null);
        // External app storage is used only when it exists and external storage is mounted;
        // otherwise internal files storage is used.
        return ((fileDir != null && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) ? fileDir : context.getFilesDir());
    }
}
