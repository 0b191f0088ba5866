/*
 * Generic base for table access objects over an SQLiteOpenHelper. Subclasses supply the table name
 * and the conversion between their row type and ContentValues or a Cursor, and the shared delete,
 * query, insert and update methods use those hooks. Each operation opens the database from the
 * helper and runs inside a transaction. Each one prints and swallows any exception, returning 0 or
 * the rows read so far. Each one closes the database in its finally block, so no handle is kept
 * between calls. parseJson is a standalone helper that flattens one JSON object into a map.
 */
package com.zenvifen.common.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通用sqlite表操作类
 */
public abstract class BaseSqliteDao<T> {
    private SQLiteOpenHelper helper;

    public BaseSqliteDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    protected final SQLiteDatabase openReadable() {
        return helper.getReadableDatabase();
    }

    protected final SQLiteDatabase openWritable() {
        return helper.getWritableDatabase();
    }
    /**
     * 关闭游标和数据库
     *
     * @param db 数据库
     * @param c  游标，可为null
     */
    protected final void closeQuietly(SQLiteDatabase db, Cursor c) {
        if (c != null && !c.isClosed()) {
            c.close();
        }
        if (db != null && db.isOpen()) {
            db.close();
        }

    }

    /**
     * 表名字
     */
    protected abstract String tableName();

    /**
     * 将对象数据转化成ContentValues
     *
     * @param info
     */
    public abstract ContentValues toContentValues(T info);

    /**
     * 将游标数据转化成对象数据
     *
     * @param c
     */
    public abstract T fromCursor(Cursor c);

    /**
     * Returns the number of deleted rows, or 0 when the delete throws; a null whereClause passes
     * straight to SQLiteDatabase.delete, which then removes every row.
     */
    public int delete(String whereClause, String[] whereArgs) {
        final SQLiteDatabase db = openWritable();
        try {
            db.beginTransaction();
            int count = db.delete(tableName(), whereClause, whereArgs);
            db.setTransactionSuccessful();
            return count;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            db.endTransaction();
            closeQuietly(db, null);
        }
    }

    public List<T> findAll() {
        return findWhere(null, null);
    }

    public List<T> findWhere(String whereClause, String[] args) {
        return query(null, whereClause, args, null, null, null, null);
    }

    public List<T> query(String[] columns, String selection, String[] selectionArgs, String groupBy, String having,
                         String orderBy, String limit) {
        Cursor c = null;

        // The read still runs inside a transaction. Rows are converted by fromCursor one at a time
        // in cursor order, and after an exception the rows converted so far are returned.
        final SQLiteDatabase db = openReadable();
        List<T> result = new ArrayList<>();
        try {
            db.beginTransaction();
            c = db.query(tableName(), columns, selection, selectionArgs, groupBy, having, orderBy, limit);
            while (!c.isClosed() && c.moveToNext()) {
                T info = fromCursor(c);
                result.add(info);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            closeQuietly(db, c);
        }
        return result;
    }

    /**
     * Returns the row id from SQLiteDatabase.insert, which is -1 when the insert fails there, and
     * 0 when toContentValues or the insert throws; callers testing for a value above 0 treat both
     * as failure.
     */
    public long insert(T info) {

        final SQLiteDatabase db = openWritable();
        try {
            db.beginTransaction();
            long count = db.insert(tableName(), null, toContentValues(info));
            db.setTransactionSuccessful();
            return count;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            db.endTransaction();
            closeQuietly(db, null);
        }

    }


    /**
     * Writes every column that toContentValues produces onto each matching row; returns the
     * affected row count, or 0 on exception.
     */
    public int update(T info, String whereClause, String[] whereArgs) {
        final SQLiteDatabase db = openWritable();

        try {
            db.beginTransaction();
            int count = db.update(tableName(), toContentValues(info), whereClause, whereArgs);
            db.setTransactionSuccessful();
            return count;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            db.endTransaction();
            closeQuietly(db, null);
        }

    }

    /**
     * Copies only the top-level keys into a HashMap, so nested objects and arrays stay org.json
     * types; input that JSONObject cannot parse yields null, not an empty map.
     */
    public Map<String, Object> parseJson(String jsonStr) {
        try {
            JSONObject obj = new JSONObject(jsonStr);
            Iterator<String> it = obj.keys();
            Map<String, Object> result = new HashMap<>();
            while (it.hasNext()) {
                String key = it.next();
                result.put(key, obj.get(key));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
