/*
 * Passes each call straight through to the one repository it creates. As an AndroidViewModel it
 * survives configuration changes, and with it the repository and its delete-count LiveData fields.
 * A caller that wants a delete's count calls the delete method and then reads the matching field
 * on profileRepository, since no method here exposes those fields.
 */
package com.lanletia.fragments.rapid_deployment.profile.dao;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.models.ProfileSettingsField;
import com.lanletia.models.UserProfile;

/**
 * The locally stored profile, for RapidDeploymentHostActivity.
 */
public class ProfileViewModel extends AndroidViewModel {
    /**
     * Public so that callers can reach the repository's delete-count fields; created together with
     * the ViewModel.
     */
    public ProfileRepository profileRepository = new ProfileRepository();

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<UserProfile> getUserProfile() {
        return profileRepository.getUserProfile();
    }

    public void updateUserProfile(UserProfile userProfile) {
        profileRepository.updateUserProfile(userProfile);
    }

    public void deleteProfileCustomField() {
        profileRepository.deleteProfileCustomField();
    }

    public void insertProfileCustomField(ProfileSettingsField field) {
        profileRepository.insertProfileCustomField(field);
    }

    public void deleteJobPositions() {
        profileRepository.deleteJobPositions();
    }

    public void insertJobPosition(JobTitle jobTitle) {
        profileRepository.insertJobPosition(jobTitle);
    }

    public void deleteJobIndustry() {
        profileRepository.deleteJobIndustry();
    }

    public void insertJobIndustry(JobIndustry jobIndustry) {
        profileRepository.insertJobIndustry(jobIndustry);
    }
}
