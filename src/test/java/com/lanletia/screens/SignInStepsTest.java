/*
 * Robolectric tests of the OTP step, the PIN pad and the profile form, each reached through
 * emailStep, which submits an email and waits for the expected destination. The OTP test reads the
 * valid code from the server and derives a wrong one from it. It then checks the blank error, the
 * invalid code alert, the stored user and loaded profile, and finally the PIN pad. The form test
 * checks the error on the first blank field, fills every field, picks an industry once its list
 * has loaded and expects the OTP step with that industry stored.
 */
package com.lanletia.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.profile.PinFragment;
import com.lanletia.helpers.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OTP, PIN and profile form steps. */
@RunWith(RobolectricTestRunner.class)
public class SignInStepsTest extends ScreensTestBase {

    /**
     * Submits the email and waits for the destination its backend record leads to, returning the
     * host for the step under test.
     */
    private RapidDeploymentHostActivity emailStep(String email, int expected) {
        RapidDeploymentHostActivity host = startFromMain(mainIntent());
        ((EditText) find(host, R.id.et_email)).setText(email);
        click(host, R.id.btn_continue);
        waitFor(() -> destination(host) == expected);
        return host;
    }

    @Test
    public void theOtpSignsInAndThePinLeadsToTheDashboard() {
        RapidDeploymentHostActivity host = emailStep(WORKER, R.id.OTPFragment);
        assertTrue(((TextView) find(host, R.id.tv_email)).getText().toString().contains(WORKER));
        EditText code = find(host, R.id.et_code);

        click(host, R.id.btn_submit);
        assertEquals(host.getString(R.string.cannot_be_blank), code.getError().toString());

        String right = server.codeFor(WORKER);
        // Any code other than the right one is wrong; 111111 is used only when the right code
        // happens to be 000000.
        code.setText("000000".equals(right) ? "111111" : "000000");
        click(host, R.id.btn_submit);
        waitFor(ScreensTestBase::alertShown);
        assertEquals("Invalid code", dialogMessage());
        clickOk();
        assertEquals(R.id.OTPFragment, destination(host));

        code.setText(right);
        click(host, R.id.btn_submit);
        waitFor(() -> destination(host) == R.id.pin_fragment);
        assertEquals(WORKER, AppController.getInstance().getDBAccess().getUser().getEmail());
        assertEquals("Sam", host.profile.getFirstname());

        // Taps 1, 9, delete, 2, 3, 4: the delete removes the 9, so the entered PIN is 1234, which
        // is stored and leads to the dashboard.
        for (int id : new int[]{R.id.btn_1, R.id.btn_9, R.id.btn_delete, R.id.btn_2, R.id.btn_3, R.id.btn_4}) {
            find(host, id).performClick();
        }
        idle();
        assertEquals(R.id.dashboard, destination(host));
        assertEquals("1234", PreferenceHelper.getInstance(context).getString(PinFragment.PIN_KEY));
    }

    @Test
    public void theProfileFormSavesAndLeadsToTheOtpStep() {
        RapidDeploymentHostActivity host = emailStep("newbie@example.com", R.id.profile);
        click(host, R.id.btn_save);
        // the form holds the name the backend knows; the first blank field is the last name
        assertEquals(host.getString(R.string.cannot_be_blank), ((EditText) find(host, R.id.et_last_name)).getError().toString());

        int[] ids = {R.id.et_first_name, R.id.et_last_name, R.id.et_phone, R.id.et_job_position, R.id.et_days,
                R.id.et_start_time, R.id.et_end_time};
        String[] values = {"Nia", "Cole", "5550111", "Cook", "Mon,Fri", "09:00", "15:00"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) find(host, ids[i])).setText(values[i]);
        }
        AutoCompleteTextView industry = find(host, R.id.et_industry);
        // The industry list loads from the backend, and more than one entry means it has arrived;
        // passing false to setText sets the value without filtering the dropdown.
        waitFor(() -> industry.getAdapter() != null && industry.getAdapter().getCount() > 1);
        industry.setText("Warehouse", false);
        click(host, R.id.btn_save);

        // Saving stores the chosen industry locally and asks for an OTP; ind2 is the id expected
        // for Warehouse, and the server now holds a code for the new email.
        waitFor(() -> destination(host) == R.id.OTPFragment && AppController.getInstance().getDBAccess().getJobIndustry() != null);
        assertNotNull(server.codeFor("newbie@example.com"));
        assertEquals("ind2", AppController.getInstance().getDBAccess().getJobIndustry().getId());
        assertTrue(((TextView) find(host, R.id.tv_email)).getText().toString().contains("newbie@example.com"));
    }
}
