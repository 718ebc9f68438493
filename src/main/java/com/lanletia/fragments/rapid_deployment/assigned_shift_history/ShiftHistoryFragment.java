/*
 * Shows the user's assigned shifts whose end date is before today. ShiftPresenter fetches all
 * assigned shifts when the view is created and on each pull to refresh. The success callback
 * refills shiftList in place, the same list MyShiftAdapter was built on, and passes it to
 * adapter.filter, or shows the empty text when no shift qualifies. Tapping a row opens
 * JobDetailActivity with that shift. Tapping time keeping first fetches a time record behind a
 * progress dialog and opens TimeSheetActivity only when a record comes back. initAdapter has to
 * run before the first fetch, since both fetch callbacks use shiftList and adapter.
 */
package com.lanletia.fragments.rapid_deployment.assigned_shift_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletia.R;
import com.lanletia.databinding.FragmentAssignedShiftHistoryBinding;
import com.lanletia.fragments.rapid_deployment.JobDetailActivity;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.fragments.rapid_deployment.my_shifts.MyShiftAdapter;
import com.lanletia.fragments.rapid_deployment.shift_presenter.ShiftPresenter;
import com.lanletia.helpers.Commons;
import com.lanletia.models.TimeSheet;
import com.lanletia.timesheet.TimeSheetActivity;
import com.lanletia.timesheet.presenter.TimeSheetPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShiftHistoryFragment extends Fragment {
    private static final String TAG = "ShiftHistoryFragment";
    private Context context;
    private FragmentAssignedShiftHistoryBinding b;
    /**
     * Assigned only in initAdapter and handed to MyShiftAdapter there; later fetches clear and
     * refill this same list instead of replacing it.
     */
    private List<Shift> shiftList;
    private MyShiftAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_assigned_shift_history, container, false);
        // Taken from the inflated root so it is set before onViewCreated starts any request;
        // presenters, intents and dialogs all use it.
        context = b.getRoot().getContext();
        return b.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reaches the host through its static instance, so the host activity must already be set
        // up when this view is created.
        RapidDeploymentHostActivity.instance.hideButtons();

        // A pull to refresh reruns the same fetch, and either callback stops the spinner.
        b.swipeLayout.setOnRefreshListener(this::callShiftHistoryPresenter);
        initAdapter();
        callShiftHistoryPresenter();
    }

    private void callShiftHistoryPresenter() {
        ShiftPresenter presenter = new ShiftPresenter(context);
        presenter.getAssignedShift(new ShiftPresenter.AssignedShiftListener() {
            @Override
            public void onSuccessGetAssignedShift(List<Shift> myShiftList) {
                // The request can finish after the fragment is detached; the result is then
                // dropped without touching the binding.
                if(isAdded()) {
                    if (b.swipeLayout.isRefreshing()) {
                        b.swipeLayout.setRefreshing(false);
                    }
                    // Cleared first so a refresh replaces the previous history instead of
                    // appending to it.
                    shiftList.clear();

                    // keep only shifts whose end date has already passed
                    for (Shift assignJob : myShiftList) {
                        // The end date is parsed as local midnight and compared with the start of
                        // today, so a shift becomes history the day after its end date.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date endDate;
                        try {
                            endDate = sdf.parse(assignJob.getEndDate());
                            Date currentDate = sdf.parse(sdf.format(new Date()));
                            long currentTime = currentDate.getTime();


                            // Both values are midnights. A shift that ended yesterday is one day
                            // below currentTime and is kept, while one ending today equals it and
                            // is left out.
                            if (endDate.getTime() < currentTime) {
                                shiftList.add(assignJob);
                            }
                        } catch (ParseException e) {
                            // An end date that fails to parse skips only that shift, and the loop
                            // goes on with the rest.
                            e.printStackTrace();
                        }
                    }

                    b.progressBar.setVisibility(View.GONE);
                    b.swipeLayout.setVisibility(View.VISIBLE);

                    // With no qualifying shift the empty text replaces the list and filter is not
                    // called.
                    if (shiftList.size() > 0) {
                        b.tvNoShift.setVisibility(View.GONE);
                        b.rvShiftHistory.setVisibility(View.VISIBLE);
                        adapter.filter(shiftList);
                    } else {
                        b.tvNoShift.setVisibility(View.VISIBLE);
                        b.rvShiftHistory.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailedGetAssignedShift(String errorMsg) {
                if (isAdded()) {
                    if (b.swipeLayout.isRefreshing()) {
                        b.swipeLayout.setRefreshing(false);
                    }
                    b.progressBar.setVisibility(View.GONE);
                    b.swipeLayout.setVisibility(View.VISIBLE);
                    // On failure shiftList keeps whatever the last successful fetch put there.
                    RapidDeploymentHostActivity.instance.showMsgDialog(errorMsg);
                }
            }
        });
    }

    /**
     * Builds the list and adapter once per view; row taps come back through the listener to
     * openJobDetail and openTimeKeeping.
     */
    private void initAdapter() {
        shiftList = new ArrayList<>();

        b.rvShiftHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyShiftAdapter(shiftList, new MyShiftAdapter.MyShiftAdapterListener() {
            @Override
            public void onSelectShift(Shift shift) {
                openJobDetail(shift);
            }

            @Override
            public void onSelectTimeKeeping(String timesheetId) {
                openTimeKeeping(timesheetId);
            }
        });
        b.rvShiftHistory.setAdapter(adapter);
    }

    private void openJobDetail(Shift shift) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.putExtra("shift", shift);
        startActivity(intent);
    }

    private void openTimeKeeping(String timesheetId) {
        // The progress dialog is closed in both callbacks while the fragment is still added, and
        // by onDestroyView once its view is gone.
        Commons.showProgressDialog(context, getString(R.string.please_wait));
        // timesheetId is not sent with the request; it only travels to TimeSheetActivity next to
        // the fetched record.
        TimeSheetPresenter presenter = new TimeSheetPresenter(context);
        presenter.getTimeSheetCompanyLocation(new TimeSheetPresenter.OnGetTimeRecordListener() {
            @Override
            public void onSuccessGetTimeRecord(TimeSheet ts) {
                if (isAdded()) {
                    Commons.hideProgressDialog();

                    // A success with no record shows an alert instead of opening the time sheet.
                    if (ts != null) {
                        Intent intent = new Intent(context, TimeSheetActivity.class);
                        intent.putExtra("time_sheet_id", timesheetId);
                        intent.putExtra("time_sheet", ts);
                        startActivity(intent);
                    } else {
                        Commons.displayMaterialAlertDialog(context, getString(R.string.error),
                                "No Time Record!", true, () -> {
                                });
                    }
                }
            }

            @Override
            public void onFailedGetTimeRecord(String errorMsg) {
                if (isAdded()) {
                    Commons.hideProgressDialog();

                    Commons.displayMaterialAlertDialog(context, getString(R.string.error),
                            errorMsg, true, () -> {
                            });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A time record request still running would otherwise leave its dialog up.
        Commons.hideProgressDialog();
    }
}
