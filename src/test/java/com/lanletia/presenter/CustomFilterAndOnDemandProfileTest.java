package com.lanletia.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanletia.R;
import com.lanletia.fragments.job.custom_filter.CustomFilter;
import com.lanletia.fragments.job.custom_filter.CustomFilterPresenter;
import com.lanletia.fragments.ondemand.profile.presenter.JobRequirement;
import com.lanletia.fragments.ondemand.profile.presenter.ProfileBody;
import com.lanletia.fragments.ondemand.profile.presenter.ProfilePresenter;
import com.lanletia.models.OnDemandJobCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** J18 (CustomFilterPresenter) and J19 (on-demand ProfilePresenter) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class CustomFilterAndOnDemandProfileTest extends PresenterTestBase {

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
        assertEquals(2, ((List<?>) customFilters()).size());
    }

    @Test
    public void customFiltersWithoutSuccessGiveSomethingWentWrong() throws Exception {
        signIn("u2", "newbie@example.com", server.tokenFor("newbie@example.com"));
        assertEquals("failed: " + app.getString(R.string.something_went_wrong), customFilters());
    }

    @Test
    public void customFiltersAfter401RefreshTheTokenAndRetry() throws Exception {
        signIn("u1", "worker@example.com", "stale-token");
        assertEquals(2, ((List<?>) customFilters()).size());
        assertNotEquals("stale-token", token());
    }

    @Test
    public void customFiltersOffline() throws Exception {
        goOffline();
        assertEquals("failed: " + app.getString(R.string.no_internet_connection), customFilters());
    }

    private JsonObject onDemandProfile() throws InterruptedException {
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
        return new Gson().toJsonTree(await(result)).getAsJsonObject();
    }

    @Test
    public void profileOfTheStoredUser() throws Exception {
        signIn("u1", "worker@example.com", server.tokenFor("worker@example.com"));
        JsonObject profile = onDemandProfile();
        assertEquals("worker@example.com", profile.get("email").getAsString());
        assertEquals("Rivera", profile.get("lastName").getAsString());
    }

    @Test
    public void createProfileThenReadItBack() throws Exception {
        signIn("u2", "newbie@example.com", server.tokenFor("newbie@example.com"));
        ProfileBody body = new Gson().fromJson("{\"firstName\":\"Nia\",\"lastName\":\"Okafor\",\"phone\":\"555\"}", ProfileBody.class);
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
        assertEquals("Profile created", await(result));
        JsonObject profile = onDemandProfile();
        assertEquals("Okafor", profile.get("lastName").getAsString());
        assertEquals("newbie@example.com", profile.get("email").getAsString());
    }

    @Test
    public void jobCategoriesOnlyThoseWithSubcategories() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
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
        assertEquals(2, categories.size());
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
        Map<String, String> groups = new HashMap<>();
        for (JsonElement group : new Gson().toJsonTree(await(result)).getAsJsonArray()) {
            JsonObject g = group.getAsJsonObject();
            groups.put(g.get("typeId").getAsString(), g.get("typeName").getAsString() + " " + g.getAsJsonArray("items").size());
        }
        assertEquals(2, groups.size());
        assertEquals("Certificates 2", groups.get("t1"));
        assertEquals("Documents 1", groups.get("t2"));
    }
}
