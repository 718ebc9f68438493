/*
 * Lists the user's job offers that have not yet ended, lets the user open one in a detail screen
 * or accept it, and keeps the list and a dashboard badge count in step with the server. Every load
 * goes through callJobOfferPresenter, started on view creation, by swipe-to-refresh, by a push
 * notification, after an accept and after a RESULT_OK from the detail screen. Its success handler
 * sorts newest first, drops ended shifts and refills the one list shared with the adapter. Row
 * removals find the shift by ID with positionOf, since a reload can reorder the list between a tap
 * and its callback. A shift ID from the dashboard, or a host flag, can open the detail screen
 * automatically after a load.
 */
package com.lanletia.fragments.rapid_deployment.my_shifts.job_offers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletia.MainActivityV4;
import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentJobOffersBinding;
import com.lanletia.firebase.LanleTiaMessagingService;
import com.lanletia.fragments.rapid_deployment.JobDetailActivity;
import com.lanletia.fragments.rapid_deployment.OnDemandPushNotificationListener;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.fragments.rapid_deployment.my_shifts.MyShiftDashboardFragment;
import com.lanletia.fragments.rapid_deployment.shift_presenter.ShiftPresenter;
import com.lanletia.helpers.Commons;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JobOfferFragment extends Fragment {

    private FragmentRapidDeploymentJobOffersBinding b;
    private Context context;
    private JobOfferAdapter adapter;
    /**
     * Created once in initAdapter and shared with the adapter; reloads clear and refill this same
     * instance instead of replacing it, so the adapter keeps seeing the current rows.
     */
    private List<Shift> shiftList;
    /**
     * Never cleared in this class, so every later successful load again opens the detail screen of
     * a matching offer.
     */
    private String shiftIdFromNotification;
    private final OnDemandPushNotificationListener pushListener = action -> {
        callJobOfferPresenter();
    };

    /**
     * Registered as a field initializer because the launcher must be registered before the
     * fragment starts. A RESULT_OK from the detail screen removes the row of the offer that was
     * sent with it, wherever a reload has moved it since.
     */
    private final ActivityResultLauncher<Intent> jobDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            int position = positionOf((Shift) result.getData().getSerializableExtra("shift"));
            if (position >= 0) {
                this.shiftList.remove(position);
                adapter.notifyItemRemoved(position);
                // Rebinds the rows that moved up, so the positions captured in their click lambdas
                // match their new places.
                adapter.notifyItemRangeChanged(position, this.shiftList.size());
            }
            // The badge is set even when the offer was not found, and the reload that follows
            // brings both list and badge up to date.
            MyShiftDashboardFragment.instance.updateBadgeCount(shiftList.size());
            callJobOfferPresenter();
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_rapid_deployment_job_offers, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = b.getRoot().getContext();

        // A null ID leaves the field as it was, so an ID kept from an earlier view of this
        // fragment is not cleared.
        if (MyShiftDashboardFragment.instance.shiftIdFromNotification != null) {
            shiftIdFromNotification = MyShiftDashboardFragment.instance.shiftIdFromNotification;
        }

        b.swipeLayout.setOnRefreshListener(this::callJobOfferPresenter);

        // Must run before the first load, because the load's callback fills shiftList and notifies
        // the adapter created here.
        initAdapter();
        callJobOfferPresenter();

        // A push notification triggers a reload, until this view is destroyed. The action code
        // it delivers is not used, because the server list is fetched again.
        LanleTiaMessagingService.onDemandPushNotificationListener = pushListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Another screen may have installed its own listener since; comparing by identity leaves
        // that one in place.
        if (LanleTiaMessagingService.onDemandPushNotificationListener == pushListener) {
            LanleTiaMessagingService.onDemandPushNotificationListener = null;
        }
    }

    /** The row of this offer in the list shown now, or -1 when a reload has dropped it. */
    private int positionOf(Shift item) {
        // Matches by ID with equals, so a shift that came back through the detail screen's Intent
        // finds its row even when it is a different object.
        for (int i = 0; i < shiftList.size(); i++) {
            if (shiftList.get(i).getShiftID().equals(item.getShiftID())) {
                return i;
            }
        }
        return -1;
    }

    private void initAdapter() {
        shiftList = new ArrayList<>();
        adapter = new JobOfferAdapter(shiftList, new JobOfferAdapter.JobOfferAdapterListener() {
            @Override
            public void onSelectShift(Shift item, int position) {
                openJobDetail(item, position);
            }

            @Override
            public void onAcceptJobOffer(Shift item, int position) {
                // acceptJobOffer runs only from the dialog's callback; the offer title fills the
                // format placeholder of the message string.
                Commons.displayMaterialAlertDialog(context, getString(R.string.accept_job_offer),
                        String.format(getString(R.string._accept_job_offer), item.getTitle()), false, () -> {
                            acceptJobOffer(item, position);
                        });
            }
        });
        b.rvJobOffers.setLayoutManager(new LinearLayoutManager(context));
        b.rvJobOffers.setAdapter(adapter);

    }

    private void callJobOfferPresenter() {
        // A new presenter is built for each request. Both callbacks do nothing once the fragment
        // is no longer added, because the response can arrive after it has left its activity.
        new ShiftPresenter(context).getJobOffers(new ShiftPresenter.JobOfferListener() {
            @Override
            public void onSuccessGetJobOffer(List<Shift> result) {
                if (isAdded()) {
                    if (b.swipeLayout.isRefreshing()) {
                        b.swipeLayout.setRefreshing(false);
                    }
                    b.progressBar.setVisibility(View.GONE);

                    //GET AND SORT DATA BY NEWEST
                    Collections.sort(result, (o1, o2) -> Long.compare(o2.getDateAssignedMillis(), o1.getDateAssignedMillis()));
                    shiftList.clear();
                    for (Shift shift : result) {
                        // The end date parses to midnight at the start of that day and is compared
                        // with the start of today, so a shift ending today is kept and one that
                        // ended yesterday is left out. Shifts with an unparseable end date are
                        // skipped.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        try {
                            Date date = formatter.parse(shift.getEndDate());
                            long currentDate = formatter.parse(formatter.format(new Date())).getTime();
                            if (date.getTime() >= currentDate) {
                                shiftList.add(shift);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The whole list is redrawn because it was cleared and refilled rather than
                    // edited row by row.
                    adapter.notifyDataSetChanged();

                    // The loop does not stop at the first match, so each row with this ID launches
                    // the detail screen. The host flag is cleared here too, so it cannot cause a
                    // second automatic open on a later load.
                    if (shiftIdFromNotification != null) {
                        for (int i = 0; i < shiftList.size(); i++) {
                            Shift shift = shiftList.get(i);
                            if (shift.getShiftID().equals(shiftIdFromNotification)) {
                                openJobDetail(shift, i);
                            }
                        }

                        RapidDeploymentHostActivity.instance.hasJobOffer = false;
                    } else if (RapidDeploymentHostActivity.instance.hasJobOffer) {
                        RapidDeploymentHostActivity.instance.hasJobOffer = false;
                        if (shiftList.size() == 1) {
                            Shift item = shiftList.get(0);
                            openJobDetail(item, 0);
                        }
                    }
                    // The badge shows the filtered count, not the number of offers the server
                    // returned.
                    MyShiftDashboardFragment.instance.updateBadgeCount(shiftList.size());
                }
            }

            @Override
            public void onFailedGetJobOffer(String msg) {
                if (isAdded()) {
                    if (b.swipeLayout.isRefreshing()) {
                        b.swipeLayout.setRefreshing(false);
                    }
                    b.progressBar.setVisibility(View.GONE);
                    // A failed load leaves the list and badge as they were.
                    RapidDeploymentHostActivity.instance.showMsgDialog(msg);
                }
            }
        });
    }

    private void openJobDetail(Shift item, int position) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        // The launcher reads back only the "shift" extra and finds the row by its ID, not by the
        // "position" passed here.
        intent.putExtra("job_offer", true);
        intent.putExtra("shift", item);
        intent.putExtra("position", position);
        jobDetailLauncher.launch(intent);

    }

    private void acceptJobOffer(Shift item, int position) {
        // The dialog is hidden in whichever callback answers, while the fragment is still added.
        Commons.showProgressDialog(context, getString(R.string.please_wait));
        new ShiftPresenter(context).acceptDeclineShift(true, null, item, new ShiftPresenter.AcceptDeclineShiftListener() {
            @Override
            public void onSuccessAcceptDeclineShift(String msg, int jobOfferStatus) {
                if (isAdded()) {
                    Commons.hideProgressDialog();
                    // The accepted row is removed at once, and the reload that follows brings the
                    // list into line with the server. A reload while the request ran may have
                    // moved or dropped it, so it is looked up again.
                    int index = positionOf(item);
                    if (index >= 0) {
                        shiftList.remove(index);
                        adapter.notifyItemRemoved(index);
                        adapter.notifyItemRangeChanged(index, shiftList.size());
                    }
                    MyShiftDashboardFragment.instance.updateBadgeCount(shiftList.size());
                    // The main activity's listener is optional; when set it receives the offer
                    // status from the server.
                    if (MainActivityV4.instance.acceptOnDemandJobOfferListener != null) {
                        MainActivityV4.instance.acceptOnDemandJobOfferListener.onAcceptJobOffer(jobOfferStatus);
                    }
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    callJobOfferPresenter();
                }
            }

            @Override
            public void onFailedAcceptDeclineShift(String msg, String errorCode) {
                if (isAdded()) {
                    Commons.hideProgressDialog();
                    // Other error codes keep the offer in the list. The row is looked up inside
                    // the dialog callback so it matches the list as it is when that callback runs.
                    Commons.displayMaterialAlertDialog(context, "", msg, true, () -> {
                        int index = positionOf(item);
                        if (errorCode.equals("all_slots_filled") && index >= 0) {
                            shiftList.remove(index);
                            adapter.notifyItemRemoved(index);
                            adapter.notifyItemRangeChanged(index, shiftList.size());
                            MyShiftDashboardFragment.instance.updateBadgeCount(shiftList.size());
                        }
                    });
                }
            }
        });
    }
}
