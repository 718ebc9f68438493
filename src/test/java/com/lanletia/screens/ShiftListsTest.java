/*
 * Robolectric tests of the three shift lists on the dashboard: my shifts with its day filter, job
 * offers with the confirm dialog and the full-shift case, and available shifts with sorting and
 * interest. Each test starts signed in through startDashboard and waits until the list view exists
 * and holds the expected number of rows. It then reads rows laid out by row and matched by text
 * with shows. Results from JobDetailActivity are passed back to the host with receiveResult, so a
 * test can check how the list changes based on the position that comes back.
 */
package com.lanletia.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.AssignedShiftDetailActivity;
import com.lanletia.fragments.rapid_deployment.JobDetailActivity;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.my_shifts.MyShiftDashboardFragment;
import com.lanletia.timesheet.TimeSheetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** My shifts, job offers and available shifts. */
@RunWith(RobolectricTestRunner.class)
public class ShiftListsTest extends ScreensTestBase {

    /**
     * Matches any descendant whose shown text contains the string, ignoring case, as
     * FIND_VIEWS_WITH_TEXT does.
     */
    private static boolean shows(View row, String text) {
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void myShiftsShowAllOrByDayAndOpenTheDetailAndTheTimeSheet() {
        RapidDeploymentHostActivity host = startDashboard(mainIntent());
        waitFor(() -> host.findViewById(R.id.rv_my_shift) != null && count(host, R.id.rv_my_shift) == 2
                && host.findViewById(R.id.rv_my_shift).getVisibility() == View.VISIBLE);

        click(host, R.id.btn_view_by);
        // The picker's first child holds one view per day, with today at index 14, so the fourteen
        // before it are earlier days.
        ViewGroup days = (ViewGroup) ((ViewGroup) host.findViewById(R.id.date_picker)).getChildAt(0);
        days.getChildAt(14 + 3).performClick(); // the day of "Line Cook", 3 days from today
        // Picking a day filters the list to that day's shifts: one row, the Line Cook.
        assertEquals(1, count(host, R.id.rv_my_shift));
        assertTrue(shows(row(host, R.id.rv_my_shift, 0), "Line Cook"));
        days.getChildAt(14).performClick(); // nothing today
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_no_shift).getVisibility());
        // Pressing view by again returns to the full list of two.
        click(host, R.id.btn_view_by);
        assertEquals(2, count(host, R.id.rv_my_shift));

        row(host, R.id.rv_my_shift, 0).findViewById(R.id.btn_view_details).performClick();
        assertEquals(AssignedShiftDetailActivity.class.getName(), lastStarted(host).getComponent().getClassName());
        // The time keeping icon on the same row opens the time sheet with id ts1, started only
        // after a reply, so it is polled.
        row(host, R.id.rv_my_shift, 0).findViewById(R.id.iv_time_keeping).performClick();
        Intent[] started = {null};
        waitFor(() -> (started[0] = lastStarted(host)) != null);
        assertEquals(TimeSheetActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("ts1", started[0].getStringExtra("time_sheet_id"));
    }

    @Test
    public void jobOffersAreAcceptedAfterTheConfirmDialogOrRemovedWhenFull() {
        // Opened from a job offer tap, so the Job offers tab is the one shown.
        RapidDeploymentHostActivity host = startDashboard(jobOfferTap());
        waitFor(() -> host.findViewById(R.id.rv_job_offers) != null && count(host, R.id.rv_job_offers) == 2);
        // Kept for the badge checks below; its number follows the remaining offer count and the
        // badge is removed at zero.
        TabLayout.Tab offersTab = ((TabLayout) MyShiftDashboardFragment.instance.requireView().findViewById(R.id.tab_layout)).getTabAt(1);
        assertTrue(shows(row(host, R.id.rv_job_offers, 0), "Breakfast Cook")); // newest offer first

        // Accept first shows a confirm dialog naming the offer; only OK sends it, after which one
        // row and a badge of 1 remain.
        row(host, R.id.rv_job_offers, 0).findViewById(R.id.btn_accept_job_offer).performClick();
        idle();
        assertTrue(dialogMessage().contains("Breakfast Cook"));
        clickOk();
        waitFor(() -> count(host, R.id.rv_job_offers) == 1 && offersTab.getBadge().getNumber() == 1);

        row(host, R.id.rv_job_offers, 0).findViewById(R.id.btn_accept_job_offer).performClick();
        idle();
        clickOk();
        // The second offer is full: the reply says so with a message about all slots, and
        // confirming it removes the row and the badge.
        waitFor(() -> alertShown() && dialogMessage().contains("all slots"));
        clickOk();
        assertEquals(0, count(host, R.id.rv_job_offers));
        assertNull(offersTab.getBadge());
    }

