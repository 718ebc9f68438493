/*
 * Room database with six entity tables (the user, its profile, profile custom fields, job titles,
 * the job industry and time sheet entries), all reached through one DBAccess, at version 1 and
 * with no exported schema.
 */
package com.lanletia.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.models.ProfileSettingsField;
import com.lanletia.models.User;
import com.lanletia.models.UserProfile;
import com.lanletia.timesheet.dao.TimeSheetEntry;

/**
 * The app's one local database, created by AppController.
 */
@Database(entities = {User.class, UserProfile.class, ProfileSettingsField.class, JobTitle.class,
        JobIndustry.class, TimeSheetEntry.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DBAccess dbAccess();
}
