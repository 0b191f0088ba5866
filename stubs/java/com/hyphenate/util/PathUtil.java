// Stand-in for com.hyphenate.util.PathUtil (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate.util;

import java.io.File;

/**
 * Directories where chat files are kept. Set up by EMClient.init; null before that.
 */
public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    private File imagePath;

    public static PathUtil getInstance() {
        return instance;
    }

    /** Puts the chat file directories under baseDir and creates them. */
    public void setBaseDir(File baseDir) {
        imagePath = new File(baseDir, "image");
        imagePath.mkdirs();
    }

    public File getImagePath() {
        return imagePath;
    }
}