    @Test
    public void aNotifiedOfferBehindAnEndedOneOpensAtItsRowAndAcceptingItRemovesThatRow() {
        // the server's newest offer (o3) has ended, so the notified s4 is the first row shown
        RapidDeploymentHostActivity host = startDashboard(jobOfferTap().putExtra("shift_id", "s4"));
        Intent[] opened = {null};
        // With a shift_id the dashboard opens that offer's detail itself; position 0 is its index
        // in the shown list, with the ended offer left out.
        waitFor(() -> (opened[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(0, opened[0].getIntExtra("position", -1));

        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class, opened[0]).setup().get();
        click(detail, R.id.btn_accept);
        waitFor(detail::isFinishing);
        server.stop(); // the reload that follows fails, so the rows stay as the result left them
        // Passes the detail's result back to the host; the row at the returned position is
        // removed, leaving Gala Server as the only row.
        shadowOf(host).receiveResult(opened[0], shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(1, count(host, R.id.rv_job_offers));
        assertTrue(shows(row(host, R.id.rv_job_offers, 0), "Gala Server"));
    }

    @Test
    public void availableShiftsMatchTheProfileAndTakeInterest() {
        RapidDeploymentHostActivity host = startDashboard(mainIntent());
        ((TabLayout) find(host, R.id.tab_layout)).getTabAt(1).select();
        // Outer tab 1 is available shifts; two shifts are expected to match the profile.
        waitFor(() -> host.findViewById(R.id.rv_available_shift) != null && count(host, R.id.rv_available_shift) == 2);
        assertTrue(shows(row(host, R.id.rv_available_shift, 0), "Brunch Server")); // newest first
        // One click switches the sort to start date, and the button's label then names that order.
        click(host, R.id.btn_sort_by);
        assertEquals(host.getString(R.string.start_date), ((TextView) host.findViewById(R.id.btn_sort_by)).getText().toString());

        // Interest in the second row shows its interested card once the reply arrives.
        row(host, R.id.rv_available_shift, 1).findViewById(R.id.btn_interested).performClick();
        waitFor(() -> row(host, R.id.rv_available_shift, 1).findViewById(R.id.card_interested).getVisibility() == View.VISIBLE);

        // by start date the Prep Cook comes first
        assertTrue(shows(row(host, R.id.rv_available_shift, 0), "Prep Cook"));
        row(host, R.id.rv_available_shift, 0).findViewById(R.id.btn_view_details).performClick();
        Intent detail = lastStarted(host);
        assertEquals(JobDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened as my_shift with position 0, the Prep Cook's index at the time it
        // is opened.
        assertTrue(detail.getBooleanExtra("my_shift", false));
        assertEquals(0, detail.getIntExtra("position", -1));

        // the list is ordered again while the detail is open; its interest marks the Prep Cook row
        click(host, R.id.btn_sort_by);
        JobDetailActivity open = Robolectric.buildActivity(JobDetailActivity.class, detail).setup().get();
        click(open, R.id.btn_im_interested);
        waitFor(open::isFinishing);
        // The result must mark the Prep Cook, now at index 1 after the re-sort, and not the row
        // that now sits at the old position 0.
        shadowOf(host).receiveResult(detail, shadowOf(open).getResultCode(), shadowOf(open).getResultIntent());
        idle();
        assertTrue(shows(row(host, R.id.rv_available_shift, 1), "Prep Cook"));
        assertEquals(View.VISIBLE, row(host, R.id.rv_available_shift, 1).findViewById(R.id.card_interested).getVisibility());
    }
}
