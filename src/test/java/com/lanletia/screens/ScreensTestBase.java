/*
 * Shared harness for the screen tests. Each test gets a fresh BackendServer started with port 0,
 * whose URL reaches the app through the lanletia.backend system property. The helpers launch
 * MainActivityV4 and RapidDeploymentHostActivity, read the current navigation destination, find
 * views on the shown fragment and drive the main looper. Network replies are delivered on the main
 * looper, so after any action that reaches the backend callers poll with waitFor, which idles the
 * looper between checks. The property is set in @Before, ahead of any activity a test starts, and
 * stopBackend clears it and stops the server.
 */
package com.lanletia.screens;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.AppController;
import com.lanletia.MainActivityV4;
import com.lanletia.R;
import com.lanletia.backend.BackendServer;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.fragments.rapid_deployment.my_shifts.MyShiftDashboardFragment;
import com.lanletia.fragments.rapid_deployment.profile.PinFragment;
import com.lanletia.fragments.rapid_deployment.shift_presenter.ShiftPresenter;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.User;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the backend replacement and drives the rapid deployment screens. */
public abstract class ScreensTestBase {
    /**
     * Email of the worker signIn uses; startDashboard expects this worker's backend profile to
     * carry the first name Sam.
     */
    static final String WORKER = "worker@example.com";
    BackendServer server;
    Context context;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        // Set for each test so that activities started later use this run's server; cleared again
        // in stopBackend.
        System.setProperty("lanletia.backend", server.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        // Closes any progress dialog a screen left open before the server goes away.
        Commons.hideProgressDialog();
        server.stop();
        System.clearProperty("lanletia.backend");
    }

    /** The worker signed in as the OTP and PIN steps leave them: token, user row and PIN. */
    void signIn() {
        signIn("u1", WORKER);
    }

    void signIn(String userId, String email) {
        // A token the server issued for this email, so authenticated calls succeed; the PIN 1234
        // is the one the PIN step test enters.
        PreferenceHelper.getInstance(context).save(PreferenceHelper.TOKEN, server.tokenFor(email));
        AppController.getInstance().getDBAccess().insertUser(new User(userId, email));
        PreferenceHelper.getInstance(context).save(PinFragment.PIN_KEY, "1234");
    }

    Intent mainIntent() {
        return new Intent(context, MainActivityV4.class);
    }

    /** A tap on a job offer notification, as NotifManager makes it. */
    Intent jobOfferTap() {
        // The notification_type extra is what startFromMain checks when deciding whether to press
        // the start button.
        return mainIntent().putExtra("notification_type", "job_offer");
    }

    /** The screens MainActivityV4 opens: the button's, or a notification's when the intent holds one. */
    RapidDeploymentHostActivity startFromMain(Intent mainIntent) {
        MainActivityV4 main = Robolectric.buildActivity(MainActivityV4.class, mainIntent).setup().get();
        // Without the extra nothing starts until btn_start is pressed; with it, the launch itself
        // is expected to start the host.
        if (!mainIntent.hasExtra("notification_type")) {
            main.findViewById(R.id.btn_start).performClick();
        }
        // Pops the first queued intent, the host launch, and builds the host from it.
        return startHost(shadowOf(main).getNextStartedActivity());
    }

    RapidDeploymentHostActivity startHost(Intent intent) {
        RapidDeploymentHostActivity host = Robolectric.buildActivity(RapidDeploymentHostActivity.class, intent).setup().get();
        // One idle after setup lets the nav graph's start destination and any navigation it posts
        // run.
        idle();
        return host;
    }

    /** Signed in: the email step goes straight to the dashboard. */
    RapidDeploymentHostActivity startDashboard(Intent mainIntent) {
        signIn();
        // The fragment keeps a static reference to its latest instance; clearing it means waits on
        // that field only see this test's fragment.
        MyShiftDashboardFragment.instance = null;
        RapidDeploymentHostActivity host = startFromMain(mainIntent);
        // Both are awaited: reaching the dashboard alone does not mean the backend profile, whose
        // first name is Sam, has loaded.
        waitFor(() -> destination(host) == R.id.dashboard && "Sam".equals(host.profile.getFirstname()));
        return host;
    }

    static int destination(RapidDeploymentHostActivity host) {
        return navHost(host).getNavController().getCurrentDestination().getId();
    }

    private static NavHostFragment navHost(RapidDeploymentHostActivity host) {
        return (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** A view of the screen the nav host shows now. */
    static <T extends View> T find(RapidDeploymentHostActivity host, int id) {
        // The primary navigation fragment is the one shown now, so an id used on several screens
        // resolves to the visible one; requireView throws if that fragment has no view.
        Fragment shown = navHost(host).getChildFragmentManager().getPrimaryNavigationFragment();
        return shown.requireView().findViewById(id);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The row at position, after laying the list out. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Measures and lays the list out in a fixed 1080 by 4000 pixel box so its holders get
        // bound; a position outside that area has no holder, and reading its itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(Activity activity, int listId) {
        // Counts adapter items rather than laid-out rows, so it works before layout; it throws if
        // the list or its adapter is missing, which is why callers' waits check the view for null
        // first.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The latest intent an activity started (or null), forgetting the earlier ones. */
    static Intent lastStarted(Activity activity) {
        // Pops the queue once for the returned intent, then drains the rest so that the next call
        // sees only intents started after this one.
        Intent last = shadowOf(activity).getNextStartedActivity();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            idle();
        }
        return last;
    }

    /** The signed-in worker's assigned shifts (or job offers), as the screens get them. */
    List<Shift> shifts(boolean offers) {
        // Collects the callback's list; a failed load becomes an assertion error, and only the
        // first reply is returned.
        List<List<Shift>> got = new ArrayList<>();
        ShiftPresenter presenter = new ShiftPresenter(context);
        if (offers) {
            presenter.getJobOffers(new ShiftPresenter.JobOfferListener() {
                public void onSuccessGetJobOffer(List<Shift> list) { got.add(list); }
                public void onFailedGetJobOffer(String msg) { throw new AssertionError(msg); }
            });
        } else {
            presenter.getAssignedShift(new ShiftPresenter.AssignedShiftListener() {
                public void onSuccessGetAssignedShift(List<Shift> list) { got.add(list); }
                public void onFailedGetAssignedShift(String msg) { throw new AssertionError(msg); }
            });
        }
        // The reply arrives on the main looper, so the idling inside the wait is what delivers it.
        waitFor(() -> !got.isEmpty());
        return got.get(0);
    }

    static boolean alertShown() {
        // Only the most recent dialog is looked at; an alert behind a newer dialog counts as not
        // shown.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && latest.isShowing();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void clickOk() {
        // Presses the positive button of the latest dialog, then idles so whatever it sets off
        // runs.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void idle() {
        // Advances the main looper's clock by 200 ms and runs every task due by then, including
        // short delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Network replies arrive on the main looper; give them a bounded time. */
    static void waitFor(BooleanSupplier done) {
        // Up to 300 rounds, each an idle plus a 10 ms real sleep for work on other threads: about
        // 3 seconds of wall time and 60 seconds of looper time before the test fails.
        for (int i = 0; i < 300; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
