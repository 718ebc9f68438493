/*
 * Exercises CustomFilterPresenter and the on-demand ProfilePresenter against the in-process
 * backend from PresenterTestBase. Each helper passes a listener that stores either the success
 * value or a "failed: " string in an AtomicReference. await then idles the main looper until one
 * is set, so one equals checks either outcome. Being signed in means a stored user plus a stored
 * token. The filter tests cover a normal user, a user whose response counts as a failure, a stale
 * token that gets refreshed, and no network. The profile tests read the seeded profile, create one
 * and read it back, and check how categories and requirements are filtered and grouped.
 */
package com.lanletia.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.lanletia.R;
import com.lanletia.fragments.job.custom_filter.CustomFilter;
import com.lanletia.fragments.job.custom_filter.CustomFilterPresenter;
import com.lanletia.fragments.ondemand.profile.presenter.JobRequirement;
import com.lanletia.fragments.ondemand.profile.presenter.ProfileBody;
import com.lanletia.fragments.ondemand.profile.presenter.ProfilePresenter;
import com.lanletia.models.OnDemandJobCategory;
import com.lanletia.models.OnDemandJobRequirement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** CustomFilterPresenter and the on-demand ProfilePresenter against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class CustomFilterAndOnDemandProfileTest extends PresenterTestBase {

    /**
     * Returns Object because the reference holds either the filter list or a "failed: " string.
     */
    private Object customFilters() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        new CustomFilterPresenter().getCustomFilters(app, new CustomFilterPresenter.CustomFilterListener() {
            @Override
            public void onSuccessGetCustomFilters(List<CustomFilter> customFilterList) {
                result.set(customFilterList);
            }

            @Override
            public void onFailedGetCustomFilters(String errorOrInfoMessage) {
                result.set("failed: " + errorOrInfoMessage);
            }
        });
        return await(result);
    }

    @Test
    public void customFiltersOfTheSignedInUser() throws Exception {
        signIn("u1", "worker@example.com", server.tokenFor("worker@example.com"));
        List<String> names = new ArrayList<>();
        // The cast to a list throws on a failure string, so an unexpected failure shows up as a
        // ClassCastException here.
        for (Object filter : (List<?>) customFilters()) {
            names.add(((CustomFilter) filter).getName());
        }
        // Comparing lists checks both the names and the order in which they are returned.
        assertEquals(Arrays.asList("Weekend shifts", "Within 10 miles"), names);
    }

    @Test
    public void customFiltersWithoutSuccessGiveSomethingWentWrong() throws Exception {
        signIn("u2", "newbie@example.com", server.tokenFor("newbie@example.com"));
        // The newbie account's answer comes back as the generic something_went_wrong text rather
        // than a message from the server.
        assertEquals("failed: " + app.getString(R.string.something_went_wrong), customFilters());
    }

    @Test
    public void customFiltersAfter401RefreshTheTokenAndRetry() throws Exception {
        // The stored token is one the server refuses, so the call can only succeed if the
        // presenter recovers from the refusal.
        signIn("u1", "worker@example.com", "stale-token");
        // The two filters arrive even though the first request was refused, which shows it retried
        // after getting a new token.
        assertEquals(2, ((List<?>) customFilters()).size());
        // The token in preferences has changed, so the refreshed token was saved and not just used
        // once.
        assertNotEquals("stale-token", token());
    }

    @Test
    public void customFiltersOffline() throws Exception {
        goOffline();
        // With no active network the failure carries the no_internet_connection text.
        assertEquals("failed: " + app.getString(R.string.no_internet_connection), customFilters());
    }

    /**
     * Declared as ProfileBody although the reference may hold a "failed: " string. await's
     * unchecked cast then throws ClassCastException at the caller instead of returning the
     * message.
     */
    private ProfileBody onDemandProfile() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        new ProfilePresenter().getProfile(new ProfilePresenter.OnGetProfileListener() {
            @Override
            public void onSuccessGetProfile(ProfileBody profileBody) {
                result.set(profileBody);
            }

            @Override
            public void onFailedGetProfile(String msg) {
                result.set("failed: " + msg);
            }
        });
        return await(result);
    }

    @Test
    public void profileOfTheStoredUser() throws Exception {
        signIn("u1", "worker@example.com", server.tokenFor("worker@example.com"));
        ProfileBody profile = onDemandProfile();
        assertEquals("worker@example.com", profile.getEmail());
        // The last name comes from the backend seed for this account, not from anything stored
        // locally.
        assertEquals("Rivera", profile.getLastName());
    }

    @Test
    public void createProfileThenReadItBack() throws Exception {
        signIn("u2", "newbie@example.com", server.tokenFor("newbie@example.com"));
        // The last argument is the list of chosen job category ids, which must come back
        // unchanged.
        ProfileBody body = new ProfileBody("newbie@example.com", "Nia", "Okafor", "555", Arrays.asList("c1a", "c3a"));
        AtomicReference<String> result = new AtomicReference<>();
        new ProfilePresenter().createProfile(body, new ProfilePresenter.OnCreateProfileListener() {
            @Override
            public void onSuccessCreateProfile(String msg) {
                result.set(msg);
            }

            @Override
            public void onFailedCreateProfile(String msg) {
                result.set("failed: " + msg);
            }
        });
        // On success the listener receives the server's message, and the test expects exactly
        // "Profile created".
        assertEquals("Profile created", await(result));
        ProfileBody profile = onDemandProfile();
        assertEquals(body.getEmail(), profile.getEmail());
        assertEquals(body.getFirstName(), profile.getFirstName());
        assertEquals(body.getLastName(), profile.getLastName());
        assertEquals(body.getPhone(), profile.getPhone());
        // List equality means both the category ids and their order survive the round trip.
        assertEquals(body.getJobCategories(), profile.getJobCategories());
    }

    @Test
    public void jobCategoriesOnlyThoseWithSubcategories() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // No sign-in is done here, so this list is fetched with no stored user.
        new ProfilePresenter().getJobCategoryList(new ProfilePresenter.OnGetJobCategoryListListener() {
            @Override
            public void onSuccessGetJobCategory(List<OnDemandJobCategory> list) {
                result.set(list);
            }

            @Override
            public void onFailedGetJobCategory(String msg) {
                result.set("failed: " + msg);
            }
        });
        // Seed: Food service (2 sub), Events (empty), Logistics (1 sub), Cleaning (none).
        List<OnDemandJobCategory> categories = await(result);
        // Four seeded categories become two. Events with an empty list and Cleaning with none are
        // both dropped, so an empty list is treated like a missing one.
        assertEquals(2, categories.size());
        assertEquals("Food service", categories.get(0).getName());
        assertEquals("Logistics", categories.get(1).getName());
        // The kept category holds both of its subcategories, so filtering does not trim the lists
        // inside.
        assertEquals(2, categories.get(0).getSubCategories().size());
    }

    @Test
    public void jobRequirementsGroupedByType() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        new ProfilePresenter().getJobRequirements(new ProfilePresenter.OnGetJobRequirementsListener() {
            @Override
            public void onSuccessGetJobRequirements(List<JobRequirement> list) {
                result.set(list);
            }

            @Override
            public void onFailedGetJobRequirements(String msg) {
                result.set("failed: " + msg);
            }
        });
        // Seed: t1 Certificates r1 r2; t2 Documents r3, and r4 whose companyId is "null" (left out).
        List<JobRequirement> list = await(result);
        // Flattens each group into "type name, item, item" keyed by type id, so one string checks
        // the grouping, the type name and the item order.
        Map<String, String> groups = new HashMap<>();
        for (JobRequirement group : list) {
            StringBuilder names = new StringBuilder(group.getTypeName());
            for (OnDemandJobRequirement item : group.getItems()) {
                names.append(", ").append(item.getName());
            }
            groups.put(group.getTypeId(), names.toString());
        }
        // Exactly two groups remain, and t2 lists only Photo ID after the excluded item.
        assertEquals(2, groups.size());
        assertEquals("Certificates, Food handler card, First aid", groups.get("t1"));
        assertEquals("Documents, Photo ID", groups.get("t2"));
    }
}
