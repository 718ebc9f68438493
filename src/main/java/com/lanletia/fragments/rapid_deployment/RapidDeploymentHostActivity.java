/*
 * Hosts the rapid deployment screens in a navigation host and owns one shared toolbar whose
 * buttons forward clicks to whatever listener is currently installed in the public listener
 * fields. onCreate copies intent extras (shift id, job-offer flag, profile, profile-only mode)
 * into public fields, and exposes the host through a static instance. The show and hide methods
 * switch which toolbar action is visible. storeLocalProfile rewrites the locally stored profile in
 * several steps. It upserts the user row, then deletes and reinserts custom fields, job positions
 * and job industry, and calls the given listener once the industry insert has been issued.
 */
package com.lanletia.fragments.rapid_deployment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lanletia.R;
import com.lanletia.databinding.ActivityRapidDeploymentDashboardBinding;
import com.lanletia.firebase.DashboardNotificationController;
import com.lanletia.fragments.rapid_deployment.model.Availability;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.fragments.rapid_deployment.profile.dao.ProfileViewModel;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.fragments.rapid_deployment.profile.presenter.ProfilePresenter;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.LiveDataUtil;
import com.lanletia.models.ProfileSettingsField;
import com.lanletia.models.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RapidDeploymentHostActivity extends AppCompatActivity {
    private static final String TAG = "RapidDeploymentHost";
    private NavController navController;
    public String shiftId;
    public String imageFilePathFromRegistration;
    /**
     * Only isFromApplyReferPage has an initializer; isNewShift and hasJobOffer start at Java's
     * default false and become true only through the extras read in onCreate.
     */
    public boolean isNewShift, hasJobOffer, isFromApplyReferPage = false;
    private ActivityRapidDeploymentDashboardBinding b;
    public static final String IS_PROFILE_PAGE = "is_profile_page";
    /**
     * The initializer applies to hasShift only; isProfilePageOnly starts false by default.
     */
    public boolean isProfilePageOnly, hasShift = false;
    /**
     * Assigned in onCreate and cleared in onDestroy only while it still points at this activity.
     */
    public static RapidDeploymentHostActivity instance;
    /**
     * These listeners start null, and each toolbar click handler does nothing while its listener
     * is null.
     */
    public EditProfileListener editProfileListener;
    public SaveProfileListener saveProfileListener;
    public OtpFragmentListener otpFragmentListener;
    public ShiftHistoryListener shiftHistoryListener;
    public ProfileViewModel profileViewModel;
    public UserProfile userProfile;
    public Profile profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.activity_rapid_deployment_dashboard);
        instance = this;

        // The layout must contain a NavHostFragment with id nav_host_fragment; otherwise the cast
        // or getNavController call fails at startup.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();

        BasicUtils.systemBarLollipop(this);

        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        // Only the presence of the extra matters here; its value is never read.
        isFromApplyReferPage = getIntent().hasExtra("is_from_apply_refer");

        // As above, the value of assign_shift is ignored; any value, even false, sets hasJobOffer.
        if (getIntent().hasExtra("assign_shift")) {
            hasJobOffer = true;
        }

        // is_new_shift is read only when a shift_id is present, so without shift_id isNewShift
        // stays false.
        if (getIntent().hasExtra("shift_id")) {
            shiftId = getIntent().getExtras().getString("shift_id");
            isNewShift = getIntent().getBooleanExtra("is_new_shift", false);
        }

        b.ivBack.setColorFilter(BasicUtils.getToolbarIconColor());
        b.toolbar.setBackgroundColor(BasicUtils.getToolbarColor());
        b.btnSubmit.setTextColor(BasicUtils.getToolbarIconColor());
        b.ivProfile.setColorFilter(BasicUtils.getToolbarIconColor());
        b.rlArchive.setBackground(BasicUtils.getDrawableCircleBgIcon());
        b.ivArchive.setColorFilter(BasicUtils.getIconColorForCircleBg());

        // The toolbar back arrow goes through the same onBackPressed as the system back button.
        b.ivBack.setOnClickListener(view -> onBackPressed());

        // BUTTONS LISTENER
        b.btnSave.setOnClickListener(view -> {
            if (saveProfileListener != null) {
                saveProfileListener.onSave();
            }
        });

        b.btnEditProfile.setOnClickListener(view -> {
            if (editProfileListener != null) {
                editProfileListener.onEditProfile();
            }
        });

        b.btnSubmit.setOnClickListener(view -> {
            if (otpFragmentListener != null) {
                otpFragmentListener.onSubmit();
            }
        });

        b.rlArchive.setOnClickListener(view -> {
            if (shiftHistoryListener != null) {
                shiftHistoryListener.onViewShiftHistory();
            }
        });

        // The profile icon and the edit button both trigger the same editProfileListener.
        b.ivProfile.setOnClickListener(view -> {
            if (editProfileListener != null) {
                editProfileListener.onEditProfile();
            }
        });

        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the activity was started without extras, so the null check
        // guards the lookup.
        if (extras != null && extras.containsKey("profile")) {
            profile = (Profile) extras.getSerializable("profile");
        }

        // If user_profile was not supplied, getSerializableExtra returns null and userProfile
        // stays null even in profile-only mode.
        if (getIntent().hasExtra(IS_PROFILE_PAGE)) {
            isProfilePageOnly = true;
            userProfile = (UserProfile) getIntent().getSerializableExtra("user_profile");
        }

        DashboardNotificationController dashboardNotificationController = new DashboardNotificationController();
        dashboardNotificationController.initClearNotification("show_ondemand", null);
    }

    /**
     * Each of these four methods leaves exactly one toolbar control visible. This one shows the
     * archive circle, which opens shift history. hideButtons shows none.
     */
    public void showProfileBtn() {
        b.btnSave.setVisibility(View.GONE);
        b.rlArchive.setVisibility(View.VISIBLE);
        b.btnSubmit.setVisibility(View.GONE);
        b.btnEditProfile.setVisibility(View.GONE);
    }

    public void hideButtons() {
        b.btnSave.setVisibility(View.GONE);
        b.rlArchive.setVisibility(View.GONE);
        b.btnSubmit.setVisibility(View.GONE);
        b.btnEditProfile.setVisibility(View.GONE);
    }

    public void showEditProfileBtn() {
        b.btnSave.setVisibility(View.GONE);
        b.rlArchive.setVisibility(View.GONE);
        b.btnSubmit.setVisibility(View.GONE);
        b.btnEditProfile.setVisibility(View.VISIBLE);
    }

    public void showSaveBtn() {
        b.btnSave.setVisibility(View.VISIBLE);
        b.rlArchive.setVisibility(View.GONE);
        b.btnSubmit.setVisibility(View.GONE);
        b.btnEditProfile.setVisibility(View.GONE);
    }

    public void showSubmitBtn() {
        b.btnSave.setVisibility(View.GONE);
        b.rlArchive.setVisibility(View.GONE);
        b.btnSubmit.setVisibility(View.VISIBLE);
        b.btnEditProfile.setVisibility(View.GONE);
    }

    public void showMsgDialog(String msg) {
        // Shows the message with an empty title, and the dismissal callback does nothing.
        Commons.displayMaterialAlertDialog(this, "", msg, true, () -> { });
    }

    public interface EditProfileListener {
        void onEditProfile();
    }

    public interface SaveProfileListener {
        void onSave();
    }

    public interface OtpFragmentListener {
        void onSubmit();
    }

    public interface ShiftHistoryListener {
        void onViewShiftHistory();
    }

    public OnSwitchToTabListener onSwitchToTabListener;

    public interface OnSwitchToTabListener {
        void onSwitchToMyShifts();

        void onSwitchToJobOffer();
    }

    // STORE PROFILE TO LOCAL

    public interface StoreLocalProfileListener {
        void onSuccessStoringLocalProfile();
    }

    /**
     * Requires non-null profile, customFieldsBody and industryName, since their methods are called
     * unguarded. Days are joined with a trailing comma. For example, days [Mon, Tue] give
     * "Mon,Tue,". Start 08:00 and end 17:00 give "08:00,17:00". With no availability, days is the
     * empty string.
     */
    public void storeLocalProfile(Profile profile, HashMap<String, String> customFieldsBody,
                                  String industryName, String industryId,
                                  StoreLocalProfileListener storeLocalProfileListener) {
        StringBuilder availableDays = new StringBuilder();
        Availability availability = profile.getAvailability();
        if (availability != null && availability.getDays() != null) {
            for (String day : availability.getDays()) {
                availableDays.append(day).append(",");
            }
        }

        // Without an availability no times are stored; the profile view reads null as no times.
        String times = availability == null ? null : availability.getStartTime() + "," + availability.getEndTime();

        // The pending flag is stored as an int: 1 when pending, 0 otherwise.
        UserProfile localUserProfile = new UserProfile(profile.getUserId(), profile.getFirstname(), profile.getLastname(),
                profile.getEmail(), profile.getPhone(), availableDays.toString(), times, profile.getAvatar(), profile.isPending() ? 1 : 0);

        // reuse the id of the already stored user profile so it gets updated

        LiveDataUtil.observeOnce(profileViewModel.getUserProfile(), loggedInUser -> {
            // When a stored user exists, its id is copied so the update targets that row; with
            // none, the new object keeps its own id.
            if (loggedInUser != null) {
                localUserProfile.setId(loggedInUser.getId());
            }
            Log.d(TAG, "STORING LOCAL PROFILE");
            // This update runs inside the one-shot callback, independent of the custom-field,
            // job-position and industry steps below.
            profileViewModel.updateUserProfile(localUserProfile);
        });

        // The delete is issued first, and the inserts wait for the repository's deletion LiveData
        // to emit, so new rows are written after the delete reports back.
        profileViewModel.deleteProfileCustomField();

        MutableLiveData<Integer> deletedCustomFieldLiveData = profileViewModel.profileRepository.deletedCustomFieldsMutableData;

        if (deletedCustomFieldLiveData != null) {
            // LiveData delivers its current value on registration if it already holds one, so this
            // can fire immediately. The observer stays registered for the activity's lifetime, so
            // any later value runs the whole insert chain again.
            deletedCustomFieldLiveData.observe(this, integer -> {
                Log.d(TAG, "Success deleting custom profile, inserting new objects: ");
                updateLocalProfileCustomField(profile, customFieldsBody, industryName, industryId, storeLocalProfileListener);
            });
        } else {
            Log.d(TAG, "null deletedCustomFieldLiveData");
            // Without a deletion LiveData, the chain continues at once instead of waiting for the
            // delete.
            updateLocalProfileCustomField(profile, customFieldsBody, industryName, industryId, storeLocalProfileListener);
        }
    }

    private void updateLocalProfileCustomField(Profile profile, HashMap<String, String> customFieldsBody,
                                               String industryName, String industryId,
                                               StoreLocalProfileListener storeLocalProfileListener) {
        // then insert the new objects
        Log.d(TAG, "updateLocalProfileCustomField fields length: " + customFieldsBody.size());
        // An empty map skips the inserts, but job positions and industry are still updated below.
        if (customFieldsBody.size() > 0) {
            List<ProfileSettingsField> profileSettingsFields = new ArrayList<>();
            // Each map entry becomes one stored field with slug as key and answer as value. For
            // example, {shirt_size=M} stores slug shirt_size with answer M.
            for (String key : customFieldsBody.keySet()) {
                ProfileSettingsField customField = new ProfileSettingsField();
                customField.setSlug(key);
                customField.setAnswer(customFieldsBody.get(key));
                profileSettingsFields.add(customField);
                Log.d(TAG, "saving custom field: " + key + " = answer: " + customFieldsBody.get(key));
                profileViewModel.insertProfileCustomField(customField);
            }
        }
        Log.d(TAG, "initiating updateJobIndustryLocalData()");

        // Both steps start back to back, and the listener is reached only through the industry
        // path, so it does not wait for the job-position inserts.
        updateJobPositionLocalData(profile.getJobPositions());
        updateJobIndustryLocalData(industryId, industryName, storeLocalProfileListener);
    }

    /**
     * Follows the same delete-then-insert pattern; a null or empty list leaves only the deletion.
     */
    private void updateJobPositionLocalData(List<JobTitle> jobTitles) {

        profileViewModel.deleteJobPositions();

        MutableLiveData<Integer> deletedJobPositionLiveData = profileViewModel.profileRepository.deletedJobPositionMutableData;

        if (deletedJobPositionLiveData != null) {
            // Like the custom-field observer, this stays registered and reinserts the titles on
            // every later emission.
            deletedJobPositionLiveData.observe(this, integer -> {
                if (jobTitles != null && jobTitles.size() > 0) {
                    for (JobTitle jobTitle : jobTitles) {
                        Log.d(TAG, "inserting: " + jobTitle.getTitle());
                        profileViewModel.insertJobPosition(jobTitle);
                    }
                }
            });
        } else {
            Log.d(TAG, "null deletedJobPositionLiveData");
            if (jobTitles != null && jobTitles.size() > 0) {
                for (JobTitle jobTitle : jobTitles) {
                    Log.d(TAG, "inserting: " + jobTitle.getTitle());
                    profileViewModel.insertJobPosition(jobTitle);
                }
            }
        }
    }

    private void updateJobIndustryLocalData(String industryId, String industryName,
                                            StoreLocalProfileListener storeLocalProfileListener) {
        // An empty name means only the id is known, so the industry list is fetched to look up its
        // name.
        if (industryName.isEmpty()) {
            // we need to fetch the name of this industry id
            new ProfilePresenter(this).getJobIndustry(new ProfilePresenter.OnGetJobIndustryListener() {
                @Override
                public void onSuccessGetJobIndustry(List<JobIndustry> jobIndustryList) {
                    // If no entry matches industryId, the known id is stored with the blank
                    // JobIndustry's name.
                    JobIndustry selectedIndustry = new JobIndustry();
                    for (JobIndustry jobIndustry : jobIndustryList) {
                        // The search stops at the first entry whose id equals industryId; each
                        // entry's id must be non-null.
                        if (jobIndustry.getId().equals(industryId)) {
                            selectedIndustry = jobIndustry;
                            break;
                        }
                    }
                    initiateJobIndustryLocalData(industryId, selectedIndustry.getName(), storeLocalProfileListener);
                }

                @Override
                public void onFailedGetJobIndustry(String errorMsg) {
                    // The dialog is skipped once the activity is finishing, but storage continues
                    // either way with an empty name.
                    if (!isFinishing()) {
                        showMsgDialog(errorMsg);
                    }
                    initiateJobIndustryLocalData(industryId, "", storeLocalProfileListener);
                }
            });
        } else {
            initiateJobIndustryLocalData(industryId, industryName, storeLocalProfileListener);
        }
    }

    /**
     * This is the final step: it replaces the single stored industry row and then reports success
     * to the caller's listener.
     */
    private void initiateJobIndustryLocalData(String industryId, String industryName, StoreLocalProfileListener storeLocalProfileListener) {

        profileViewModel.deleteJobIndustry();

        MutableLiveData<Integer> deleteJobIndustryLiveData = profileViewModel.profileRepository.deleteJobIndustryMutableData;

        if (deleteJobIndustryLiveData != null) {
            deleteJobIndustryLiveData.observe(this, integer -> {
                JobIndustry jobIndustry = new JobIndustry();
                jobIndustry.setId(industryId);
                jobIndustry.setName(industryName);
                profileViewModel.insertJobIndustry(jobIndustry);
                // The listener is called once insertJobIndustry returns, and again for each later
                // emission of the deletion LiveData.
                storeLocalProfileListener.onSuccessStoringLocalProfile();
            });
        } else {
            JobIndustry jobIndustry = new JobIndustry();
            jobIndustry.setId(industryId);
            jobIndustry.setName(industryName);
            profileViewModel.insertJobIndustry(jobIndustry);
            storeLocalProfileListener.onSuccessStoringLocalProfile();
        }
    }

    @Override
    public void onBackPressed() {
        // This only delegates to the default back handling, which both the toolbar arrow and the
        // system back button reach.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while no newer host has taken its place.
        if (instance == this) {
            instance = null;
        }
    }
}
