/*
 * Room DAO for every table of AppDatabase. The user and profile rows are written through
 * @Transaction helpers that delete every row before inserting, so their LIMIT 1 reads return the
 * single stored row. List tables are added to with REPLACE and emptied by bulk deletes that return
 * the number of rows removed. Time sheet entries are inserted with no conflict strategy and read
 * back per time sheet, ordered by id.
 */
package com.lanletia.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.models.ProfileSettingsField;
import com.lanletia.models.User;
import com.lanletia.models.UserProfile;
import com.lanletia.timesheet.dao.TimeSheetEntry;

import java.util.List;

/**
 * All local reads and writes. The user and the user profile tables hold at most one row each.
 */
@Dao
public abstract class DBAccess {

    // USER

    @Query("SELECT * FROM User LIMIT 1")
    public abstract User getUser();

    /** Replaces the signed-in user. */
    @Transaction
    public void insertUser(User user) {
        // Deleting first keeps a user with a different primary key from sitting beside the old
        // row; inside the transaction, a failed insert rolls the delete back.
        deleteUsers();
        addUser(user);
    }

    @Query("DELETE FROM User")
    abstract void deleteUsers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void addUser(User user);

    // USER PROFILE

    @Query("SELECT * FROM UserProfile LIMIT 1")
    public abstract LiveData<UserProfile> getUserProfile();

    /** Replaces the stored user profile. */
    @Transaction
    public void replaceUserProfile(UserProfile userProfile) {
        // Same delete-then-insert pattern as insertUser, run as one transaction.
        deleteUserProfiles();
        addUserProfile(userProfile);
    }

    @Query("DELETE FROM UserProfile")
    abstract void deleteUserProfiles();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void addUserProfile(UserProfile userProfile);

    // CUSTOM FIELDS, JOB POSITIONS, JOB INDUSTRY

    @Query("SELECT * FROM ProfileSettingsField")
    public abstract List<ProfileSettingsField> getProfileCustomFields();

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertProfileCustomField(ProfileSettingsField field);

    /**
     * Returns the count of deleted rows, 0 when the table is already empty.
     */
    @Query("DELETE FROM ProfileSettingsField")
    public abstract int deleteProfileCustomFields();

    @Query("SELECT * FROM JobTitle")
    public abstract List<JobTitle> getJobPositions();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertJobPosition(JobTitle jobTitle);

    @Query("DELETE FROM JobTitle")
    public abstract int deleteJobPositions();

    /**
     * LIMIT 1 with no ORDER BY returns null on an empty table; with several rows the query does
     * not fix which one comes back.
     */
    @Query("SELECT * FROM JobIndustry LIMIT 1")
    public abstract JobIndustry getJobIndustry();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertJobIndustry(JobIndustry jobIndustry);

    @Query("DELETE FROM JobIndustry")
    public abstract int deleteJobIndustry();

    // TIME SHEET ENTRIES

    @Insert
    public abstract long insertTimeSheetEntry(TimeSheetEntry entry);

    /**
     * Returns an empty list when the time sheet has no entries.
     */
    @Query("SELECT * FROM TimeSheetEntry WHERE timeSheetId = :timeSheetId ORDER BY id")
    public abstract List<TimeSheetEntry> getTimeSheetEntries(String timeSheetId);

    /**
     * Rows are matched by primary key; entries with no matching row are ignored.
     */
    @Delete
    public abstract void deleteTimeSheetEntries(List<TimeSheetEntry> entries);
}
