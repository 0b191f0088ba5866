package com.zenvifen.sdk.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenvifen.sdk.Sdk;

import java.io.File;

/**
 * Conversions between file paths, files and uris.
 */
public class UriUtils {

    public static Uri pathToUri(String path) {
        // Uri.fromFile gives a file uri of the absolute path.
        return Uri.fromFile(new File(path));
    }

    /**
     * A file uri gives its path; a content uri is looked up in the media store for its file path.
     * Null when the uri names no file.
     */
    public static File uriToFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Sdk.getContext must already return a context here.
            Cursor cursor = Sdk.getContext().getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String path = cursor.getString(0);
                        // The data column can be null for content that is not a stored file.
                        if (path != null) {
                            return new File(path);
                        }
                    }
                } finally {
                    // Runs in finally, so the cursor is also closed after the early return.
                    cursor.close();
                }
            }
        }
        // Other schemes, an empty result and a null path all end here.
        return null;
    }
}
