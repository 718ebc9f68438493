/*
 * Robolectric tests of how the email step routes: blank input, an email with a complete profile,
 * unknown and incomplete profiles, a stored user with and without a PIN, and the profile view
 * opened from MainActivityV4. Each routing case launches afresh through submit, which types into
 * et_email and presses continue, and then reads the nav controller's current destination. Routes
 * that depend on a backend reply are polled with waitFor. The blank check is local, so it is
 * asserted straight after the click.
 */
package com.lanletia.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanletia.AppController;
import com.lanletia.MainActivityV4;
import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.models.User;
import com.lanletia.models.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The email step routes by what the backend knows of the email and what is stored (and the profile view). */
@RunWith(RobolectricTestRunner.class)
public class EmailStepTest extends ScreensTestBase {

    /**
     * Drives the email step from a fresh MainActivityV4 launch; click idles the looper only once,
     * so callers still poll for destinations that wait on the network.
     */
    private RapidDeploymentHostActivity submit(String email) {
        RapidDeploymentHostActivity host = startFromMain(mainIntent());
        EditText field = find(host, R.id.et_email);
        field.setText(email);
        click(host, R.id.btn_continue);
        return host;
    }

    @Test
    public void anEmptyEmailIsRejectedInPlace() {
        // An empty string fails locally: the field shows cannot_be_blank and the screen stays on
        // the email step.
        RapidDeploymentHostActivity host = submit("");
        assertEquals(host.getString(R.string.cannot_be_blank), ((EditText) find(host, R.id.et_email)).getError().toString());
        assertEquals(R.id.email_verification_fragment, destination(host));
    }

    @Test
    public void aCompleteProfileGoesToTheOtpStep() {
        RapidDeploymentHostActivity host = submit(WORKER);
        waitFor(() -> destination(host) == R.id.OTPFragment);
    }

    @Test
    public void unknownAndIncompleteProfilesGoToTheProfileFormFilledWithWhatIsKnown() {
        // The unknown email reaches the form with an empty first name, while the incomplete one
        // gets its known first name Nia filled in; each uses its own host.
        RapidDeploymentHostActivity unknown = submit("nobody@example.com");
        waitFor(() -> destination(unknown) == R.id.profile);
        assertEquals("", ((EditText) find(unknown, R.id.et_first_name)).getText().toString());
        RapidDeploymentHostActivity incomplete = submit("newbie@example.com");
        waitFor(() -> destination(incomplete) == R.id.profile);
        assertEquals("Nia", ((EditText) find(incomplete, R.id.et_first_name)).getText().toString());
    }

    @Test
    public void aStoredUserGoesToThePinStepOrWithItsPinToTheDashboard() {
        // A stored user row without a PIN routes to the PIN step; startDashboard then adds the
        // token and PIN through signIn, and its own wait for the dashboard is the check.
        AppController.getInstance().getDBAccess().insertUser(new User("u1", WORKER));
        assertEquals(R.id.pin_fragment, destination(startFromMain(mainIntent())));
        startDashboard(mainIntent());
    }

    @Test
    public void theProfileButtonShowsTheStoredProfileWhichEditsInTheFilledForm() {
        JobIndustry industry = new JobIndustry();
        industry.setId("ind1");
        industry.setName("Hospitality");
        AppController.getInstance().getDBAccess().insertJobIndustry(industry);
        AppController.getInstance().getDBAccess().insertJobPosition(new JobTitle("Cook", "Cook"));
        // The profile keeps its days as a comma-terminated list and its hours as one start,end
        // pair; the form below expects them split into Mon,Tue and separate 08:00 and 17:00
        // fields.
        AppController.getInstance().getDBAccess().replaceUserProfile(
                new UserProfile("u1", "Sam", "Rivera", WORKER, "5550100", "Mon,Tue,", "08:00,17:00", null, 0));
        MainActivityV4 main = Robolectric.buildActivity(MainActivityV4.class).setup().get();
        main.findViewById(R.id.btn_profile).performClick();
        // One-element array so the lambda can keep the intent it read; getNextStartedActivity
        // removes it from the queue, so the first non-null read must be kept.
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The host is built from the intent MainActivityV4 produced, and it is expected to open on
        // the profile view rather than the email step.
        RapidDeploymentHostActivity host = startHost(next[0]);
        assertEquals(R.id.profile_view_fragment, destination(host));
        assertEquals("Sam Rivera", ((TextView) find(host, R.id.tv_full_name)).getText().toString());
        assertEquals("Hospitality", ((TextView) find(host, R.id.et_industry)).getText().toString());

        click(host, R.id.btn_edit_profile);
        assertEquals(R.id.profile, destination(host));
        int[] ids = {R.id.et_first_name, R.id.et_last_name, R.id.et_phone, R.id.et_job_position, R.id.et_days,
                R.id.et_start_time, R.id.et_end_time};
        String[] values = {"Sam", "Rivera", "5550100", "Cook", "Mon,Tue", "08:00", "17:00"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], ((EditText) find(host, ids[i])).getText().toString());
        }
        // Unlike the fields checked in the loop, the industry field in the form fills only after a
        // later reply, so it is polled.
        waitFor(() -> "Hospitality".equals(((EditText) find(host, R.id.et_industry)).getText().toString()));
    }
}
