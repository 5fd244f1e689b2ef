/*
 * Shared base for the SQLite-backed DAOs. Each subclass sets baseSqLiteHelper in its constructor,
 * runs its queries through getDatabase, and uses close to release the cached handle.
 */
package net.dralevo.hazmat.dao.android;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import net.dralevo.hazmat.dao.Dao;
import net.dralevo.hazmat.dao.helper.BaseSqLiteHelper;

public abstract class AndroidBaseDao implements Dao {
    protected BaseSqLiteHelper baseSqLiteHelper;
    protected SQLiteDatabase database;

    /**
     * Opens the database on first use. It also reopens after close, because a closed handle fails
     * the isOpen check. baseSqLiteHelper must already be set.
     */
    public SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen())
            database = baseSqLiteHelper.getWritableDatabase();

        return database;
    }

    @Override
    public void close() {
        if (database != null && database.isOpen()) {
            try {
                database.close();
            } catch (Exception e) {
                Log.e(getLogTag(), "closing database : " + e.toString());
            }
        }
    }

    protected abstract String getLogTag();
}
