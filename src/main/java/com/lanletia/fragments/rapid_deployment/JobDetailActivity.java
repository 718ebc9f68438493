/*
 * Shows one shift passed in through the launching intent and lets the user act on it. The intent
 * supplies the serialized shift, its list position and two flags. A job offer gets Accept and
 * Decline buttons, a My Shift with no interest sent gets an interest button, and an accepted shift
 * with a timesheet id also gets a timesheet button. Each action goes through ShiftPresenter; on
 * success, or when all slots are filled, the activity returns RESULT_OK with the same intent plus
 * the position so the caller can update that list entry.
 */
package com.lanletia.fragments.rapid_deployment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletia.MainActivityV4;
import com.lanletia.R;
import com.lanletia.databinding.ActivityRapidDeploymentJobDetailBinding;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.fragments.rapid_deployment.shift_presenter.ShiftPresenter;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.Commons;
import com.lanletia.models.TimeSheet;
import com.lanletia.timesheet.TimeSheetActivity;
import com.lanletia.timesheet.presenter.TimeSheetPresenter;

/**
 * This activity handles the job detail screen of the Rapid Deployment feature - shift detail is passed here via bundle
 * We need to know first if the shift is from the job offer or from my shift. If the shift is from the my shift, then interest
 * button can appear. And if the shift is from the job offer, then the interest button will be gone and accept and decline
 * button instead will appear
 * */
public class JobDetailActivity extends AppCompatActivity {

    private ActivityRapidDeploymentJobDetailBinding b;

    private Shift shift;

    /**
     * ACCEPT and DECLINE are only compared locally: accepting sends a null reason to the
     * presenter, while declining sends a reason string.
     */
    private final int ACCEPT = 1;

    private final int DECLINE = 0;

    private boolean isMyShift, isJobOffer;

    /**
     * List position read from the intent, -1 when absent, and handed back unchanged in the result.
     */
    private int shiftPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.activity_rapid_deployment_job_detail);

        // Check if it's from My Shift
        isMyShift = getIntent().getBooleanExtra("my_shift", false);

        // Check if it's from Job Offer
        isJobOffer = getIntent().getBooleanExtra("job_offer", false);

        // Retrieve shift, if bundle has "shift" data
        if (getIntent().hasExtra("shift")) {
            shift = (Shift) getIntent().getSerializableExtra("shift");
            shiftPosition = getIntent().getIntExtra("position", -1);
            initShiftDetail();
        }

        // Toolbar and back-icon colours come from app-wide helper values rather than from the
        // layout.
        b.ivBack.setColorFilter(BasicUtils.getToolbarIconColor());
        b.toolbar.setBackgroundColor(BasicUtils.getToolbarColor());

        b.ivBack.setOnClickListener(v -> {
            // Leaving this way sets no result, so the caller receives RESULT_CANCELED.
            finish();
        });

        // The timesheet button appears only when the status is exactly "accepted" and the
        // timesheet id is non-empty.
        if (shift.getStatus().equals("accepted") &&
                shift.getTimesheetId() != null &&
                !shift.getTimesheetId().isEmpty()){
            b.btnTimeSheet.setVisibility(View.VISIBLE);
            b.btnTimeSheet.setOnClickListener(view -> openTimeKeeping(shift.getTimesheetId()));
        }

        /**
         * Check first if the page opened in the Job Offer or in the My shift
         * */
        if (isJobOffer) {
            b.llButtons.setVisibility(View.VISIBLE);

            b.btnAccept.setOnClickListener(v -> callAcceptDeclinePresenter(ACCEPT));

            b.btnDecline.setOnClickListener(v -> callAcceptDeclinePresenter(DECLINE));
        } else {
            // Show the interest button only for My Shift when no interest has been sent yet
            b.btnImInterested.setVisibility(isMyShift && !shift.hasInterest() ? View.VISIBLE : View.GONE);

            // Interest reuses the accept path; with isJobOffer false, the presenter is told this
            // is not a job-offer answer.
            b.btnImInterested.setOnClickListener(v -> callAcceptDeclinePresenter(ACCEPT));
        }
    }

    private void initShiftDetail(){
        // Data binding fills the layout fields from the shift object.
        b.setShift(shift);
    }

    private void callAcceptDeclinePresenter(int status){
        Commons.showProgressDialog(this, getString(R.string.please_wait));

        // The first argument tells the presenter whether this answers a job offer or registers
        // interest.
        new ShiftPresenter(this).acceptDeclineShift(isJobOffer, status == ACCEPT ? null : "reason here!", shift, new ShiftPresenter.AcceptDeclineShiftListener() {
            @Override
            public void onSuccessAcceptDeclineShift(String message, int status) {
                // Once the activity is finishing, the callback does nothing, so no dialog, toast
                // or result is produced.
                if (!isFinishing()){
                    if (isJobOffer) {
                        // MainActivityV4 is reached through its static instance; the status passed
                        // on is the one the presenter reports, which shadows this method's own
                        // argument.
                        if (MainActivityV4.instance.acceptOnDemandJobOfferListener != null) {
                            MainActivityV4.instance.acceptOnDemandJobOfferListener.onAcceptJobOffer(status);
                        }
                    }

                    Commons.hideProgressDialog();
                    Toast.makeText(JobDetailActivity.this, message, Toast.LENGTH_LONG).show();
                    // Returning the launching intent keeps its extras, with the position added so
                    // the caller knows which item changed.
                    Intent intent = getIntent();
                    intent.putExtra("position", shiftPosition);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onFailedAcceptDeclineShift(String errorMessage, String error) {
                if (!isFinishing()){
                    Commons.hideProgressDialog();

                    Commons.displayMaterialAlertDialog(JobDetailActivity.this,
                            "",
                            errorMessage,
                            true, () -> {
                                // Only the all_slots_filled error closes the screen with RESULT_OK
                                // once the dialog is dismissed; any other error leaves the screen
                                // open.
                                if (error.equals("all_slots_filled")) {
                                    Intent intent = getIntent();
                                    intent.putExtra("position", shiftPosition);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                }
            }
        });
    }

    private void openTimeKeeping(String timeSheetId) {
        Commons.showProgressDialog(this, getString(R.string.please_wait));

        TimeSheetPresenter presenter = new TimeSheetPresenter(this);
        // The request carries no id; timeSheetId is only forwarded to TimeSheetActivity together
        // with the fetched record.
        presenter.getTimeSheetCompanyLocation(new TimeSheetPresenter.OnGetTimeRecordListener() {
            @Override
            public void onSuccessGetTimeRecord(TimeSheet timeSheet) {
                if (!isFinishing()){
                    Commons.hideProgressDialog();
                    // A null record produces an error alert instead of opening the timesheet
                    // screen.
                    if (timeSheet != null) {
                        Intent intent = new Intent(JobDetailActivity.this, TimeSheetActivity.class);
                        intent.putExtra("time_sheet_id", timeSheetId);
                        intent.putExtra("time_sheet", timeSheet);
                        startActivity(intent);
                    } else {
                        Commons.displayMaterialAlertDialog(JobDetailActivity.this,
                                getString(R.string.error),
                                "No Time Record!",
                                true, () -> {});
                    }
                }
            }

            @Override
            public void onFailedGetTimeRecord(String msg) {
                if (!isFinishing()){
                    Commons.hideProgressDialog();
                    Commons.displayMaterialAlertDialog(JobDetailActivity.this,
                            getString(R.string.error),
                            msg,
                            true, () -> {});
                }
            }
        });
    }

}
