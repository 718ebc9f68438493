/*
 * Tests TimeSheetActivity end to end against a local BackendServer. setUp starts the server and
 * stores a valid token for a stored user in PreferenceHelper. It then opens time sheet ts1 the way
 * a notification tap does: MainActivityV4 receives the extras, and the activity it starts is built
 * and waited on until its data has loaded. Tests click and long-press rows of the RecyclerView.
 * They check the row text, the TimeCard objects and the TimeSheetEntry rows the DAO keeps for ts1,
 * and finally the sync that sends those entries to the server.
 */
package com.lanletia.timesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanletia.AppController;
import com.lanletia.MainActivityV4;
import com.lanletia.R;
import com.lanletia.backend.BackendServer;
import com.lanletia.databinding.ItemBulkTimekeepingBinding;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.Break;
import com.lanletia.models.TimeCard;
import com.lanletia.timesheet.dao.TimeSheetEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TimeSheetActivityTest {
    private BackendServer server;
    private TimeSheetActivity activity;

    /**
     * Package-private so TimeKeepingProcessorTest can reuse it. Polls up to 300 times, idling the
     * main looper and sleeping 10 ms each round; an interrupt fails the test at once.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        System.setProperty("lanletia.backend", server.url());
        Context context = RuntimeEnvironment.getApplication();
        // The server answers its /api routes only to a valid bearer token, so loading the time
        // sheet needs this token.
        PreferenceHelper.getInstance(context).save(PreferenceHelper.TOKEN, server.tokenFor("worker@example.com"));
        activity = open();
    }

    /** The time sheet as a tap on its notification opens it through MainActivityV4. */
    private static TimeSheetActivity open() {
        // The extras give the notification type and the time sheet id that MainActivityV4 acts on.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivityV4.class)
                .putExtra("notification_type", "timesheet").putExtra("time_sheet_id", "ts1");
        MainActivityV4 main = Robolectric.buildActivity(MainActivityV4.class, tap).setup().get();
        // Waits until MainActivityV4 has started an activity; peek leaves the intent queued for
        // the get on the next line.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Robolectric only records started activities, so the recorded intent is used to build
        // TimeSheetActivity here.
        TimeSheetActivity opened = Robolectric.buildActivity(TimeSheetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // currentTsData is non-null once the sheet has loaded.
        waitFor(() -> opened.currentTsData != null);
        return opened;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("lanletia.backend");
    }

    private ItemBulkTimekeepingBinding row(int position) {
        RecyclerView rv = activity.findViewById(R.id.rv_time_sheet);
        // Measures and lays out the list at a fixed 1080 by 1920 so the view holders exist;
        // without a layout, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Cast to the activity's own holder to reach its binding field b.
        return ((TimeSheetActivity.PunchRowHolder) rv.findViewHolderForAdapterPosition(position)).b;
    }

    private String timeOf(Long millis) {
        // Formats times in the location's time zone, as the rows are expected to.
        return Commons.millisToTimeAmPm(millis, activity.currentTsData.getLocation().getTimeZone());
    }

    private List<TimeSheetEntry> entries() {
        return AppController.getInstance().getDBAccess().getTimeSheetEntries("ts1");
    }

    @Test
    public void showsTheTimeCardsOfTheTimeSheet() {
        List<TimeCard> cards = activity.currentTsData.getTimecards();
        // ts1 has two cards: the first already clocked in and the second empty, which all these
        // tests rely on.
        assertEquals(2, cards.size());
        ItemBulkTimekeepingBinding first = row(0);
        assertEquals(Commons.millisToMMMdd(cards.get(0).getDate(), activity.currentTsData.getLocation().getTimeZone()),
                first.tvDate.getText().toString());
        assertEquals(timeOf(cards.get(0).getTimeIn().getTime()), first.tvTimeIn.getText().toString());
        // An empty punch shows its label text instead of a time.
        assertEquals("Break out", first.tvBreakOut.getText().toString());
        assertEquals("Time in", row(1).tvTimeIn.getText().toString());
        assertEquals("Time out", row(1).tvTimeOut.getText().toString());
    }

    @Test
    public void tapOnAPunchSavesItAndShowsTheTime() {
        TimeCard card = activity.currentTsData.getTimecards().get(1);
        // A tap on the second card's empty time in records a punch.
        row(1).tvTimeIn.performClick();
        waitFor(() -> card.getTimeIn() != null);

        assertEquals(timeOf(card.getTimeIn().getTime()), row(1).tvTimeIn.getText().toString());
        List<TimeSheetEntry> saved = entries();
        assertEquals(1, saved.size());
        // Saved locally as type time_in with action 0, the add action, holding the same time as
        // the card.
        assertEquals("time_in", saved.get(0).getType());
        assertEquals(card.getTimeIn().getTime().longValue(), saved.get(0).getTime());
        assertEquals(0, saved.get(0).getAction());
    }

    @Test
    public void longPressDeletesTheBreakOutAndItsBreakIn() {
        TimeCard card = activity.currentTsData.getTimecards().get(0);
        long in = card.getTimeIn().getTime();
        // Adds a break whose break out is one hour (3600000 ms) after the time in and whose break
        // in is 90 minutes (5400000 ms) after it, then redraws the list.
        card.setBreaks(new Gson().fromJson("[{\"breakOut\":{\"time\":" + (in + 3600000) + "},\"breakIn\":{\"time\":"
                + (in + 5400000) + "}}]", new TypeToken<List<Break>>() { }.getType()));
        activity.showTimeSheet(activity.currentTsData);
        assertEquals(timeOf(in + 5400000), row(0).tvBreakIn.getText().toString());

        // performLongClick returns true only when the long click was handled.
        assertTrue(row(0).tvBreakOut.performLongClick());
        // Deleting the break out also clears the break in of the same break.
        assertNull(card.getBreaks().get(0).getBreakOut());
        assertNull(card.getBreaks().get(0).getBreakIn());
        assertEquals("Break out", row(0).tvBreakOut.getText().toString());
        assertEquals("Break in", row(0).tvBreakIn.getText().toString());

        // The break in is saved before the break out, and action 2 marks the deletion.
        waitFor(() -> entries().size() == 2);
        assertEquals("break_in", entries().get(0).getType());
        assertEquals("break_out", entries().get(1).getType());
        assertEquals(2, entries().get(1).getAction());
    }

    @Test
    public void syncSendsTheSavedPunchesToTheBackendOrKeepsThemWhenItFails() {
        TimeCard punched = activity.currentTsData.getTimecards().get(1);
        row(1).tvTimeIn.performClick();
        waitFor(() -> punched.getTimeIn() != null);
        row(1).tvTimeOut.performClick();
        waitFor(() -> punched.getTimeOut() != null);
        // Long-pressing the time out deletes it, so three entries now wait for sync.
        assertTrue(row(1).tvTimeOut.performLongClick());
        waitFor(() -> entries().size() == 3);
        long timeIn = punched.getTimeIn().getTime();

        // the backend no longer takes the token and the refresh fails: the entries stay
        PreferenceHelper.getInstance(activity).save(PreferenceHelper.TOKEN, "expired");
        activity.findViewById(R.id.ll_sync).performClick();
        // A showing dialog marks the failed sync; only after it appears is the entry count
        // checked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, entries().size());

        // With a valid token again, the same entries go through, and the local table is emptied
        // once they are sent.
        PreferenceHelper.getInstance(activity).save(PreferenceHelper.TOKEN, server.tokenFor("worker@example.com"));
        activity.findViewById(R.id.ll_sync).performClick();
        waitFor(() -> entries().isEmpty());

        // Reopening loads ts1 from the server again, so the checks read what the server stored,
        // not the local card.
        TimeSheetActivity fresh = open();
        TimeCard card = fresh.currentTsData.getTimecards().get(1);
        assertEquals(timeIn, card.getTimeIn().getTime().longValue());
        // The server applied the entries in order, the add then the delete, so it holds no time
        // out.
        assertNull(card.getTimeOut());
    }
}
