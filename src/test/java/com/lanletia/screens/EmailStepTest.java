package com.lanletia.screens;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.models.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the email step routes by what the backend knows of the email (and J2's profile view). */
@RunWith(RobolectricTestRunner.class)
public class EmailStepTest extends ScreensTestBase {

    private RapidDeploymentHostActivity submit(String email) {
        RapidDeploymentHostActivity host = startHost(hostIntent());
        EditText field = find(host, R.id.et_email);
        field.setText(email);
        click(host, R.id.btn_continue);
        return host;
    }

    @Test
    public void anEmptyEmailIsRejectedInPlace() {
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
    public void unknownAndIncompleteProfilesGoToTheProfileForm() {
        RapidDeploymentHostActivity unknown = submit("nobody@example.com");
        waitFor(() -> destination(unknown) == R.id.profile);
        RapidDeploymentHostActivity incomplete = submit("newbie@example.com");
        waitFor(() -> destination(incomplete) == R.id.profile);
    }

    @Test
    public void aKnownProfileWithAStoredPinOpensTheDashboard() {
        startDashboard(hostIntent());
    }

    @Test
    public void profileOnlyModeOpensTheProfileViewWhichEditsInTheForm() {
        JobIndustry industry = new JobIndustry();
        industry.setId("ind1");
        industry.setName("Hospitality");
        AppController.getInstance().getDBAccess().insertJobIndustry(industry);
        UserProfile profile = new UserProfile("u1", "Sam", "Rivera", WORKER, "5550100", "Mon,Tue,", "08:00,17:00", null, 0);
        RapidDeploymentHostActivity host = startHost(hostIntent()
                .putExtra(RapidDeploymentHostActivity.IS_PROFILE_PAGE, true).putExtra("user_profile", profile));
        assertEquals(R.id.profile_view_fragment, destination(host));
        assertEquals("Sam Rivera", ((TextView) find(host, R.id.tv_full_name)).getText().toString());
        assertEquals("Hospitality", ((TextView) find(host, R.id.et_industry)).getText().toString());

        click(host, R.id.btn_edit_profile);
        assertEquals(R.id.profile, destination(host));
    }
}
