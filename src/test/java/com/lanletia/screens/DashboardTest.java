/*
 * Robolectric tests of the dashboard: its two top tabs, the nested my shifts pager with its job
 * offer badge, the shift history list, and what happens when the stored token is rejected. Each
 * test starts the host activity through ScreensTestBase, either signed in by startDashboard or
 * with preferences and a user row set by hand. It then polls with waitFor until the backend
 * replies have reached the screens. The inner pager is reached through the static
 * MyShiftDashboardFragment.instance, so any test that waits on it clears it to null first;
 * otherwise a fragment left from an earlier test could satisfy the wait.
 */
package com.lanletia.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.JobDetailActivity;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.my_shifts.MyShiftDashboardFragment;
import com.lanletia.fragments.rapid_deployment.profile.PinFragment;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard, the my shifts dashboard and the shift history. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends ScreensTestBase {

    /**
     * Tabs of the nested my shifts pager, read from the live fragment instance; only usable once
     * waitFor has seen the instance non-null, since requireView throws when the fragment has no
     * view.
     */
    private static TabLayout myShiftTabs() {
        return MyShiftDashboardFragment.instance.requireView().findViewById(R.id.tab_layout);
    }

    /**
     * The pager these tabs drive: index 0 is Current and index 1 is Job offers, as the tests
     * assert.
     */
    private static ViewPager2 myShiftPages() {
        return MyShiftDashboardFragment.instance.requireView().findViewById(R.id.view_pager);
    }

    @Test
    public void theDashboardShowsMyShiftsWithTheOfferBadgeAndOpensTheHistory() {
        RapidDeploymentHostActivity host = startDashboard(mainIntent());
        TabLayout tabs = find(host, R.id.tab_layout);
        assertEquals(host.getString(R.string.my_shifts), tabs.getTabAt(0).getText().toString());
        assertEquals(host.getString(R.string.available_shifts), tabs.getTabAt(1).getText().toString());
        // an assigned shift has not ended and no offer was notified: My Shifts, Current tab
        waitFor(() -> host.hasShift && MyShiftDashboardFragment.instance != null);
        // Outer pager index 0 is the My shifts tab; the inner index 0 checked next is its Current
        // tab.
        assertEquals(0, ((ViewPager2) find(host, R.id.view_pager)).getCurrentItem());
        assertEquals(0, myShiftPages().getCurrentItem());
        assertEquals(host.getString(R.string.current), myShiftTabs().getTabAt(0).getText().toString());
        assertEquals(host.getString(R.string.job_offers), myShiftTabs().getTabAt(1).getText().toString());
        // The badge is set only after the offers load, so it is polled; two job offers are
        // expected for the signed-in worker.
        waitFor(() -> myShiftTabs().getTabAt(1).getBadge() != null && myShiftTabs().getTabAt(1).getBadge().getNumber() == 2);

        // click idles the looper, so the history destination is already current, but its list
        // fills only when the reply arrives, hence the wait for one row.
        click(host, R.id.rl_archive);
        assertEquals(R.id.history_fragment, destination(host));
        waitFor(() -> count(host, R.id.rv_shift_history) == 1);
        // row lays the list out first so the holder at position 0 exists; its details button
        // starts JobDetailActivity, read from the shadow's queue of started intents.
        row(host, R.id.rv_shift_history, 0).findViewById(R.id.btn_view_details).performClick();
        assertEquals(JobDetailActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShiftEndingTodayIsStillCurrentAndNotYetHistory() {
        signIn("u3", "porter@example.com"); // one assigned shift, from yesterday to today
        // startFromMain is called directly because startDashboard would sign in as u1; the stale
        // fragment instance is cleared by hand for the same reason startDashboard clears it.
        MyShiftDashboardFragment.instance = null;
        RapidDeploymentHostActivity host = startFromMain(mainIntent());
        waitFor(() -> host.hasShift && MyShiftDashboardFragment.instance != null);
        assertEquals(0, ((ViewPager2) find(host, R.id.view_pager)).getCurrentItem());
        // The list view exists only once the pager has created its page, so the null check guards
        // count; the single row is the shift that ends today.
        waitFor(() -> host.findViewById(R.id.rv_my_shift) != null && count(host, R.id.rv_my_shift) == 1
                && host.findViewById(R.id.rv_my_shift).getVisibility() == View.VISIBLE);

        click(host, R.id.rl_archive);
        // History shows its empty label and no rows: a shift whose end day is today is not yet
        // past.
        waitFor(() -> find(host, R.id.tv_no_shift).getVisibility() == View.VISIBLE);
        assertEquals(0, count(host, R.id.rv_shift_history));
    }

    @Test
    public void anAccountTheBackendNoLongerKnowsGoesBackToTheEmailStep() {
        // A token the backend will not accept, plus the PIN and a user row, so the start path gets
        // past the email and PIN steps to screens that call the backend.
        PreferenceHelper.getInstance(context).save(PreferenceHelper.TOKEN, "expired");
        PreferenceHelper.getInstance(context).save(PinFragment.PIN_KEY, "1234");
        AppController.getInstance().getDBAccess().insertUser(new User("u9", "gone@example.com"));
        RapidDeploymentHostActivity host = startFromMain(mainIntent());
        // the token refresh fails: every screen reports it, the dashboard's dialog leads back
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && d.isShowing() && "User not found".equals(((TextView) d.findViewById(android.R.id.message)).getText().toString())));
        // Every alert still showing is confirmed, not only the latest, because more than one
        // screen reports the error and the one that navigates may not be the newest.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) {
                ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        // Runs pending main looper work so the navigation set off by the click has taken effect
        // before the destination is read.
        idle();
        assertEquals(R.id.email_verification_fragment, destination(host));
    }

    @Test
    public void aNotifiedOfferSwitchesToTheJobOffersTab() {
        // jobOfferTap carries the notification_type extra, so startFromMain does not press the
        // start button and MainActivityV4 opens the host on its own.
        startDashboard(jobOfferTap());
        // The fragment and the switch to index 1 (Job offers) both come after replies, so both
        // conditions are polled together.
        waitFor(() -> MyShiftDashboardFragment.instance != null && myShiftPages().getCurrentItem() == 1);
        assertTrue(myShiftTabs().getTabAt(1).isSelected());
    }
}
