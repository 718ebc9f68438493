/*
 * Lists open shifts matching the host profile's job positions and industry. They load when the
 * view is created, on pull to refresh and when an on-demand push arrives. Each load sorts the
 * results by the current mode, newest created first or earliest start first, then refills
 * shiftList in place and notifies AvailableShiftAdapter; the sort button flips the mode and
 * re-sorts what is already loaded. A shift is marked interested either from its row button through
 * ShiftPresenter.acceptDeclineShift or when JobDetailActivity returns RESULT_OK, and only that row
 * is refreshed. A pending profile ends setup early, before any list, adapter or listener exists.
 */
package com.lanletia.fragments.rapid_deployment.available_shifts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentAvailableShiftsBinding;
import com.lanletia.firebase.LanleTiaMessagingService;
import com.lanletia.fragments.rapid_deployment.JobDetailActivity;
import com.lanletia.fragments.rapid_deployment.OnDemandPushNotificationListener;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.fragments.rapid_deployment.shift_presenter.ShiftPresenter;
import com.lanletia.helpers.Commons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AvailableShiftsFragment extends Fragment {
    private static final String TAG = "AvailableShiftsFragment";
    private Context context;
    private FragmentRapidDeploymentAvailableShiftsBinding b;
    private Profile profile;
    private List<Shift> shiftList;
    private AvailableShiftAdapter adapter;
    /**
     * sortBy holds the active mode and toggles between sortByNewest (0) and sortByStartDate (1);
     * it starts at newest.
     */
    private int sortBy = 0, sortByNewest = 0, sortByStartDate = 1;
    /**
     * Kept in a field so onDestroyView can check by identity that the static hook still points at
     * this fragment.
     */
    private final OnDemandPushNotificationListener pushListener = action -> getAvailableShifts();
    /**
     * Registered during field initialization, as the Activity Result API expects launchers to be
     * set up before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> jobDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // RESULT_OK marks the returned shift as interested. The list may have been
                // reloaded since openJobDetail sent its position, so the row is found by id.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Shift returned = (Shift) result.getData().getSerializableExtra("shift");
                    // The loop keeps the last matching index; -1 means the shift is no longer
                    // listed and no row is touched.
                    int position = -1;
                    for (int i = 0; i < shiftList.size(); i++) {
                        if (shiftList.get(i).getId().equals(returned.getId())) {
                            position = i;
                        }
                    }
                    Log.d(TAG, "position: " + position);

                    if (position >= 0) {
                        shiftList.get(position).setHasInterest(1);
                        // Only this row is rebound, and the rest of the list stays as loaded.
                        adapter.notifyItemChanged(position, shiftList.get(position));
                    }
                    b.tvTotalJob.setText(shiftList.size() + " total available shifts");
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_rapid_deployment_available_shifts, container, false);
        context = b.getRoot().getContext();

        return b.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read once per view creation from the host's static instance, and later loads use this
        // reference.
        profile = RapidDeploymentHostActivity.instance.profile;
        // For a pending profile only the progress bar is hidden; no adapter, refresh, sort or push
        // hook is set up.
        if (profile != null && profile.isPending()) {
            b.progressBar.setVisibility(View.GONE);
            return;
        }

        b.swipeLayout.setOnRefreshListener(this::getAvailableShifts);
        initAdapter();

        // With no profile the adapter exists but stays empty, and the host shows a message.
        if (profile != null) {
            getAvailableShifts();
        } else {
            RapidDeploymentHostActivity.instance.showMsgDialog("Profile is null!");
        }

        // Example: from newest (0) a press sets 1, relabels the button and orders by start millis
        // ascending. A second press returns to 0 and orders by created millis descending. The
        // whole data set is reported changed, since every row can move.
        b.btnSortBy.setOnClickListener(v -> {
            if (sortBy == sortByNewest) {
                sortBy = sortByStartDate;
                b.btnSortBy.setText(getString(R.string.start_date));

                // sort list by shift's start date
                Collections.sort(shiftList,
                        (shift1, shift2) -> Long.compare(shift1.getStartDateMillis(), shift2.getStartDateMillis()));
            } else {
                // Long.compare with swapped arguments gives descending created time, newest first;
                // the start date branch keeps the arguments in order for ascending start time.
                sortBy = sortByNewest;
                b.btnSortBy.setText(getString(R.string.newest));

                // sort list by shift's created at date
                Collections.sort(shiftList,
                        (Shift shift1, Shift shift2) -> Long.compare(shift2.getCreatedAtMillis(), shift1.getCreatedAtMillis()));
            }
            adapter.notifyDataSetChanged();
        });

        // Static hook: the latest fragment to reach this line receives push reloads, until its
        // view is destroyed. The action code is ignored.
        LanleTiaMessagingService.onDemandPushNotificationListener = pushListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the hook only while it is still this fragment's listener, so a newer fragment's
        // registration is kept.
        if (LanleTiaMessagingService.onDemandPushNotificationListener == pushListener) {
            LanleTiaMessagingService.onDemandPushNotificationListener = null;
        }
    }

    /**
     * Creates shiftList and binds the adapter; both load callbacks and the sort button depend on
     * this having run.
     */
    private void initAdapter() {
        shiftList = new ArrayList<>();

        adapter = new AvailableShiftAdapter(shiftList, new AvailableShiftAdapter.AvailableShiftListener() {
            @Override
            public void onSelectShift(Shift selectedShift, int position) {
                openJobDetail(selectedShift, position);
            }

            @Override
            public void onInterested(Shift shift, int position) {
                callInterestPresenter(shift, position);
            }
        });

        b.rvAvailableShift.setLayoutManager(new LinearLayoutManager(context));
        b.rvAvailableShift.setAdapter(adapter);
    }

    /**
     * Shows a progress dialog and sends the shift through acceptDeclineShift; on success the flag
     * and row are updated locally without reloading the list.
     */
    private void callInterestPresenter(Shift shift, int position) {
        Commons.showProgressDialog(context, getString(R.string.please_wait));

        ShiftPresenter presenter = new ShiftPresenter(context);
        presenter.acceptDeclineShift(false, null, shift, new ShiftPresenter.AcceptDeclineShiftListener() {
            @Override
            public void onSuccessAcceptDeclineShift(String msg, int status) {
                if (isAdded()) {
                    Commons.hideProgressDialog();

                    shift.setHasInterest(1);
                    // position is the one captured when the row was bound.
                    adapter.notifyItemChanged(position, shift);
                }
            }

            @Override
            public void onFailedAcceptDeclineShift(String msg, String errorCode) {
                if (isAdded()) {
                    Commons.hideProgressDialog();

                    // The failure shows msg in an alert with an empty title, and the row keeps its
                    // Interested button.
                    Commons.displayMaterialAlertDialog(context, "", msg,  true, () -> { });
                }
            }
        });
    }

    private void openJobDetail(Shift shift, int position) {
        Intent i = new Intent(context, JobDetailActivity.class);
        i.putExtra("my_shift", true);
        i.putExtra("shift", shift);
        i.putExtra("position", position);
        // Launched through jobDetailLauncher so the result can mark interest; the position extra
        // goes along, but the result handler matches by id.
        jobDetailLauncher.launch(i);
    }

    private void getAvailableShifts() {
        // With no profile nothing is fetched; a pull to refresh only stops its spinner.
        if (profile == null) {
            b.swipeLayout.setRefreshing(false);
            return;
        }
        // The query uses the profile's job positions and industry.
        new ShiftPresenter(context).getAvailableShift(profile.getJobPositions(), profile.getIndustry(), new ShiftPresenter.AvailableShiftListener() {
            @Override
            public void onSuccessGetAvailableShift(List<Shift> shifts) {
                if (isAdded()) {
                    if (b.swipeLayout.isRefreshing()) {
                        b.swipeLayout.setRefreshing(false);
                    }

                    b.progressBar.setVisibility(View.GONE);
                    b.swipeLayout.setVisibility(View.VISIBLE);
                    b.llSort.setVisibility(View.VISIBLE);

                    // Sorting before the copy shows a fresh load in the mode the user last picked.
                    if (sortBy == sortByNewest) {
                        // sort list by shift's created at date
                        Collections.sort(shifts,
                                (shift1, shift2) -> Long.compare(shift2.getCreatedAtMillis(), shift1.getCreatedAtMillis()));
                    } else {
                        // sort list by shift's start date
                        Collections.sort(shifts,
                                (shift1, shift2) -> Long.compare(shift1.getStartDateMillis(), shift2.getStartDateMillis()));
                    }

                    // Clear and addAll keep the same list object that the adapter and the sort
                    // button use.
                    shiftList.clear();
                    shiftList.addAll(shifts);

                    // The plural is picked by count: 1 uses R.string.shift, and any other count,
                    // including 0, uses R.string.shifts.
                    String text = String.format(getString(R.string.total_available_shift),
                            String.valueOf(shiftList.size()),
                            getString(shiftList.size() != 1 ? R.string.shifts : R.string.shift));
                    b.tvTotalJob.setText(text);
                    adapter.notifyDataSetChanged();

                    // A pending new shift from the host is consumed once. The flag is cleared
                    // before searching, so later refreshes don't reopen it, even when the id is
                    // not in the list.
                    if (RapidDeploymentHostActivity.instance.isNewShift) {
                        RapidDeploymentHostActivity.instance.isNewShift = false;

                        String shiftId = RapidDeploymentHostActivity.instance.shiftId;

                        for (int i = 0; i < shiftList.size(); i++) {
                            Shift shift = shiftList.get(i);
                            if (shift.getId().equals(shiftId)) {
                                openJobDetail(shift, i);
                                // Stops at the first row whose id matches.
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailedGetAvailableShift(String errorMsg) {
                if (isAdded()) {
                    if (b.swipeLayout.isRefreshing()) {
                        b.swipeLayout.setRefreshing(false);
                    }

                    b.progressBar.setVisibility(View.GONE);
                    b.swipeLayout.setVisibility(View.VISIBLE);
                    // On failure the previously loaded list stays on screen.
                    RapidDeploymentHostActivity.instance.showMsgDialog(errorMsg);
                }
            }
        });
    }
}
