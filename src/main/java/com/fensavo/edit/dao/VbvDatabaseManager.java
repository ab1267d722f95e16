/*
 * Holds one process-wide Room database for VbvAlbumEntity rows and hands out its album DAO.
 */
package com.fensavo.edit.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fensavo.edit.entitys.VbvAlbumEntity;

/** The camera module's own database (file vbv.db); queries run on the calling (main) thread. */
@Database(entities = {VbvAlbumEntity.class}, version = 1, exportSchema = false)
public abstract class VbvDatabaseManager extends RoomDatabase {
    private static volatile VbvDatabaseManager instance;

    public abstract VbvAlbumDao getAlbumDao();

    // Double-checked locking on the volatile field builds the database once even under concurrent
    // first calls; the application context keeps the instance from holding an activity.
    public static VbvDatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VbvDatabaseManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), VbvDatabaseManager.class, "vbv.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
