/*
 * Hosts the two shift tabs, current shifts and job offers, in a ViewPager2 and keeps a count badge
 * on the job offer tab. When the view is made, it publishes itself in the static instance and
 * copies any shift id held by RapidDeploymentHostActivity.instance. It then builds the pager with
 * its tab labels and registers a tab switch listener on the host activity. Next it asks
 * ShiftPresenter for job offers and badges the second tab with the number that have not ended.
 * RapidDeploymentHostActivity.instance must be set before onViewCreated runs.
 */
package com.lanletia.fragments.rapid_deployment.my_shifts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentMyShiftDashboardBinding;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.fragments.rapid_deployment.shift_presenter.ShiftPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyShiftDashboardFragment extends Fragment {

    private static final String TAG = "MyShiftDashboardFragmen";
    /**
     * Set from the host activity's shiftId when that is non-null; otherwise left as it was.
     */
    public String shiftIdFromNotification;
    private FragmentRapidDeploymentMyShiftDashboardBinding b;
    private Context context;
    public static MyShiftDashboardFragment instance;

    public MyShiftDashboardFragment()
    {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b= DataBindingUtil.inflate(inflater,R.layout.fragment_rapid_deployment_my_shift_dashboard,container,false);

        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This static reference is set only once the view exists, so it stays null until the first
        // onViewCreated. onDestroy clears it again.
        instance=this;
        context=b.getRoot().getContext();

        if (RapidDeploymentHostActivity.instance.shiftId != null) {
            shiftIdFromNotification=RapidDeploymentHostActivity.instance.shiftId;
        }

        // The pager and tab mediator are set up before the job offer request, so the tab the badge
        // goes on already exists when the reply arrives.
        initViewPagerAdapter();
        getJobOfferCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Job offer replies that come later find no added fragment, so none reads this.
        if (instance == this) {
            instance = null;
        }
    }

    private void initViewPagerAdapter()
    {
        MyShiftViewPagerAdapter adapter=new MyShiftViewPagerAdapter(this);

        b.viewPager.setAdapter(adapter);
        // Swiping is off, so pages change only by tapping a tab or through the host activity's
        // switch listener.
        b.viewPager.setUserInputEnabled(false);

        // Position 0 is labelled as current and every other position as job offers; with two pages
        // that is just the second tab.
        TabLayoutMediator tabLayoutMediator=new TabLayoutMediator(b.tabLayout,b.viewPager,(tab, i) -> {
            if(i==0)
            {
                tab.setText(getString(R.string.current));
            }
            else
            {
                tab.setText(getString(R.string.job_offers));
            }
        });

        tabLayoutMediator.attach();

        // Replaces any listener the host activity held, so the dashboard that most recently built
        // its pager receives the switch requests.
        RapidDeploymentHostActivity.instance.onSwitchToTabListener = new RapidDeploymentHostActivity.OnSwitchToTabListener() {
            @Override
            public void onSwitchToJobOffer() {

                // Posting defers the page change until the current message on this thread's looper
                // has finished.
                new Handler().post(()-> b.viewPager.setCurrentItem(1));

            }

            @Override
            public void onSwitchToMyShifts() {

                new Handler().post(()-> b.viewPager.setCurrentItem(0));

            }
        };

    }

    /**
     * Each call starts a fresh request. Only the success callback touches the view, and only while
     * the fragment is added.
     */
    private void getJobOfferCount()
    {
        new ShiftPresenter(context).getJobOffers(new ShiftPresenter.JobOfferListener() {
            @Override
            public void onSuccessGetJobOffer(List<Shift> list) {

                if (isAdded()) {


                    // Count only offers that haven't ended yet
                    List<Shift> availableJobOfferList = new ArrayList<>();
                    for (Shift shift : list) {

                        // A yyyy-MM-dd end date parses to midnight at the start of that day and is
                        // compared with the start of today, so an offer ending today is counted.
                        // Unparsable dates are skipped.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                        try {
                            Date endDateTime = dateFormat.parse(shift.getEndDate());
                            // Formatting now and parsing it back gives the start of today in the
                            // same default time zone as the end date.
                            long currentTime = dateFormat.parse(dateFormat.format(new Date())).getTime();

                            if (endDateTime.getTime() >= currentTime) {
                                availableJobOfferList.add(shift);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();

                        }
                    }

                    updateBadgeCount(availableJobOfferList.size());
                }
            }

            @Override
            public void onFailedGetJobOffer(String errorMsg) {

            }
        });
    }

    /**
     * Tab 1 is the job offer tab. A positive count sets or creates its badge, and zero or less
     * removes it, so a count of 3 shows 3 and a count of 0 shows no badge.
     */
    public void updateBadgeCount(int count)
    {
        if(count>0)
        {
            b.tabLayout.getTabAt(1).getOrCreateBadge().setNumber(count);
        }
        else
        {
            b.tabLayout.getTabAt(1).removeBadge();
        }
    }
}
