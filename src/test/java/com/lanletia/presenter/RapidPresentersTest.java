/*
 * Covers the rapid-deployment ProfilePresenter, ShiftPresenter and TimeSheetPresenter against the
 * backend from PresenterTestBase. Each helper builds a fresh presenter over the app and registers
 * a listener. The listener records the success value, a "failed: " string or a session-expiry
 * marker in an AtomicReference, and the helper returns what await gives back. Several tests chain
 * calls whose effects carry over on the server: a saved profile becomes checkable, an accepted
 * offer becomes an assigned shift, and a sent interest shows on the next load of available shifts.
 * Verification codes and valid tokens are read from the server instead of being written into the
 * tests.
 */
package com.lanletia.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.model.Availability;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.fragments.rapid_deployment.profile.presenter.ProfilePresenter;
import com.lanletia.fragments.rapid_deployment.shift_presenter.ShiftPresenter;
import com.lanletia.models.GetTimeSheetData;
import com.lanletia.models.TimeSheet;
import com.lanletia.models.User;
import com.lanletia.timesheet.presenter.TimeSheetPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The rapid ProfilePresenter, ShiftPresenter and TimeSheetPresenter against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class RapidPresentersTest extends PresenterTestBase {

    /**
     * A new presenter for each call, so calls share state only through the app and the server.
     */
    private ProfilePresenter profiles() {
        return new ProfilePresenter(app);
    }

    private ShiftPresenter shifts() {
        return new ShiftPresenter(app);
    }

    /**
     * Packs the callback's flags and first name into one string, for example "true true Sam" for
     * the seeded worker, so a single equals checks all three.
     */
    private Object checkProfile(String email) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        profiles().checkProfile(email, new ProfilePresenter.OnCheckProfileListener() {
            @Override
            public void onProfileExist(boolean isProfileExist, boolean isProfileComplete, Profile data, String message) {
                // Missing profile data becomes the text "null", which gives "false false null" for
                // an unknown email.
                result.set(isProfileExist + " " + isProfileComplete + " " + (data == null ? null : data.getFirstname()));
            }

            @Override
            public void onFailedCheckingProfile(String errorMessage) {
                result.set("failed: " + errorMessage);
            }
        });
        return await(result);
    }

    private Object verify(String email, String code) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        profiles().verifyCode(email, code, new ProfilePresenter.OnVerifyCodeListener() {
            @Override
            public void onSuccessVerifyCode(User user, Profile profile) {
                result.set(user);
            }

            @Override
            public void onFailedVerifyCode(String message) {
                result.set("failed: " + message);
            }
        });
        return await(result);
    }

    /**
     * Three outcomes: the Profile, a "failed: " string, or "session expired" when onSessionExpired
     * is called.
     */
    private Object accountInfo() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        profiles().getAccountInfo(new ProfilePresenter.OnGetAccountInfoListener() {
            @Override
            public void onSuccessGetAccountInfo(Profile profile) {
                result.set(profile);
            }

            @Override
            public void onFailedGetAccountInfo(String msg) {
                result.set("failed: " + msg);
            }

            @Override
            public void onSessionExpired() {
                result.set("session expired");
            }
        });
        return await(result);
    }

    @Test
    public void signInWithTheCodeTheBackendIssued() throws Exception {
        // Checking an existing profile is what makes the server issue a login code, which codeFor
        // reads next.
        assertEquals("true true Sam", checkProfile("worker@example.com"));
        String code = server.codeFor("worker@example.com");
        assertNotNull(code);
        // Chooses a wrong code that cannot match: "000000", or "111111" when the issued code
        // happens to be "000000".
        assertEquals("failed: Invalid code", verify("worker@example.com", code.equals("000000") ? "111111" : "000000"));

        User user = (User) verify("worker@example.com", code);
        assertEquals("u1", user.getUserID());
        // Account info is asked for only after the verified user is stored as the local user.
        app.getDBAccess().insertUser(user);
        assertEquals("Rivera", ((Profile) accountInfo()).getLastname());
    }

    @Test
    public void savingANewProfileIssuesACode() throws Exception {
        // An unknown email reports that no profile exists, that it is not complete, and gives no
        // profile data.
        assertEquals("false false null", checkProfile("ana@example.com"));
        AtomicReference<Object> industries = new AtomicReference<>();
        profiles().getJobIndustry(new ProfilePresenter.OnGetJobIndustryListener() {
            @Override
            public void onSuccessGetJobIndustry(List<JobIndustry> list) {
                industries.set(list);
            }

            @Override
            public void onFailedGetJobIndustry(String errorMsg) {
                industries.set("failed: " + errorMsg);
            }
        });
        List<JobIndustry> list = await(industries);
        // The seed holds two industries, and the first one's id becomes the new profile's
        // industry.
        assertEquals(2, list.size());

        Profile profile = new Profile();
        profile.setFirstname("Ana");
        profile.setLastname("Diaz");
        profile.setEmail("ana@example.com");
        profile.setPhone("555 0199");
        profile.setJobPositions(Arrays.asList(new JobTitle("Cook", "Cook")));
        profile.setIndustry(list.get(0).getId());
        // Availability is Saturday from 09:00 to 13:00; the save does not depend on a particular
        // time slot.
        profile.setAvailability(new Availability(Arrays.asList("Sat"), "09:00", "13:00"));
        AtomicReference<Object> saved = new AtomicReference<>();
        profiles().saveProfile(profile, new ProfilePresenter.OnSaveProfileListener() {
            @Override
            public void onSuccessSaveProfile(Profile profile) {
                saved.set(profile);
            }

            @Override
            public void onFailedSaveProfile(String message) {
                saved.set("failed: " + message);
            }
        });
        // Saving gives the returned profile a user id, and the server issues a code for the new
        // email.
        assertNotNull(((Profile) await(saved)).getUserId());
        assertNotNull(server.codeFor("ana@example.com"));
        // The same email that gave "false false null" before the save now reports an existing,
        // complete profile named Ana.
        assertEquals("true true Ana", checkProfile("ana@example.com"));
    }

    @Test
    public void accountInfoWithARefusedTokenIsASessionExpiry() throws Exception {
        signIn("u1", "worker@example.com", "stale-token");
        // A refused token ends here in onSessionExpired, whereas the assigned-shift and
        // custom-filter calls refresh the token and retry.
        assertEquals("session expired", accountInfo());
    }

    private Object assignedShifts() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        shifts().getAssignedShift(new ShiftPresenter.AssignedShiftListener() {
            @Override
            public void onSuccessGetAssignedShift(List<Shift> list) {
                result.set(list);
            }

            @Override
            public void onFailedGetAssignedShift(String msg) {
                result.set("failed: " + msg);
            }
        });
        return await(result);
    }

    @Test
    public void assignedShiftsAfter401RefreshTheTokenAndRetry() throws Exception {
        signIn("u1", "worker@example.com", "stale-token");
        // After the refresh the three seeded shifts of u1 come back.
        List<Shift> list = (List<Shift>) assignedShifts();
        assertEquals(3, list.size());
        assertNotEquals("stale-token", token());
        Shift first = list.get(0);
        // The shift's times are rendered in 12-hour form as a start-to-end range.
        assertEquals("8:00 AM - 5:00 PM", first.startEndTime());
        assertEquals("Springfield, IL", first.locationCityState());
        // Removing an element throws UnsupportedOperationException unless the returned list can be
        // modified.
        list.remove(first);
    }

    @Test
    public void refreshForAnUnknownUserFailsWithUserNotFound() throws Exception {
        signIn("u9", "ghost@example.com", "stale-token");
        // The stale token cannot be refreshed for u9, and the server's "User not found" text
        // reaches the failure callback.
        assertEquals("failed: User not found", assignedShifts());
    }

    /**
     * Gson fills only the fields present in the JSON, so the presenter gets a Shift with just an
     * id and, for offers, a shiftID. Success is recorded as "message status".
     */
    private Object answer(boolean isJobOffer, String reason, String shiftJson) throws InterruptedException {
        Shift shift = new com.google.gson.Gson().fromJson(shiftJson, Shift.class);
        AtomicReference<Object> result = new AtomicReference<>();
        shifts().acceptDeclineShift(isJobOffer, reason, shift, new ShiftPresenter.AcceptDeclineShiftListener() {
            @Override
            public void onSuccessAcceptDeclineShift(String message, int status) {
                result.set(message + " " + status);
            }

            @Override
            public void onFailedAcceptDeclineShift(String errorMessage, String errorCode) {
                result.set("failed: " + errorMessage + " " + errorCode);
            }
        });
        return await(result);
    }

    @Test
    public void acceptingAnOfferMakesTheShiftAssigned() throws Exception {
        signIn("u1", "worker@example.com", server.tokenFor("worker@example.com"));
        // isJobOffer true accepts offer o1 for shift s4. The server answers "Job offer accepted"
        // with status 1.
        assertEquals("Job offer accepted 1", answer(true, null, "{\"id\":\"o1\",\"shiftID\":\"s4\"}"));
        List<Shift> assigned = (List<Shift>) assignedShifts();
        // The three seeded assigned shifts plus s4 make four, and s4 is last.
        assertEquals(4, assigned.size());
        assertEquals("s4", assigned.get(3).getShiftID());
    }

    @Test
    public void anOfferWithNoSlotLeftFailsWithTheServersMessageAndCode() throws Exception {
        signIn("u1", "worker@example.com", server.tokenFor("worker@example.com"));
        // On failure the listener gets the server's message and its error code, joined here by one
        // space.
        assertEquals("failed: Sorry, all slots of this shift are filled all_slots_filled",
                answer(true, null, "{\"id\":\"o2\",\"shiftID\":\"s5\"}"));
    }

    /**
     * Always asks for positions Server and Cook in industry ind1, the same inputs as the push
     * test, which gives two open shifts.
     */
    private List<Shift> availableShifts() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        shifts().getAvailableShift(Arrays.asList(new JobTitle("Server", "Server"), new JobTitle("Cook", "Cook")), "ind1",
                new ShiftPresenter.AvailableShiftListener() {
                    @Override
                    public void onSuccessGetAvailableShift(List<Shift> shifts) {
                        result.set(shifts);
                    }

                    @Override
                    public void onFailedGetAvailableShift(String errorMsg) {
                        result.set("failed: " + errorMsg);
                    }
                });
        return await(result);
    }

    @Test
    public void availableShiftsForThePositionsAndIndustryRecordInterest() throws Exception {
        signIn("u1", "worker@example.com", server.tokenFor("worker@example.com"));
        List<Shift> open = availableShifts();
        assertEquals(2, open.size());
        // Neither open shift starts out marked with interest.
        assertTrue(!open.get(0).hasInterest() && !open.get(1).hasInterest());

        // isJobOffer false with only an id sends interest in the first open shift. The following
        // load must then show it marked.
        assertEquals("Your interest was sent 1", answer(false, null, "{\"id\":\"" + open.get(0).getId() + "\"}"));
        assertTrue(availableShifts().get(0).hasInterest());
    }

    @Test
    public void timeSheetOfTheSignedInUser() throws Exception {
        signIn("u1", "worker@example.com", server.tokenFor("worker@example.com"));
        AtomicReference<Object> location = new AtomicReference<>();
        TimeSheetPresenter presenter = new TimeSheetPresenter(app);
        presenter.getTimeSheetCompanyLocation(new TimeSheetPresenter.OnGetTimeRecordListener() {
            @Override
            public void onSuccessGetTimeRecord(TimeSheet timeSheet) {
                location.set(timeSheet);
            }

            @Override
            public void onFailedGetTimeRecord(String message) {
                location.set("failed: " + message);
            }
        });
        // The company-location call returns the signed-in worker's sheet, whose id ts1 is reused
        // to fetch the sheet data.
        String id = ((TimeSheet) await(location)).getId();
        assertEquals("ts1", id);

        // Sheet ts1 holds two timecards in the seed.
        assertEquals(2, ((GetTimeSheetData) timeSheetData(presenter, id)).getTimecards().size());
        // Not found: success false without a message.
        assertEquals("failed: " + app.getString(R.string.something_went_wrong), timeSheetData(presenter, "ts9"));
    }

    /**
     * The presenter is passed in so both lookups go through the same instance that fetched the
     * location.
     */
    private Object timeSheetData(TimeSheetPresenter presenter, String id) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        presenter.getTimeSheetData(id, new TimeSheetPresenter.OnGetTimeSheetDataListener() {
            @Override
            public void onSuccessGetTimeSheetData(GetTimeSheetData data) {
                result.set(data);
            }

            @Override
            public void onFailedGetTimeSheetData(String message) {
                result.set("failed: " + message);
            }
        });
        return await(result);
    }

    @Test
    public void jobOffersOffline() throws Exception {
        goOffline();
        AtomicReference<Object> result = new AtomicReference<>();
        shifts().getJobOffers(new ShiftPresenter.JobOfferListener() {
            @Override
            public void onSuccessGetJobOffer(List<Shift> list) {
                result.set(list);
            }

            @Override
            public void onFailedGetJobOffer(String msg) {
                result.set("failed: " + msg);
            }
        });
        // There is no await here, so the test expects the offline failure to have been delivered
        // before getJobOffers returns. A callback posted for later would leave the reference null.
        assertEquals("failed: " + app.getString(R.string.no_internet_connection), result.get());
    }
}
