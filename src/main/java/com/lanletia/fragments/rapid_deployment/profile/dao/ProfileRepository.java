/*
 * Wraps DBAccess for the local profile tables. Reads return the LiveData that DBAccess provides
 * directly; each write is queued on a static single-thread executor. Because that executor is
 * shared by every instance, a delete followed by inserts runs in call order even when the calls
 * come from different repositories. Delete counts are published with postValue, so observers
 * receive them on the main thread.
 */
package com.lanletia.fragments.rapid_deployment.profile.dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanletia.AppController;
import com.lanletia.dao.DBAccess;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.models.ProfileSettingsField;
import com.lanletia.models.UserProfile;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes the local profile on one background thread, in the order the calls are made. Each delete
 * gets a fresh LiveData in its field, which receives the number of deleted rows once the delete is
 * done; read the field after calling the delete.
 */
public class ProfileRepository {
    /**
     * Static, so all repositories share one writer thread and its ordering; it is never shut down.
     */
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();
    /**
     * Looked up when the repository is constructed, so AppController must be initialised before
     * any repository is created.
     */
    private final DBAccess dbAccess = AppController.getInstance().getDBAccess();
    /**
     * Public and replaced on each delete; an observer attached to an earlier object does not
     * receive later counts.
     */
    public MutableLiveData<Integer> deletedCustomFieldsMutableData = new MutableLiveData<>();
    public MutableLiveData<Integer> deletedJobPositionMutableData = new MutableLiveData<>();
    public MutableLiveData<Integer> deleteJobIndustryMutableData = new MutableLiveData<>();

    public LiveData<UserProfile> getUserProfile() {
        // Not queued on the writer; the LiveData comes straight from DBAccess.
        return dbAccess.getUserProfile();
    }

    public void updateUserProfile(UserProfile userProfile) {
        // Queued behind every earlier write, so it runs after any pending deletes and inserts.
        WRITER.execute(() -> dbAccess.replaceUserProfile(userProfile));
    }

    public void deleteProfileCustomField() {
        // A new object for each call, so an observer on it sees only this delete's count and never
        // a stale value from an earlier one.
        MutableLiveData<Integer> deleted = new MutableLiveData<>();
        deletedCustomFieldsMutableData = deleted;
        // postValue is required because this runs on the writer thread, not the main thread.
        WRITER.execute(() -> deleted.postValue(dbAccess.deleteProfileCustomFields()));
    }

    public void insertProfileCustomField(ProfileSettingsField field) {
        WRITER.execute(() -> dbAccess.insertProfileCustomField(field));
    }

    public void deleteJobPositions() {
        MutableLiveData<Integer> deleted = new MutableLiveData<>();
        deletedJobPositionMutableData = deleted;
        WRITER.execute(() -> deleted.postValue(dbAccess.deleteJobPositions()));
    }

    public void insertJobPosition(JobTitle jobTitle) {
        WRITER.execute(() -> dbAccess.insertJobPosition(jobTitle));
    }

    public void deleteJobIndustry() {
        MutableLiveData<Integer> deleted = new MutableLiveData<>();
        deleteJobIndustryMutableData = deleted;
        WRITER.execute(() -> deleted.postValue(dbAccess.deleteJobIndustry()));
    }

    public void insertJobIndustry(JobIndustry jobIndustry) {
        WRITER.execute(() -> dbAccess.insertJobIndustry(jobIndustry));
    }
}
