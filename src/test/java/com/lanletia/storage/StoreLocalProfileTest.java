/*
 * Tests that RapidDeploymentHostActivity.storeLocalProfile and ProfileRepository write the local
 * DBAccess correctly, under Robolectric. Each test starts a BackendServer on a free port and
 * points the lanletia.backend system property at it. setUp seeds one custom field, one job
 * position and one job industry, so the tests can see whether stored data replaces those rows. The
 * activity tests observe the view model's user profile and a completion callback. They then poll
 * with waitFor until the callback, the profile and the database rows all hold the expected values.
 */
package com.lanletia.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanletia.AppController;
import com.lanletia.backend.BackendServer;
import com.lanletia.dao.DBAccess;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Availability;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.fragments.rapid_deployment.profile.dao.ProfileRepository;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.models.ProfileSettingsField;
import com.lanletia.models.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StoreLocalProfileTest {
    private BackendServer server;
    private DBAccess dao;

    @Before
    public void setUp() {
        // Port 0 lets the server take any free port, and url() reports the port it got.
        server = BackendServer.start(0);
        // Set before each test builds its activity, so requests made during the test go to this
        // server.
        System.setProperty("lanletia.backend", server.url());
        dao = AppController.getInstance().getDBAccess();
        // stale rows that the store must replace
        ProfileSettingsField oldField = new ProfileSettingsField();
        oldField.setSlug("old_field");
        dao.insertProfileCustomField(oldField);
        dao.insertJobPosition(new JobTitle("Old", "Old"));
        JobIndustry oldIndustry = new JobIndustry();
        oldIndustry.setId("ind2");
        dao.insertJobIndustry(oldIndustry);
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so no later test keeps the url of the server that was just stopped.
        System.clearProperty("lanletia.backend");
    }

    @Test
    public void storeLocalProfileRewritesTheLocalProfile() {
        RapidDeploymentHostActivity activity = Robolectric.buildActivity(RapidDeploymentHostActivity.class).setup().get();
        Profile profile = new Profile();
        profile.setFirstname("Sam");
        profile.setLastname("Rivera");
        profile.setEmail("worker@example.com");
        profile.setPhone("5550100");
        profile.setJobPositions(Arrays.asList(new JobTitle("Server", "Server"), new JobTitle("Cook", "Cook")));
        profile.setIndustry("ind1");
        profile.setAvailability(new Availability(Arrays.asList("Mon", "Tue"), "08:00", "17:00"));
        HashMap<String, String> fields = new HashMap<>();
        fields.put("shirt_size", "M");
        fields.put("forklift", "yes");
        // One-element arrays let the lambdas below store results, because a lambda may capture
        // only effectively final locals.
        boolean[] stored = {false};
        UserProfile[] userProfile = {null};
        activity.profileViewModel.getUserProfile().observeForever(p -> userProfile[0] = p);

        // The third argument is empty here, yet the wait below requires the stored industry to be
        // named Hospitality. So that name must reach the database without coming from this
        // argument.
        activity.storeLocalProfile(profile, fields, "", "ind1", () -> stored[0] = true);

        // Waits for every effect at once: the callback, the observed profile, the named industry,
        // and exactly two positions and two custom fields. Exactly two of each also shows that the
        // rows seeded in setUp were removed rather than added to.
        waitFor(() -> stored[0] && userProfile[0] != null && dao.getJobIndustry() != null
                && "Hospitality".equals(dao.getJobIndustry().getName())
                && dao.getJobPositions().size() == 2 && dao.getProfileCustomFields().size() == 2);
        assertEquals("Sam Rivera", userProfile[0].getFullName());
        // The days Mon and Tue read "Mon, Tue", and the times 08:00 and 17:00 read "08:00 -
        // 17:00".
        assertEquals("Mon, Tue", userProfile[0].days());
        assertEquals("08:00 - 17:00", userProfile[0].time());
        assertEquals("ind1", dao.getJobIndustry().getId());
        // Tree sets make the comparison independent of the order in which the DAO returns rows.
        TreeSet<String> titles = new TreeSet<>();
        for (JobTitle jobTitle : dao.getJobPositions()) {
            titles.add(jobTitle.getTitle());
        }
        assertEquals(new TreeSet<>(Arrays.asList("Cook", "Server")), titles);
        TreeSet<String> slugs = new TreeSet<>();
        for (ProfileSettingsField field : dao.getProfileCustomFields()) {
            // Slug and answer are joined, as in shirt_size=M, so one comparison checks both.
            slugs.add(field.getSlug() + "=" + field.getAnswer());
        }
        assertEquals(new TreeSet<>(Arrays.asList("forklift=yes", "shirt_size=M")), slugs);
    }

    @Test
    public void aProfileWithoutAvailabilityIsStoredWithoutDaysOrTimes() {
        RapidDeploymentHostActivity activity = Robolectric.buildActivity(RapidDeploymentHostActivity.class).setup().get();
        Profile profile = new Profile();
        profile.setFirstname("Nia");
        profile.setEmail("newbie@example.com");
        boolean[] stored = {false};
        UserProfile[] userProfile = {null};
        activity.profileViewModel.getUserProfile().observeForever(p -> userProfile[0] = p);

        activity.storeLocalProfile(profile, new HashMap<>(), "Hospitality", "ind1", () -> stored[0] = true);

        // Only the first name was set, and the wait requires getFullName to return exactly Nia,
        // with no trailing space.
        waitFor(() -> stored[0] && userProfile[0] != null && "Nia".equals(userProfile[0].getFullName()));
        // With no Availability set, days() and time() return empty strings, not null.
        assertEquals("", userProfile[0].days());
        assertEquals("", userProfile[0].time());
    }

    @Test
    public void anInsertCalledRightAfterADeleteSurvivesIt() {
        ProfileRepository repository = new ProfileRepository();
        // The insert is issued straight after the delete, with no wait between them; the inserted
        // row must still exist once both have finished.
        repository.deleteJobPositions();
        repository.insertJobPosition(new JobTitle("Cook", "Cook"));
        Integer[] deleted = {null};
        // The observer is added after both calls, and waitFor then gives the delete time to report
        // its count.
        repository.deletedJobPositionMutableData.observeForever(count -> deleted[0] = count);

        waitFor(() -> deleted[0] != null && dao.getJobPositions().size() == 1);
        // The count is 1 because setUp inserted a single position, Old.
        assertEquals(Integer.valueOf(1), deleted[0]);
        assertEquals("Cook", dao.getJobPositions().get(0).getTitle());
    }

    /**
     * Polls up to 500 times, running the queued main-looper tasks and sleeping 10 ms each round.
     * It fails with "timed out" if the condition still does not hold at the end.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling; the final assert still decides
                // the outcome.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
