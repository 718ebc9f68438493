/*
 * Lists the user's assigned shifts that have not ended, with a toggle between all of them and only
 * those covering one day picked on a date picker. ShiftPresenter loads the shifts into shiftList,
 * which MyShiftAdapter shows. displayAll hands that list to the adapter, while filterByDay hands
 * over a new list of the shifts spanning the picked day; each also sets the total text and the
 * empty view. Tapping a row opens the shift detail screen, and tapping its time keeping icon loads
 * a time record through TimeSheetPresenter before opening the time sheet screen. initAdapter must
 * run before the first load, because the load fills the list it creates.
 */
package com.lanletia.fragments.rapid_deployment.my_shifts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentMyShiftsBinding;
import com.lanletia.fragments.rapid_deployment.AssignedShiftDetailActivity;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Shift;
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

import org.joda.time.DateTime;

public class MyShiftsFragment extends Fragment {

    private FragmentRapidDeploymentMyShiftsBinding b;
    private static final String TAG = "MyShiftsFragment";
    /**
     * Created once in initAdapter and refilled in place on each load. It is the list the adapter
     * holds whenever the all view is showing.
     */
    private List<Shift> shiftList;
    /**
     * Rebuilt on every filterByDay call, so shiftList itself is never narrowed by a day filter.
     */
    private List<Shift> filteredList;
    private Context context;
    private MyShiftAdapter adapter;
    /**
     * True while the day view is shown. The first load reply after view creation or resume sets it
     * back to false.
     */
    private boolean isViewByDay = false;
    /**
     * The picked day in epoch milliseconds. It starts at 0 and is set by the date picker listener.
     */
    private long filteredDay;
    String totalJobs;
    /**
     * Starts true and is set again in onResume. The load reply that finds it true resets the
     * screen to the all view and then clears it.
     */
    private boolean isInitialize=true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_rapid_deployment_my_shifts, container, false);

        context=b.getRoot().getContext();

        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull to refresh reloads the shifts; the reply, success or failure, turns the spinner
        // off.
        b.swipeLayout.setOnRefreshListener(()->callAssignedShiftPresenter());

        b.btnViewBy.setOnClickListener(v ->
        {
            // Each tap flips between the two views, showing the picker only in the day view. The
            // button text names the view now shown.
            isViewByDay=!isViewByDay;
            if(isViewByDay)
            {
                b.datePicker.setVisibility(View.VISIBLE);
                filterByDay();
                b.btnViewBy.setText(getString(R.string.day));
            }
            else //view all
            {
                b.datePicker.setVisibility(View.GONE);
                displayAll();
                b.btnViewBy.setText(getString(R.string.all));
            }
        });

        initAdapter();
        callAssignedShiftPresenter();
        initDatePicker();

    }

    private void initDatePicker()
    {
        b.datePicker.setListener(date -> {

            Log.d(TAG, "dateSelected: "+date.getMillis());

            // Picking a date stores its millis and refilters straight away.
            filteredDay=date.getMillis();
            filterByDay();
            }).setOffset(14)
                .setDateSelectedColor(ContextCompat.getColor(context,R.color.accent))
                .setTodayButtonTextColor(ContextCompat.getColor(context,R.color.accent))
                .showTodayButton(false)
                .init();
    }

    private void openJobDetail(Shift shift)
    {
        Intent intent=new Intent(context, AssignedShiftDetailActivity.class);
        // putExtra needs Shift to be Parcelable or Serializable for this call to compile.
        intent.putExtra("shift",shift);
        startActivity(intent);
    }

    private void initAdapter() {
        shiftList = new ArrayList<>();
        b.rvMyShift.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets shiftList itself, so refilling that list and calling filter with it is
        // enough to update the all view.
        adapter = new MyShiftAdapter(shiftList, new MyShiftAdapter.MyShiftAdapterListener() {
            @Override
            public void onSelectShift(Shift shift) {

                openJobDetail(shift);
            }

            @Override
            public void onSelectTimeKeeping(String timeSheetId) {
                openTimeKeeping(timeSheetId);
            }
        });
        b.rvMyShift.setAdapter(adapter);
    }

    private void callAssignedShiftPresenter()
    {
        // A new presenter is made per call, and each reply is ignored if the fragment is no longer
        // added by then.
        ShiftPresenter presenter=new ShiftPresenter(context);
        presenter.getAssignedShift(new ShiftPresenter.AssignedShiftListener() {
            @Override
            public void onSuccessGetAssignedShift(List<Shift> list) {

                if (isAdded()) {
                    if (b.swipeLayout.isRefreshing()) {
                        b.swipeLayout.setRefreshing(false);
                    }
                    // Clearing rather than replacing keeps the adapter's reference to this list
                    // valid.
                    shiftList.clear();

                    // Keep only shifts that haven't ended yet
                    for (Shift shift : list) {

                        // End dates parse to the start of that day and are compared with the start
                        // of today, so a shift ending today is kept. Unparsable dates are skipped.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                        try {
                            Date endDateTime = dateFormat.parse(shift.getEndDate());
                            long currentTime = dateFormat.parse(dateFormat.format(new Date())).getTime();

                            if (endDateTime.getTime() >= currentTime) {
                                shiftList.add(shift);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();

                        }
                    }

                    Log.d(TAG, "isViewByDay: "+isViewByDay);
                    Log.d(TAG, "isInitialize: "+isInitialize);

                    // On the first reply after view creation or resume, the all view is restored
                    // 100 ms later on the Handler of the calling thread. Only then are the
                    // progress bar hidden and the list shown.
                    if (isInitialize) {
                        new Handler().postDelayed(() -> {
                            // The first load always hides the picker and shows every shift, so
                            // the flag and the button go back to the all view too.
                            b.datePicker.setVisibility(View.GONE);
                            isViewByDay = false;
                            b.btnViewBy.setText(getString(R.string.all));
                            isInitialize = false;
                            displayAll();
                            b.progressBar.setVisibility(View.GONE);
                            b.swipeLayout.setVisibility(View.VISIBLE);
                        },100);

                    } else {
                        // On a later reply in the day view, the list is refiltered with the last
                        // picked day, and then the picker is moved to the current date.
                        if (isViewByDay) {
                            filterByDay();
                            b.datePicker.setDate(new DateTime());
                        } else {
                            displayAll();
                        }

                        b.progressBar.setVisibility(View.GONE);
                        b.swipeLayout.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailedGetAssignedShift(String errorMsg) {
                if(isAdded())
                {
                    if (b.swipeLayout.isRefreshing()) {
                        b.swipeLayout.setRefreshing(false);
                    }
                    b.progressBar.setVisibility(View.GONE);
                    b.swipeLayout.setVisibility(View.VISIBLE);
                    // Errors are shown through the host activity's dialog, so
                    // RapidDeploymentHostActivity.instance must be set here too.
                    RapidDeploymentHostActivity.instance.showMsgDialog(errorMsg);
                }
            }
        });

    }

    /**
     * Keeps the shifts whose start day is at or before the picked time and whose end day is at or
     * after it. Both dates parse to midnight, so a pick at midnight of the start day or of the end
     * day matches, as does any time between them. Shifts with an unparsable date are left out.
     */
    private void filterByDay() {

        filteredList = new ArrayList<>();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        for (Shift shift : shiftList) {

            try {
                long startDate = format.parse(shift.getStartDate()).getTime();
                long endDate = format.parse(shift.getEndDate()).getTime();

                if (filteredDay >= startDate && filteredDay <= endDate) {
                    filteredList.add(shift);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        if (filteredList.size() > 0) {
            // The count fills the first slot and the word the second: 1 gives the singular word,
            // and 2 or more the plural.
            totalJobs = String.format(getString(R.string.total_available_shift), String.valueOf(filteredList.size()), (filteredList.size() > 1) ? getString(R.string.shifts) : getString(R.string.shift));
            b.tvNoShift.setVisibility(View.GONE);
            b.rvMyShift.setVisibility(View.VISIBLE);
            adapter.filter(filteredList);

        } else {
            // With no match, the text shows a count of 0 with the singular word, and the list view
            // is swapped for the no-shift view.
            totalJobs = String.format(getString(R.string.total_available_shift), String.valueOf(0), getString(R.string.shift));
            b.tvNoShift.setVisibility(View.VISIBLE);
            b.rvMyShift.setVisibility(View.GONE);
        }
        b.tvTotalJob.setText(totalJobs);
    }

    private void displayAll() {
        if (shiftList.size() > 0) {
            // One shift uses the total_shift string and more use total_shifts, each with the count
            // as its only argument. An empty list falls back to the same zero text as filterByDay.
            totalJobs = String.format((shiftList.size()==1)?getString(R.string.total_shift):getString(R.string.total_shifts), String.valueOf(shiftList.size()));
            b.tvNoShift.setVisibility(View.GONE);
            b.rvMyShift.setVisibility(View.VISIBLE);
            adapter.filter(shiftList);
        } else {
            totalJobs = String.format(getString(R.string.total_available_shift), String.valueOf(0), getString(R.string.shift));
            b.tvNoShift.setVisibility(View.VISIBLE);
            b.rvMyShift.setVisibility(View.GONE);
        }

        b.tvTotalJob.setText(totalJobs);
    }

    /**
     * Opens the time sheet screen for timesheetId after loading a time record. A null record shows
     * an error alert instead.
     */
    private void openTimeKeeping(String timesheetId)
    {
        // The dialog is hidden in either callback while the fragment is still added, and by
        // onDestroyView once its view is gone.
        Commons.showProgressDialog(context,getString(R.string.please_wait));

        TimeSheetPresenter presenter = new TimeSheetPresenter(context);
        presenter.getTimeSheetCompanyLocation(new TimeSheetPresenter.OnGetTimeRecordListener() {
            @Override
            public void onSuccessGetTimeRecord(TimeSheet ts) {

                if(isAdded())
                {
                    Commons.hideProgressDialog();
                    if (ts!= null) {
                        Intent i = new Intent(context, TimeSheetActivity.class);
                        // Both the id and the loaded record go to TimeSheetActivity as extras.
                        i.putExtra("time_sheet_id", timesheetId);
                        i.putExtra("time_sheet", ts);
                        startActivity(i);
                    }
                    else
                        Commons.displayMaterialAlertDialog(context,getString(R.string.error),"No Time Record!", true,() ->{});

                }

            }

            @Override
            public void onFailedGetTimeRecord(String errorMsg) {
                if(isAdded()) {
                    Commons.hideProgressDialog();
                    Commons.displayMaterialAlertDialog(context, getString(R.string.error), errorMsg, true, () -> {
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

    @Override
    public void onResume() {
        // Makes the next load reply reset the screen to the all view. Returning to this fragment
        // does not by itself start a load.
        super.onResume();
        isInitialize=true;
    }
}
