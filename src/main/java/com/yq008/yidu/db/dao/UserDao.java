package com.yq008.yidu.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yq008.basepro.App;
import com.yq008.yidu.db.bean.User;

/**
 * Stores the current user as one row under a fixed key, so every save (also of a logged-out user
 * with a null id) overwrites that row. The row holds the user's fields as JSON.
 */
public class UserDao {
    private static final String TABLE = "user";
    private static final String CURRENT_USER_KEY = "1";
    private static DbHelper dbHelper;

    private final SQLiteDatabase db;

    public UserDao() {
        db = getHelper(App.context).getWritableDatabase();
    }

    private static synchronized DbHelper getHelper(Context context) {
        if (dbHelper == null) dbHelper = new DbHelper(context.getApplicationContext());
        return dbHelper;
    }

    /**
     * The stored user, or null when none was saved yet.
     */
    public User queryForFirst() {
        Cursor cursor = db.query(TABLE, new String[]{"data"}, "_id = ?", new String[]{CURRENT_USER_KEY}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return new Gson().fromJson(cursor.getString(0), User.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * Inserts or replaces the one stored row.
     */
    public void save(User user) {
        ContentValues values = new ContentValues();
        values.put("_id", CURRENT_USER_KEY);
        values.put("data", new Gson().toJson(user));
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, "yidu.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, data TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
