/*
 * Converts DownloadInfo objects to and from rows of download_info for the BaseSqliteDao
 * superclass, and adds update and delete keyed by task_id. Several columns carry other fields than
 * their names: id is read back as priority, task_type holds the retry count, sign holds the file
 * name and sign_type the version name. Extras travel as JSON text in the data column.
 */
package com.zenvifen.common.download.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvifen.common.db.BaseSqliteDao;
import com.zenvifen.common.download.DownloadInfo;

import org.json.JSONObject;

public class DownloadInfoDao extends BaseSqliteDao<DownloadInfo> {

    public DownloadInfoDao(SQLiteOpenHelper helper) {
        super(helper);
    }

    @Override
    protected String tableName() {
        return "download_info";
    }

    @Override
    public DownloadInfo fromCursor(Cursor cursor) {
        return toDownloadInfo(cursor);
    }

    public DownloadInfo toDownloadInfo(Cursor cursor) {

        DownloadInfo downloadInfo = new DownloadInfo();

        // id is the AUTOINCREMENT key and toContentValues never writes it, so the priority read
        // back is assigned by SQLite in insertion order.
        downloadInfo.setPriority(cursor.getInt(cursor.getColumnIndex("id")));
        downloadInfo.setTaskId(cursor.getString(cursor.getColumnIndex("task_id")));
        downloadInfo.setRetryCount(cursor.getInt(cursor.getColumnIndex("task_type")));
        downloadInfo.setTitle(cursor.getString(cursor.getColumnIndex("name")));
        downloadInfo.setUrl(cursor.getString(cursor.getColumnIndex("download_url")));
        downloadInfo.setFilePath( cursor.getString(cursor.getColumnIndex("file_path")));
        downloadInfo.setFileName(cursor.getString(cursor.getColumnIndex("sign")));
        downloadInfo.setVersionName(cursor.getString(cursor.getColumnIndex("sign_type")));
        downloadInfo.setTotalBytes(cursor.getLong(cursor.getColumnIndex("total_length")));
        downloadInfo.setDownloadedBytes(cursor.getLong(cursor.getColumnIndex("download_length")));
        downloadInfo.setStatus(cursor.getInt(cursor.getColumnIndex("status")));

        String data = cursor.getString(cursor.getColumnIndex("data"));

        // The data text written by toContentValues is handed to parseJson to rebuild the extras.
        downloadInfo.setExtras(parseJson(data));

        return downloadInfo;
    }

    @Override
    public ContentValues toContentValues(DownloadInfo downloadInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("task_id", downloadInfo.getTaskId());
        contentValues.put("task_type", downloadInfo.getRetryCount());

        contentValues.put("name", downloadInfo.getTitle());
        contentValues.put("download_url", downloadInfo.getUrl());
        contentValues.put("file_path", downloadInfo.getFilePath());


        contentValues.put("sign", downloadInfo.getFileName());
        contentValues.put("sign_type", downloadInfo.getVersionName());

        contentValues.put("total_length", downloadInfo.getTotalBytes());
        contentValues.put("download_length", downloadInfo.getDownloadedBytes());
        contentValues.put("status", downloadInfo.getStatus());

        // Null extras are stored as "{}", so the data column always holds JSON object text rather
        // than NULL.
        if (downloadInfo.getExtras() != null) {
            JSONObject object = new JSONObject(downloadInfo.getExtras());
            contentValues.put("data", object.toString());
        } else {
            contentValues.put("data", "{}");
        }

        return contentValues;
    }

    public int updateInfo(DownloadInfo downloadInfo) {

        if (downloadInfo != null) {
            // Rows are matched on task_id, not on id; the unique index means at most one row
            // changes. A null info returns 0 without touching the database.
            return update(downloadInfo, "task_id=?", new String[]{downloadInfo.getTaskId()});
        }

        return 0;
    }

    /**
     * 根据任务 ID 删除
     */
    public int deleteByTaskId(String taskId) {
        // Removes the row for this task id; with the unique index on task_id, at most one row
        // matches.
        return delete("task_id=?", new String[] {taskId});
    }
}
