/*
 * Hosts a two-tab pager of My Shifts and Available Shifts, loads the account profile, and picks
 * which tab or screen to show first. Once the view exists, it starts the profile request,
 * registers with the host activity's static instance and wires the tabs. It then runs a chain of
 * server calls: assigned shifts first, then job offers. Only when neither yields a shift ending
 * today or later does it select the Available Shifts tab itself. Every network callback returns
 * early once the fragment is detached, and an expired session triggers a token refresh that
 * retries the profile request.
 */
package com.lanletia.fragments.rapid_deployment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentHostBinding;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.fragments.rapid_deployment.profile.presenter.ProfilePresenter;
import com.lanletia.fragments.rapid_deployment.shift_presenter.ShiftPresenter;
import com.lanletia.helpers.Commons;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * It is responsible in not only updating the data shown in the custom tab,
 * but also checking the account status of the applicant
 * */
public class Dashboard extends Fragment{
    private static final String TAG = "Dashboard";

    /**
     * Binding for the host layout; it is set in onCreateView and read later by the async
     * callbacks, which act only while isAdded() holds.
     */
    private FragmentRapidDeploymentHostBinding b;
    /**
     * Context taken from the inflated root view, used to build presenters and to load the tab
     * icons.
     */
    private Context context;
    private NavController navController;
    /**
     * Local copy of the account profile; it is first taken from the host activity, then replaced
     * when the account request succeeds.
     */
    private Profile profile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_rapid_deployment_host, container, false);
        context = b.getRoot().getContext();

        return b.getRoot();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Get profile
        getUserAccount();

        // Load navigation controller
        navController = Navigation.findNavController(v);

        // The host activity is reached through its static instance, so that activity must already
        // exist when this view is created.
        RapidDeploymentHostActivity.instance.showProfileBtn();

        // Take the profile held by the host activity and open the shift history on request
        profile = RapidDeploymentHostActivity.instance.profile;
        // The lambda reads navController when it fires rather than when it is registered, so it
        // uses the controller found above.
        RapidDeploymentHostActivity.instance.shiftHistoryListener = () -> navController.navigate(R.id.action_dashboard_to_history_fragment);

        // initialize View Pager Adapter
        initViewPagerAdapter();

        // Runs after the pager is set up because the last fallback of this chain selects a pager
        // item.
        switcherToMyShift();
    }

    // Switch to My Shifts if there is an assigned shift that has not ended yet, otherwise check the job offers
    private void switcherToMyShift(){
        // A fresh presenter is built for each request; the listener below decides the landing tab
        // from the returned list.
        new ShiftPresenter(context).getAssignedShift(new ShiftPresenter.AssignedShiftListener() {
            @Override
            public void onSuccessGetAssignedShift(List<Shift> shiftList) {
                // Callbacks can arrive after the fragment is detached; returning here keeps them
                // from touching the host activity, the tabs or getString afterwards.
                if (!isAdded()){
                    return;
                }

                // Becomes true when at least one shift ends today or later; an empty list leaves
                // it false, so control falls through to the job-offer check.
                boolean isWithinDate = false;
                for (Shift shift : shiftList){

                    // Only the date is parsed, so the end is compared with the start of today: a
                    // shift whose end date is today has not ended yet.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    try {
                        Date shiftEndDate = dateFormat.parse(shift.getEndDate());

                        Date currentDate = dateFormat.parse(dateFormat.format(new Date()));
                        long currentDateTimeInMilliSeconds = currentDate.getTime();

                        // A shift ending yesterday parses to yesterday's midnight, which is below
                        // today's midnight, so it is not counted; one ending today compares equal
                        // and counts.
                        if (shiftEndDate.getTime() >= currentDateTimeInMilliSeconds) {
                            isWithinDate = true;
                            break;
                        }
                    } catch (ParseException e) {
                        // An end date that fails to parse only skips that shift, and the loop goes
                        // on with the rest.
                        e.printStackTrace();
                    }
                }

                // The host's job-offer flag takes precedence: even with a current shift, a set
                // flag sends control to the job-offer check.
                boolean hasJobOffer = RapidDeploymentHostActivity.instance.hasJobOffer;
                if (isWithinDate && !hasJobOffer){
                    // hasShift is set even when no tab listener is registered, so the host keeps
                    // the result either way.
                    RapidDeploymentHostActivity.instance.hasShift = true;
                    if (RapidDeploymentHostActivity.instance.onSwitchToTabListener != null){
                        RapidDeploymentHostActivity.instance.onSwitchToTabListener.onSwitchToMyShifts();
                    }

                }else{
                    checkIfHasJobOffer();
                }
            }

            @Override
            public void onFailedGetAssignedShift(String msg) {
            }

        });
    }

    /**
     * Reached only when the assigned-shift check found no current shift or the host had flagged a
     * job offer.
     */
    private void checkIfHasJobOffer(){

        // Get job offer
        new ShiftPresenter(context).getJobOffers(new ShiftPresenter.JobOfferListener() {
            @Override
            public void onSuccessGetJobOffer(List<Shift> shiftList) {
                if (!isAdded()){
                    return;
                }

                // Check if has available job offer
                boolean isWithinDate = false;
                for (Shift shift : shiftList){

                    // Uses the same date-only comparison as the assigned-shift check, so an offer
                    // counts while its end date is today or later.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    try {
                        Date shiftEndDate = dateFormat.parse(shift.getEndDate());

                        Date currentDate = dateFormat.parse(dateFormat.format(new Date()));
                        long currentDateTimeInMilliSeconds = currentDate.getTime();

                        if (shiftEndDate.getTime() >= currentDateTimeInMilliSeconds) {
                            isWithinDate = true;
                            break;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // A current offer asks the host to show the job offer; otherwise the pager moves
                // itself to position 1, the Available Shifts tab.
                if (isWithinDate){
                    if (RapidDeploymentHostActivity.instance.onSwitchToTabListener != null){
                        RapidDeploymentHostActivity.instance.onSwitchToTabListener.onSwitchToJobOffer();
                    }

                }else{
                    b.viewPager.setCurrentItem(1);
                    // Selecting the tab keeps the tab strip in step with the pager; getTabAt
                    // returns null for a missing position, which requireNonNull turns into an
                    // exception.
                    Objects.requireNonNull(b.tabLayout.getTabAt(1)).select();
                }
            }

            @Override
            public void onFailedGetJobOffer(String msg) {
                if (!isAdded()){
                    return;
                }


            }

        });
    }

    // initialized the Adapter for the view Pager
    private void initViewPagerAdapter(){
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        b.viewPager.setAdapter(viewPagerAdapter);
        // Swiping is disabled, so pages change only through tab taps or the code in this fragment.
        b.viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(b.tabLayout, b.viewPager, (tab, position) -> {
            String tabName;
            // Position 0 is My Shifts and every other position is labelled Available Shifts, which
            // is why the fallback selects position 1.
            if (position == 0) {
                tabName = getString(R.string.my_shifts);
                tab.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_my_shifts));
            } else {
                tabName = getString(R.string.available_shifts);
                tab.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_available_shift));
            }

            tab.setText(tabName);

        }).attach();
    }

    // Get account info
    private void getUserAccount() {
        // The dialog stays up through a token refresh and is hidden only on a final success or
        // failure; each retry shows it again.
        Commons.showProgressDialog(b.getRoot().getContext(), getString(R.string.please_wait));

        ProfilePresenter presenter = new ProfilePresenter(b.getRoot().getContext());
        presenter.getAccountInfo(new ProfilePresenter.OnGetAccountInfoListener() {
            @Override
            public void onSuccessGetAccountInfo(Profile profile) {
                if (!isAdded()){
                    return;
                }

                Commons.hideProgressDialog();
                // The profile is also stored on the host, so other screens that read the host's
                // profile see the fresh account.
                RapidDeploymentHostActivity.instance.profile = profile;
                Dashboard.this.profile = profile;
            }

            @Override
            public void onFailedGetAccountInfo(String msg) {
                if (!isAdded()){
                    return;
                }

                Commons.hideProgressDialog();
            }

            @Override
            public void onSessionExpired() {
                if (!isAdded()){
                    return;
                }
                // The progress dialog is left showing here; refreshToken either retries this
                // request or hides the dialog on failure.
                refreshToken();
            }
        });
    }

    private void refreshToken() {
        ShiftPresenter presenter = new ShiftPresenter(context);
        presenter.refreshToken(null, new ShiftPresenter.RefreshTokenListener() {
            @Override
            public void onSuccessRefreshToken() {
                if (!isAdded()){
                    return;
                }
                // After a successful refresh, the whole profile request is sent again from the
                // start.
                getUserAccount();
            }

            @Override
            public void onFailedRefreshToken(String msg) {
                if (!isAdded()){
                    return;
                }

                Commons.hideProgressDialog();
                // The alert shows the server message with an empty title; on dismissal, only the
                // exact text "User not found" leads anywhere, namely to email verification.
                Commons.displayMaterialAlertDialog(context,
                        "",
                        msg, true,
                        () -> {
                            if (msg.equals("User not found")){
                                RapidDeploymentHostActivity.instance.profile = null; // else the email step forwards straight back here
                                navController.navigate(R.id.email_verification_fragment);
                            }
                        });
            }

        });
    }

}
