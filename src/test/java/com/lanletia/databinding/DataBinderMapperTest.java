/*
 * Checks the generated DataBinderMapperImpl against the app's layouts. The first test takes each
 * name in LAYOUTS and inflates it with the activity inflater that BindingValuesTest also uses. It
 * then expects a binding class named after the layout in PascalCase, and the layout id under the
 * tag "layout/<name>_0". The other tests check the edge cases: unknown or null tags give 0, and BR
 * ids resolve to names up to 15 and to null at 16. The dependency mappers come in a fixed order.
 * An unmapped layout yields null, while a wrong or missing tag throws.
 */
package com.lanletia.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.DataBinderMapperImpl;
import com.lanletia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The app's mapper turns each of its 79 layouts into that layout's own Impl class and
 * answers the tag, BR and dependency lookups as its tables say.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * The names are separated by spaces and the string ends with a space. Each name must match an
     * R.layout field exactly, and the count of 79 is asserted, so adding a layout means changing
     * both this string and that number.
     */
    private static final String LAYOUTS =
            "activity_application_status activity_career_resources activity_career_resources_viewer "
            + "activity_chat activity_chat_message_detail activity_contact_menu "
            + "activity_dashboard_notifications activity_filter_job activity_filter_keyword "
            + "activity_helper activity_industry_selection activity_language_settings activity_main_v4 "
            + "activity_message activity_ondemand_industry_selection_host activity_ondemand_job_detail "
            + "activity_ondemand_profile activity_pin activity_profile_v4 "
            + "activity_rapid_deployment_dashboard activity_rapid_deployment_job_detail "
            + "activity_rapid_deployment_job_position_selection activity_shift_detail "
            + "activity_web_view chat_inbox_fragment chat_messaging_fragment dialog_edit_profile "
            + "dialog_ondemand_options dialog_profile_reminder fragment_assigned_shift_history "
            + "fragment_camera_storage_selection_bottom_sheet fragment_home_dashboard "
            + "fragment_job_alert fragment_job_matches_v4 fragment_joblist fragment_ondemand_active "
            + "fragment_ondemand_category_selection fragment_ondemand_current_job "
            + "fragment_ondemand_dashboard fragment_ondemand_find "
            + "fragment_ondemand_industry_experience_level fragment_ondemand_interested_job "
            + "fragment_ondemand_job_offers fragment_ondemand_loading_screen fragment_ondemand_welcome "
            + "fragment_profile_view fragment_rapid_deployment_available_shifts "
            + "fragment_rapid_deployment_enter_email fragment_rapid_deployment_gender_bottom_sheet "
            + "fragment_rapid_deployment_host fragment_rapid_deployment_job_offers "
            + "fragment_rapid_deployment_my_shift_dashboard fragment_rapid_deployment_my_shifts "
            + "fragment_rapid_deployment_otp fragment_rapid_deployment_pin "
            + "fragment_rapid_deployment_profile item_bulk_timekeeping item_chat_receiver "
            + "item_chat_sender item_dashboard_notification item_dashboard_notification_indicator "
            + "item_disabled_input_field item_inbox item_job item_job_industry item_messages "
            + "item_ondemand_category item_ondemand_certification_qualification item_ondemand_job "
            + "item_ondemand_job_requirement item_ondemand_selected_job_category "
            + "item_profile_custom_question_free_text item_profile_custom_question_list "
            + "item_profile_custom_question_radio item_profile_custom_question_text_field "
            + "item_rapid_deployment_available_shift item_rapid_deployment_job_position "
            + "item_rapid_deployment_my_shift item_rapid_deployment_profile_job_position ";

    /** An activity's inflater, so the fragment containers in two layouts can add their fragments. */
    static LayoutInflater activityInflater() {
        // The theme is set on the activity before create() runs, so it is already in place while
        // the activity is created. Only create() is called, which is enough to get a working
        // inflater.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.create().get().getLayoutInflater();
    }

    @Test
    public void everyLayoutInflatesIntoItsOwnImpl() throws Exception {
        LayoutInflater inflater = activityInflater();
        DataBinderMapper mapper = new DataBinderMapperImpl();
        // trim() removes the trailing space, so split does not produce an empty last name.
        String[] names = LAYOUTS.trim().split(" ");
        assertEquals(79, names.length);
        for (String name : names) {
            // A name with no matching R.layout field throws NoSuchFieldException and fails the
            // test. The receiver is null because the field is static.
            int layoutId = R.layout.class.getField(name).getInt(null);
            StringBuilder impl = new StringBuilder();
            // For example, "item_job" splits into "item" and "job", which become "ItemJob" and
            // then "ItemJobBindingImpl". A name with a double underscore would give an empty part,
            // and charAt(0) would throw on it.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
            assertEquals(layoutId, mapper.getLayoutId("layout/" + name + "_0"));
        }
    }

    @Test
    public void lookupsAnswerAsTheTablesSay() {
        DataBinderMapper mapper = new DataBinderMapperImpl();
        // An unknown tag and a null tag both give 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertEquals("category", mapper.convertBrIdToString(1));
        assertEquals("shift", mapper.convertBrIdToString(11));
        assertEquals("user", mapper.convertBrIdToString(15));
        // 16 is one past "user" at 15, so it yields null.
        assertNull(mapper.convertBrIdToString(16));

        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        // The order is checked as well as the count, because each class name is read by its index.
        assertEquals(2, dependencies.size());
        assertEquals("androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
                dependencies.get(0).getClass().getName());
        assertEquals("com.github.gcacace.signaturepad.DataBinderMapperImpl",
                dependencies.get(1).getClass().getName());
    }

    @Test
    public void unknownLayoutGivesNullAndAWrongTagThrows() {
        DataBinderMapper mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // fragment_time_sheet is not in LAYOUTS. Even with a well-formed tag, the mapper returns
        // null for it instead of a binding.
        view.setTag("layout/fragment_time_sheet_0");
        assertNull(mapper.getDataBinder(null, view, R.layout.fragment_time_sheet));

        // item_job is mapped, but a tag ending in "_1" instead of "_0" is rejected with
        // IllegalArgumentException.
        view.setTag("layout/item_job_1");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.item_job));
        view.setTag(null);
        // assertThrows with RuntimeException also accepts any subclass, so this check passes for
        // an IllegalArgumentException too.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.item_job));
    }
}
