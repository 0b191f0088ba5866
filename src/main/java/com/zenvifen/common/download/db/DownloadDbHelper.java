/*
 * Opens a version 1 SQLite database kept as a hidden file in the given directory. On first
 * creation it builds the download_info table with a unique index on task_id, so each task id maps
 * to at most one row.
 */
package com.zenvifen.common.download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * 缓存db帮助类，要求所传数据必须满足:
 * <li>一个key只对应一份数据</li>
 */
public class DownloadDbHelper extends SQLiteOpenHelper {
    public DownloadDbHelper(Context context, String dbDirPath) {
        // Passing an absolute path makes SQLiteOpenHelper open the file there rather than in the
        // app's default database folder.
        super(context, new File(dbDirPath, ".yw_download_infos.db").getAbsolutePath(), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both statements share one transaction: if either throws, the exception is only printed
        // and endTransaction rolls back, so no partial schema is left.
        db.beginTransaction();
        try {
            final String TABLE_NAME = "download_info";
            db.execSQL("CREATE TABLE "
                    + TABLE_NAME
                    + "(id INTEGER PRIMARY KEY AUTOINCREMENT, task_id VARCHAR, task_type INTEGER, name VARCHAR, download_url VARCHAR, file_path VARCHAR, sign VARCHAR, sign_type INTEGER, total_length INTEGER, download_length INTEGER, status INTEGER, data VARCHAR  )");
            db.execSQL("CREATE UNIQUE INDEX " + "cache_unique_index" + " ON " + TABLE_NAME + "(\"task_id\")");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * No migration steps exist; the version passed to the constructor is fixed at 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
