/*
 * Opens the rapid deployment host activity from two buttons and routes a notification's extras to
 * the screen they name. onCreate wires the buttons and handles the starting intent once. onResume
 * refills fireStoreNotifications from the Firestore conversations collection, keeping the
 * documents whose clearBy list lacks the signed-in user's value. rapidDeploymentIntent builds a
 * base intent, with a Profile taken from the local database when a user is stored, and each
 * notification branch adds its own extras to it. The time sheet branch fetches through
 * TimeSheetPresenter behind a progress dialog before opening TimeSheetActivity.
 */
package com.lanletia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lanletia.dao.DBAccess;
import com.lanletia.databinding.ActivityMainV4Binding;
import com.lanletia.firebase.DashboardNotificationController;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.LiveDataUtil;
import com.lanletia.models.TimeSheet;
import com.lanletia.models.User;
import com.lanletia.timesheet.TimeSheetActivity;
import com.lanletia.timesheet.presenter.TimeSheetPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * The launcher. Its buttons open the rapid deployment screens and the profile, and a notification
 * tap lands here with NotifManager's extras, which are handed on to the screen that reads them.
 */
public class MainActivityV4 extends AppCompatActivity {

    /**
     * Set in onCreate to the most recently created instance; nothing in this class clears it.
     */
    public static MainActivityV4 instance;
    /**
     * Conversation document id -> notification type: those the signed-in worker has not cleared,
     * read from Firestore each time this activity comes to the front.
     */
    public HashMap<String, String> fireStoreNotifications = new HashMap<>();
    public AcceptOnDemandJobOfferListener acceptOnDemandJobOfferListener;
    private ActivityMainV4Binding b;

