package com.lanletia;

import android.app.Application;

import androidx.room.Room;

import com.lanletia.dao.AppDatabase;
import com.lanletia.dao.DBAccess;
import com.lanletia.helpers.PreferenceHelper;

/**
 * The application: holds the preferences and the local database.
 */
public class AppController extends Application {
    private static AppController instance;
    public PreferenceHelper preferenceHelper;
    private AppDatabase database;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferenceHelper = PreferenceHelper.getInstance(this);
        // Callers read the signed-in user on the main thread.
        database = Room.databaseBuilder(this, AppDatabase.class, "lanletia.db")
                .allowMainThreadQueries()
                .build();
    }

    public DBAccess getDBAccess() {
        return database.dbAccess();
    }
}
