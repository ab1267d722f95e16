/*
 * Opens the single Room database, app_database.db, which holds the draft table, and hands out its
 * DAO.
 */
package com.prilania.new_tool_screen_casting_260908_2136.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilania.new_tool_screen_casting_260908_2136.entitys.DraftEntity;

/** The app's database (Room); its callers query on the main thread. */
@Database(entities = {DraftEntity.class}, version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    private static volatile DataBaseManager instance;

    public static DataBaseManager getInstance(Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from building two databases; the application context
        // avoids keeping an activity alive.
        if (instance == null) {
            synchronized (DataBaseManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "app_database.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract DraftDao getDraftDao();
}