    public interface AcceptOnDemandJobOfferListener {
        void onAcceptJobOffer(int status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners below, since they are attached to b's
        // buttons.
        b = DataBindingUtil.setContentView(this, R.layout.activity_main_v4);
        instance = this;

        // rapidDeploymentIntent runs at click time, so the profile reflects the database at the
        // moment of the tap, not at creation.
        b.btnStart.setOnClickListener(view -> startActivity(rapidDeploymentIntent()));
        // Profile-only mode with the locally stored profile; with none stored the email step stays.
        b.btnProfile.setOnClickListener(view -> LiveDataUtil.observeOnce(
                AppController.getInstance().getDBAccess().getUserProfile(), userProfile -> startActivity(
                        new Intent(this, RapidDeploymentHostActivity.class)
                                .putExtra(RapidDeploymentHostActivity.IS_PROFILE_PAGE, true)
                                .putExtra("user_profile", userProfile))));

        // NotifManager starts this activity with FLAG_ACTIVITY_CLEAR_TOP alone, so a tap always
        // creates a fresh instance and only onCreate sees its extras.
        openNotification(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A clear that ran in the rapid deployment screens is seen on return.
        User user = AppController.getInstance().getDBAccess().getUser();
        // With no stored user, no query is made and the map keeps whatever it held before.
        if (user == null) {
            return;
        }
        String clearBy = DashboardNotificationController.clearByValue(user);
        // The query is asynchronous and only its success listener touches the map, so if it fails
        // the previous entries stay.
        FirebaseFirestore.getInstance().collection("fss/fss/conversations").get().addOnSuccessListener(snapshot -> {
            // Clearing happens inside the listener rather than before get(), so readers keep
            // seeing the old set until fresh results arrive.
            fireStoreNotifications.clear();
            for (DocumentSnapshot document : snapshot.getDocuments()) {
                Object cleared = document.get("clearBy");
                // A document is skipped only when clearBy is a List containing this user's value.
                // A missing field, a non-list value or a list without the value all keep it: with
                // user value "b", ["a","b"] is skipped and ["a"] is kept.
                if (!(cleared instanceof List && ((List<?>) cleared).contains(clearBy))) {
                    // The cast means an absent notification_type is stored as a null value under
                    // the id, and a non-string value throws ClassCastException inside the
                    // listener.
                    fireStoreNotifications.put(document.getId(), (String) document.get("notification_type"));
                }
            }
        });
    }

    /**
     * The rapid deployment screens, with the signed-in worker's profile when a user is stored: its
     * email and the job positions and industry that storeLocalProfile keeps.
     */
    private Intent rapidDeploymentIntent() {
        Intent intent = new Intent(this, RapidDeploymentHostActivity.class);
        DBAccess dbAccess = AppController.getInstance().getDBAccess();
        User user = dbAccess.getUser();
        // Without a stored user the intent carries no "profile" extra at all.
        if (user != null) {
            Profile profile = new Profile();
            profile.setEmail(user.getEmail());
            profile.setJobPositions(dbAccess.getJobPositions());
            JobIndustry industry = dbAccess.getJobIndustry();
            // An empty JobIndustry table makes getJobIndustry return null, which becomes a null
            // industry id.
            profile.setIndustry(industry != null ? industry.getId() : null);
            intent.putExtra("profile", profile);
        }
        return intent;
    }

    private void openNotification(Intent intent) {
        String type = intent.getStringExtra("notification_type");
        // A launch without a notification_type extra opens nothing further.
        if (type == null) {
            return;
        }
        String shiftId = intent.getStringExtra("shift_id");
        // Types that match no case fall through with no action.
        switch (type) {
            // A job offer opens even without a shift_id; assign_shift is always set.
            case DashboardNotificationController.JOB_OFFER: {
                Intent i = rapidDeploymentIntent();
                i.putExtra("assign_shift", true);
                if (shiftId != null) {
                    i.putExtra("shift_id", shiftId);
                }
                startActivity(i);
                break;
            }
            // Unlike a job offer, this branch does nothing when shift_id is missing.
            case DashboardNotificationController.SHOW_ONDEMAND:
                if (shiftId != null) {
                    Intent i = rapidDeploymentIntent();
                    i.putExtra("shift_id", shiftId);
                    i.putExtra("is_new_shift", true);
                    startActivity(i);
                }
                break;
            case DashboardNotificationController.TIMESHEET:
                String timeSheetId = intent.getStringExtra("time_sheet_id");
                if (timeSheetId != null) {
                    openTimeSheet(timeSheetId);
                }
                break;
            case DashboardNotificationController.SHOW_LINK:
                String url = intent.getStringExtra("notification_url");
                if (url != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;
        }
    }

    private void openTimeSheet(String timeSheetId) {
        // The dialog is shown before the request starts, and both callbacks hide it.
        Commons.showProgressDialog(this, getString(R.string.please_wait));
        new TimeSheetPresenter(this).getTimeSheetCompanyLocation(new TimeSheetPresenter.OnGetTimeRecordListener() {
            @Override
            public void onSuccessGetTimeRecord(TimeSheet timeSheet) {
                // A callback that arrives once the activity is finishing does nothing, not even
                // hiding the dialog.
                if (!isFinishing()) {
                    Commons.hideProgressDialog();
                    // A null time sheet is reported as an error with a fixed message instead of
                    // opening the screen.
                    if (timeSheet != null) {
                        Intent intent = new Intent(MainActivityV4.this, TimeSheetActivity.class);
                        intent.putExtra("time_sheet_id", timeSheetId);
                        intent.putExtra("time_sheet", timeSheet);
                        startActivity(intent);
                    } else {
                        Commons.displayMaterialAlertDialog(MainActivityV4.this,
                                getString(R.string.error), "No Time Record!", true, () -> {
                                });
                    }
                }
            }

            @Override
            public void onFailedGetTimeRecord(String message) {
                // The same finishing guard as the success path applies here.
                if (!isFinishing()) {
                    Commons.hideProgressDialog();
                    Commons.displayMaterialAlertDialog(MainActivityV4.this,
                            getString(R.string.error), message, true, () -> {
                            });
                }
            }
        });
    }
}
