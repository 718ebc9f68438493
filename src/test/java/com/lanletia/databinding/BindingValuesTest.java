/*
 * Each test inflates a layout through an activity inflater and sets binding variables by numeric
 * id. It then runs the pending bindings and collects the text of every TextView in the view tree.
 * The tests check only that the expected strings appear somewhere among those texts, not where
 * they appear or in what order.
 */
package com.lanletia.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.lanletia.R;
import com.lanletia.fragments.ondemand.jobs_presenter.models.Job;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.models.UserProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each binding with variables writes its variables' values into its views once the pending
 * bindings run. Variables are set by their BR ids, as the Impl classes hard-code them.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingValuesTest {

    /**
     * A new inflater is built before each test, from a created activity that uses the app theme.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = DataBinderMapperTest.activityInflater();
    }

    @Test
    public void shiftBindingsShowTheShift() {
        // Gson's default fromJson parses leniently, which is why the unquoted keys and
        // single-quoted strings are accepted.
        Shift shift = new Gson().fromJson("{title:'Server', shortDescription:'Serve tables',"
                + " startDate:'2026-01-05', endDate:'2026-01-05', startTime:'08:00', endTime:'17:00',"
                + " location:'Main Office', city:'Springfield', state:'IL', timeSheetLocationName:'Front desk'}",
                Shift.class);
        // The layouts are expected to format these values rather than copy them. For example, the
        // times 08:00 and 17:00 become "8:00 AM - 5:00 PM", and city and state are joined as
        // "Springfield, IL".
        List<String> expected = Arrays.asList("Server", "Serve tables", "Mon, Jan 5, 2026",
                "8:00 AM - 5:00 PM", "Springfield, IL");
        int[] layouts = {R.layout.activity_rapid_deployment_job_detail, R.layout.item_rapid_deployment_my_shift,
                R.layout.item_rapid_deployment_available_shift, R.layout.activity_shift_detail};
        List<String> texts = null;
        for (int layout : layouts) {
            // The mapper test shows that BR id 11 maps to "shift", and all four layouts take the
            // shift under that same id.
            texts = bind(layout, 11, shift);
            assertTrue(texts.toString(), texts.containsAll(expected));
        }
        // The shift detail screen, bound last, also shows the office and the time sheet location.
        assertTrue(texts.containsAll(Arrays.asList("Main Office", "Front desk")));
    }

    @Test
    public void profileViewShowsTheProfileAndIndustry() {
        // The expected texts show the reformatting: the first and last names are joined with a
        // space, "Mon,Tue" becomes "Mon, Tue" and "08:00,17:00" becomes "08:00 - 17:00".
        UserProfile profile = new UserProfile("u1", "Sam", "Rivera", "worker@example.com", "555-0100",
                "Mon,Tue", "08:00,17:00", null, 0);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_view, null, false);
        // Unlike in bind(), the result of setVariable is not asserted here, so a wrong id shows up
        // only as a missing text.
        binding.setVariable(7, profile);
        binding.setVariable(4, "Hospitality");
        binding.executePendingBindings();
        assertTrue(texts(binding.getRoot()).containsAll(Arrays.asList("Sam Rivera", "worker@example.com",
                "555-0100", "Hospitality", "Mon, Tue", "08:00 - 17:00")));
    }

    @Test
    public void jobDetailShowsTheJobAndCategory() {
        // Gson fills only the three fields given, and every other field of the job keeps its
        // default value.
        Job job = new Gson().fromJson("{jobId:'J-7', jobType:'Full time', jobLocation:'Dock 4'}", Job.class);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_ondemand_job_detail, null, false);
        binding.setVariable(5, job);
        binding.setVariable(1, "Warehouse");
        binding.executePendingBindings();
        assertTrue(texts(binding.getRoot()).containsAll(Arrays.asList("J-7", "Full time", "Dock 4", "Warehouse")));
    }

    @Test
    public void jobPositionShowsTheTitle() {
        assertTrue(bind(R.layout.item_rapid_deployment_profile_job_position, 13, "Cook").contains("Cook"));
    }

    private List<String> bind(int layout, int variableId, Object value) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        // setVariable returns false when the layout has no variable with that id, so a wrong id
        // fails here, before any text is compared.
        assertTrue(binding.setVariable(variableId, value));
        binding.executePendingBindings();
        return texts(binding.getRoot());
    }

    /**
     * The walk is depth first. Any TextView subclass is collected and is not descended into.
     * Visibility is not checked, so hidden views contribute their text too.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
