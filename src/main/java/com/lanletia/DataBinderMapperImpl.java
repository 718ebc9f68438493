/*
 * Turns Android layout resource IDs and view tags into the matching ViewDataBinding objects for 79
 * bound layouts, and answers the reverse lookups that the data binding library asks of a mapper. A
 * layout resource ID is first turned into a dense internal number from 1 to 79 through a static
 * SparseIntArray. That number picks one of two switch helpers, and each helper checks that the
 * root view's tag is the expected "layout/<name>_0" string before it constructs the binding. Tag
 * strings map back to resource IDs through a HashMap in one nested holder class, and BR ids map to
 * their names through a SparseArray in another. Static initializers fill every table once and
 * nothing here writes to them afterwards, while collectDependencies hands the library two further
 * mapper instances from other packages.
 */
package com.lanletia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletia.databinding.ActivityApplicationStatusBindingImpl;
import com.lanletia.databinding.ActivityCareerResourcesBindingImpl;
import com.lanletia.databinding.ActivityCareerResourcesViewerBindingImpl;
import com.lanletia.databinding.ActivityChatBindingImpl;
import com.lanletia.databinding.ActivityChatMessageDetailBindingImpl;
import com.lanletia.databinding.ActivityContactMenuBindingImpl;
import com.lanletia.databinding.ActivityDashboardNotificationsBindingImpl;
import com.lanletia.databinding.ActivityFilterJobBindingImpl;
import com.lanletia.databinding.ActivityFilterKeywordBindingImpl;
import com.lanletia.databinding.ActivityHelperBindingImpl;
import com.lanletia.databinding.ActivityIndustrySelectionBindingImpl;
import com.lanletia.databinding.ActivityLanguageSettingsBindingImpl;
import com.lanletia.databinding.ActivityMainV4BindingImpl;
import com.lanletia.databinding.ActivityMessageBindingImpl;
import com.lanletia.databinding.ActivityOndemandIndustrySelectionHostBindingImpl;
import com.lanletia.databinding.ActivityOndemandJobDetailBindingImpl;
import com.lanletia.databinding.ActivityOndemandProfileBindingImpl;
import com.lanletia.databinding.ActivityPinBindingImpl;
import com.lanletia.databinding.ActivityProfileV4BindingImpl;
import com.lanletia.databinding.ActivityRapidDeploymentDashboardBindingImpl;
import com.lanletia.databinding.ActivityRapidDeploymentJobDetailBindingImpl;
import com.lanletia.databinding.ActivityRapidDeploymentJobPositionSelectionBindingImpl;
import com.lanletia.databinding.ActivityShiftDetailBindingImpl;
import com.lanletia.databinding.ActivityWebViewBindingImpl;
import com.lanletia.databinding.ChatInboxFragmentBindingImpl;
import com.lanletia.databinding.ChatMessagingFragmentBindingImpl;
import com.lanletia.databinding.DialogEditProfileBindingImpl;
import com.lanletia.databinding.DialogOndemandOptionsBindingImpl;
import com.lanletia.databinding.DialogProfileReminderBindingImpl;
import com.lanletia.databinding.FragmentAssignedShiftHistoryBindingImpl;
import com.lanletia.databinding.FragmentCameraStorageSelectionBottomSheetBindingImpl;
import com.lanletia.databinding.FragmentHomeDashboardBindingImpl;
import com.lanletia.databinding.FragmentJobAlertBindingImpl;
import com.lanletia.databinding.FragmentJobMatchesV4BindingImpl;
import com.lanletia.databinding.FragmentJoblistBindingImpl;
import com.lanletia.databinding.FragmentOndemandActiveBindingImpl;
import com.lanletia.databinding.FragmentOndemandCategorySelectionBindingImpl;
import com.lanletia.databinding.FragmentOndemandCurrentJobBindingImpl;
import com.lanletia.databinding.FragmentOndemandDashboardBindingImpl;
import com.lanletia.databinding.FragmentOndemandFindBindingImpl;
import com.lanletia.databinding.FragmentOndemandIndustryExperienceLevelBindingImpl;
import com.lanletia.databinding.FragmentOndemandInterestedJobBindingImpl;
import com.lanletia.databinding.FragmentOndemandJobOffersBindingImpl;
import com.lanletia.databinding.FragmentOndemandLoadingScreenBindingImpl;
import com.lanletia.databinding.FragmentOndemandWelcomeBindingImpl;
import com.lanletia.databinding.FragmentProfileViewBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentAvailableShiftsBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentEnterEmailBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentGenderBottomSheetBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentHostBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentJobOffersBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentMyShiftDashboardBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentMyShiftsBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentOtpBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentPinBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentProfileBindingImpl;
import com.lanletia.databinding.ItemBulkTimekeepingBindingImpl;
import com.lanletia.databinding.ItemChatReceiverBindingImpl;
import com.lanletia.databinding.ItemChatSenderBindingImpl;
import com.lanletia.databinding.ItemDashboardNotificationBindingImpl;
import com.lanletia.databinding.ItemDashboardNotificationIndicatorBindingImpl;
import com.lanletia.databinding.ItemDisabledInputFieldBindingImpl;
import com.lanletia.databinding.ItemInboxBindingImpl;
import com.lanletia.databinding.ItemJobBindingImpl;
import com.lanletia.databinding.ItemJobIndustryBindingImpl;
import com.lanletia.databinding.ItemMessagesBindingImpl;
import com.lanletia.databinding.ItemOndemandCategoryBindingImpl;
import com.lanletia.databinding.ItemOndemandCertificationQualificationBindingImpl;
import com.lanletia.databinding.ItemOndemandJobBindingImpl;
import com.lanletia.databinding.ItemOndemandJobRequirementBindingImpl;
import com.lanletia.databinding.ItemOndemandSelectedJobCategoryBindingImpl;
import com.lanletia.databinding.ItemProfileCustomQuestionFreeTextBindingImpl;
import com.lanletia.databinding.ItemProfileCustomQuestionListBindingImpl;
import com.lanletia.databinding.ItemProfileCustomQuestionRadioBindingImpl;
import com.lanletia.databinding.ItemProfileCustomQuestionTextFieldBindingImpl;
import com.lanletia.databinding.ItemRapidDeploymentAvailableShiftBindingImpl;
import com.lanletia.databinding.ItemRapidDeploymentJobPositionBindingImpl;
import com.lanletia.databinding.ItemRapidDeploymentMyShiftBindingImpl;
import com.lanletia.databinding.ItemRapidDeploymentProfileJobPositionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the data binding runtime can call getDataBinder,
 * getLayoutId and convertBrIdToString on it. Instances hold no fields of their own, because every
 * table here is static and shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps to 79, in the same order as the static put
   * calls and the switch cases. 0 is left unused because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAPPLICATIONSTATUS = 1;

  private static final int LAYOUT_ACTIVITYCAREERRESOURCES = 2;

  private static final int LAYOUT_ACTIVITYCAREERRESOURCESVIEWER = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCHATMESSAGEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCONTACTMENU = 6;

  private static final int LAYOUT_ACTIVITYDASHBOARDNOTIFICATIONS = 7;

  private static final int LAYOUT_ACTIVITYFILTERJOB = 8;

  private static final int LAYOUT_ACTIVITYFILTERKEYWORD = 9;

  private static final int LAYOUT_ACTIVITYHELPER = 10;

  private static final int LAYOUT_ACTIVITYINDUSTRYSELECTION = 11;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTINGS = 12;

  private static final int LAYOUT_ACTIVITYMAINV4 = 13;

  private static final int LAYOUT_ACTIVITYMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYONDEMANDINDUSTRYSELECTIONHOST = 15;

  private static final int LAYOUT_ACTIVITYONDEMANDJOBDETAIL = 16;

  private static final int LAYOUT_ACTIVITYONDEMANDPROFILE = 17;

  /**
   * activity_pin (18) and fragment_rapid_deployment_pin (55) are different layouts with different
   * numbers and tag strings. Each pin view therefore binds to its own class, and the two are
   * handled by different switch helpers.
   */
  private static final int LAYOUT_ACTIVITYPIN = 18;

  private static final int LAYOUT_ACTIVITYPROFILEV4 = 19;

  private static final int LAYOUT_ACTIVITYRAPIDDEPLOYMENTDASHBOARD = 20;

  private static final int LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBDETAIL = 21;

  private static final int LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBPOSITIONSELECTION = 22;

  private static final int LAYOUT_ACTIVITYSHIFTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  /**
   * chat_inbox_fragment gets 25 and sits between the activity_ and fragment_ groups. The numbering
   * matches the ASCII order of the layout names rather than their kind: "chat_" and "dialog_" sort
   * after "activity_" and before "fragment_".
   */
  private static final int LAYOUT_CHATINBOXFRAGMENT = 25;

  private static final int LAYOUT_CHATMESSAGINGFRAGMENT = 26;

  private static final int LAYOUT_DIALOGEDITPROFILE = 27;

  private static final int LAYOUT_DIALOGONDEMANDOPTIONS = 28;

  private static final int LAYOUT_DIALOGPROFILEREMINDER = 29;

  /**
   * The fragment_ group starts here at 30 and runs to 56, so it straddles the 50 boundary between
   * internalGetViewDataBinding0 and internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTASSIGNEDSHIFTHISTORY = 30;

  private static final int LAYOUT_FRAGMENTCAMERASTORAGESELECTIONBOTTOMSHEET = 31;

  private static final int LAYOUT_FRAGMENTHOMEDASHBOARD = 32;

  private static final int LAYOUT_FRAGMENTJOBALERT = 33;

  /**
   * fragment_job_matches_v4 gets 34, one before fragment_joblist's 35, because "_" (0x5F) sorts
   * before "l" (0x6C) when the names are compared character by character.
   */
  private static final int LAYOUT_FRAGMENTJOBMATCHESV4 = 34;

  private static final int LAYOUT_FRAGMENTJOBLIST = 35;

  private static final int LAYOUT_FRAGMENTONDEMANDACTIVE = 36;

  private static final int LAYOUT_FRAGMENTONDEMANDCATEGORYSELECTION = 37;

  private static final int LAYOUT_FRAGMENTONDEMANDCURRENTJOB = 38;

  private static final int LAYOUT_FRAGMENTONDEMANDDASHBOARD = 39;

  private static final int LAYOUT_FRAGMENTONDEMANDFIND = 40;

  private static final int LAYOUT_FRAGMENTONDEMANDINDUSTRYEXPERIENCELEVEL = 41;

  private static final int LAYOUT_FRAGMENTONDEMANDINTERESTEDJOB = 42;

  private static final int LAYOUT_FRAGMENTONDEMANDJOBOFFERS = 43;

  private static final int LAYOUT_FRAGMENTONDEMANDLOADINGSCREEN = 44;

  private static final int LAYOUT_FRAGMENTONDEMANDWELCOME = 45;

  private static final int LAYOUT_FRAGMENTPROFILEVIEW = 46;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTAVAILABLESHIFTS = 47;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTENTEREMAIL = 48;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTGENDERBOTTOMSHEET = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTHOST = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering a layout across this boundary means moving its case to the other helper.
   */
  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTJOBOFFERS = 51;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTMYSHIFTDASHBOARD = 52;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTMYSHIFTS = 53;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTOTP = 54;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTPIN = 55;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTPROFILE = 56;

  /**
   * Item layouts begin here at 57 and run to 79. None of them is below 51, so all of their
   * bindings are constructed in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMBULKTIMEKEEPING = 57;

  private static final int LAYOUT_ITEMCHATRECEIVER = 58;

  private static final int LAYOUT_ITEMCHATSENDER = 59;

  private static final int LAYOUT_ITEMDASHBOARDNOTIFICATION = 60;

  private static final int LAYOUT_ITEMDASHBOARDNOTIFICATIONINDICATOR = 61;

  private static final int LAYOUT_ITEMDISABLEDINPUTFIELD = 62;

  private static final int LAYOUT_ITEMINBOX = 63;

  private static final int LAYOUT_ITEMJOB = 64;

  private static final int LAYOUT_ITEMJOBINDUSTRY = 65;

  private static final int LAYOUT_ITEMMESSAGES = 66;

  private static final int LAYOUT_ITEMONDEMANDCATEGORY = 67;

  private static final int LAYOUT_ITEMONDEMANDCERTIFICATIONQUALIFICATION = 68;

  private static final int LAYOUT_ITEMONDEMANDJOB = 69;

  private static final int LAYOUT_ITEMONDEMANDJOBREQUIREMENT = 70;

  private static final int LAYOUT_ITEMONDEMANDSELECTEDJOBCATEGORY = 71;

  private static final int LAYOUT_ITEMPROFILECUSTOMQUESTIONFREETEXT = 72;

  private static final int LAYOUT_ITEMPROFILECUSTOMQUESTIONLIST = 73;

  private static final int LAYOUT_ITEMPROFILECUSTOMQUESTIONRADIO = 74;

  private static final int LAYOUT_ITEMPROFILECUSTOMQUESTIONTEXTFIELD = 75;

  private static final int LAYOUT_ITEMRAPIDDEPLOYMENTAVAILABLESHIFT = 76;

  private static final int LAYOUT_ITEMRAPIDDEPLOYMENTJOBPOSITION = 77;

  private static final int LAYOUT_ITEMRAPIDDEPLOYMENTMYSHIFT = 78;

  /**
   * 79 is the highest number, and it is also the initial size of both layout tables. Because (79 -
   * 1) / 50 = 1, every layout stays within the two helper cases that getDataBinder switches on.
   */
  private static final int LAYOUT_ITEMRAPIDDEPLOYMENTPROFILEJOBPOSITION = 79;

  /**
   * Keys are R.layout resource IDs and values are the internal numbers above. The initial capacity
   * of 79 equals the number of puts below, so filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Every mapping is registered once when the class is initialized, before any getDataBinder
    // call can read the table. A layout left out of this block gets 0 from the lookup, so it never
    // reaches its switch case even though that case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_status, LAYOUT_ACTIVITYAPPLICATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_career_resources, LAYOUT_ACTIVITYCAREERRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_career_resources_viewer, LAYOUT_ACTIVITYCAREERRESOURCESVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_message_detail, LAYOUT_ACTIVITYCHATMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_menu, LAYOUT_ACTIVITYCONTACTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_notifications, LAYOUT_ACTIVITYDASHBOARDNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_job, LAYOUT_ACTIVITYFILTERJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_keyword, LAYOUT_ACTIVITYFILTERKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helper, LAYOUT_ACTIVITYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_selection, LAYOUT_ACTIVITYINDUSTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_settings, LAYOUT_ACTIVITYLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v4, LAYOUT_ACTIVITYMAINV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ondemand_industry_selection_host, LAYOUT_ACTIVITYONDEMANDINDUSTRYSELECTIONHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ondemand_job_detail, LAYOUT_ACTIVITYONDEMANDJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ondemand_profile, LAYOUT_ACTIVITYONDEMANDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_v4, LAYOUT_ACTIVITYPROFILEV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_deployment_dashboard, LAYOUT_ACTIVITYRAPIDDEPLOYMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_deployment_job_detail, LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_deployment_job_position_selection, LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBPOSITIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shift_detail, LAYOUT_ACTIVITYSHIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_inbox_fragment, LAYOUT_CHATINBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_messaging_fragment, LAYOUT_CHATMESSAGINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_profile, LAYOUT_DIALOGEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ondemand_options, LAYOUT_DIALOGONDEMANDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_reminder, LAYOUT_DIALOGPROFILEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assigned_shift_history, LAYOUT_FRAGMENTASSIGNEDSHIFTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_storage_selection_bottom_sheet, LAYOUT_FRAGMENTCAMERASTORAGESELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dashboard, LAYOUT_FRAGMENTHOMEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_alert, LAYOUT_FRAGMENTJOBALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_matches_v4, LAYOUT_FRAGMENTJOBMATCHESV4);
    // SparseIntArray keeps its keys sorted whatever the put order. The value stored here must
    // still equal the case label that constructs FragmentJoblistBindingImpl, or a different
    // binding class would be built or the tag test would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_joblist, LAYOUT_FRAGMENTJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_active, LAYOUT_FRAGMENTONDEMANDACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_category_selection, LAYOUT_FRAGMENTONDEMANDCATEGORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_current_job, LAYOUT_FRAGMENTONDEMANDCURRENTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_dashboard, LAYOUT_FRAGMENTONDEMANDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_find, LAYOUT_FRAGMENTONDEMANDFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_industry_experience_level, LAYOUT_FRAGMENTONDEMANDINDUSTRYEXPERIENCELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_interested_job, LAYOUT_FRAGMENTONDEMANDINTERESTEDJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_job_offers, LAYOUT_FRAGMENTONDEMANDJOBOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_loading_screen, LAYOUT_FRAGMENTONDEMANDLOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_welcome, LAYOUT_FRAGMENTONDEMANDWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_view, LAYOUT_FRAGMENTPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_available_shifts, LAYOUT_FRAGMENTRAPIDDEPLOYMENTAVAILABLESHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_enter_email, LAYOUT_FRAGMENTRAPIDDEPLOYMENTENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_gender_bottom_sheet, LAYOUT_FRAGMENTRAPIDDEPLOYMENTGENDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_host, LAYOUT_FRAGMENTRAPIDDEPLOYMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_job_offers, LAYOUT_FRAGMENTRAPIDDEPLOYMENTJOBOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_my_shift_dashboard, LAYOUT_FRAGMENTRAPIDDEPLOYMENTMYSHIFTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_my_shifts, LAYOUT_FRAGMENTRAPIDDEPLOYMENTMYSHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_otp, LAYOUT_FRAGMENTRAPIDDEPLOYMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_pin, LAYOUT_FRAGMENTRAPIDDEPLOYMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_profile, LAYOUT_FRAGMENTRAPIDDEPLOYMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_timekeeping, LAYOUT_ITEMBULKTIMEKEEPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_receiver, LAYOUT_ITEMCHATRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_sender, LAYOUT_ITEMCHATSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_notification, LAYOUT_ITEMDASHBOARDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_notification_indicator, LAYOUT_ITEMDASHBOARDNOTIFICATIONINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disabled_input_field, LAYOUT_ITEMDISABLEDINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox, LAYOUT_ITEMINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job, LAYOUT_ITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_industry, LAYOUT_ITEMJOBINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messages, LAYOUT_ITEMMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ondemand_category, LAYOUT_ITEMONDEMANDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ondemand_certification_qualification, LAYOUT_ITEMONDEMANDCERTIFICATIONQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ondemand_job, LAYOUT_ITEMONDEMANDJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ondemand_job_requirement, LAYOUT_ITEMONDEMANDJOBREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ondemand_selected_job_category, LAYOUT_ITEMONDEMANDSELECTEDJOBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_custom_question_free_text, LAYOUT_ITEMPROFILECUSTOMQUESTIONFREETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_custom_question_list, LAYOUT_ITEMPROFILECUSTOMQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_custom_question_radio, LAYOUT_ITEMPROFILECUSTOMQUESTIONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_custom_question_text_field, LAYOUT_ITEMPROFILECUSTOMQUESTIONTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid_deployment_available_shift, LAYOUT_ITEMRAPIDDEPLOYMENTAVAILABLESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid_deployment_job_position, LAYOUT_ITEMRAPIDDEPLOYMENTJOBPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid_deployment_my_shift, LAYOUT_ITEMRAPIDDEPLOYMENTMYSHIFT);
    // This last put registers 79, so the table ends up with one entry per constant. Android gives
    // each layout a distinct resource ID, so no earlier value is overwritten.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid_deployment_profile_job_position, LAYOUT_ITEMRAPIDDEPLOYMENTPROFILEJOBPOSITION);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, and getDataBinder has already rejected a null
   * tag before calling it. Each case accepts only the exact tag string for its layout and
   * otherwise throws IllegalArgumentException naming the layout and the received tag. A view from
   * another layout, or with any other tag, fails at once instead of being wrapped by the wrong
   * binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 51 to 79 never reach this switch, because getDataBinder routes them to the second
    // helper. If one did arrive, no case would match and the method would return null.
    switch(internalId) {
      // Example: R.layout.activity_application_status maps to 1, and (1 - 1) / 50 = 0 sends it
      // here. A root view tagged "layout/activity_application_status_0" then yields an
      // ActivityApplicationStatusBindingImpl built from that view and the given component.
      case  LAYOUT_ACTIVITYAPPLICATIONSTATUS: {
        // equals is called on the string literal, so a tag that is not a String, such as an
        // Integer, fails the test and falls through to the throw rather than causing a
        // ClassCastException.
        if ("layout/activity_application_status_0".equals(tag)) {
          return new ActivityApplicationStatusBindingImpl(component, view);
        }
        // The throw means the layout ID and the view's tag disagree. The message appends the
        // received tag by string concatenation, which prints its toString() form.
        throw new IllegalArgumentException("The tag for activity_application_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREERRESOURCES: {
        if ("layout/activity_career_resources_0".equals(tag)) {
          return new ActivityCareerResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_career_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREERRESOURCESVIEWER: {
        if ("layout/activity_career_resources_viewer_0".equals(tag)) {
          return new ActivityCareerResourcesViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_career_resources_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATMESSAGEDETAIL: {
        if ("layout/activity_chat_message_detail_0".equals(tag)) {
          return new ActivityChatMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTMENU: {
        if ("layout/activity_contact_menu_0".equals(tag)) {
          return new ActivityContactMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDNOTIFICATIONS: {
        if ("layout/activity_dashboard_notifications_0".equals(tag)) {
          return new ActivityDashboardNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERJOB: {
        if ("layout/activity_filter_job_0".equals(tag)) {
          return new ActivityFilterJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERKEYWORD: {
        if ("layout/activity_filter_keyword_0".equals(tag)) {
          return new ActivityFilterKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPER: {
        if ("layout/activity_helper_0".equals(tag)) {
          return new ActivityHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYSELECTION: {
        if ("layout/activity_industry_selection_0".equals(tag)) {
          return new ActivityIndustrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESETTINGS: {
        if ("layout/activity_language_settings_0".equals(tag)) {
          return new ActivityLanguageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_settings is invalid. Received: " + tag);
      }
      // activity_main_v4 is number 13, and (13 - 1) / 50 = 0, so this first helper builds it. The
      // "_v4" belongs to the layout name, while the trailing "_0" is the suffix every accepted tag
      // here carries.
      case  LAYOUT_ACTIVITYMAINV4: {
        if ("layout/activity_main_v4_0".equals(tag)) {
          return new ActivityMainV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMANDINDUSTRYSELECTIONHOST: {
        if ("layout/activity_ondemand_industry_selection_host_0".equals(tag)) {
          return new ActivityOndemandIndustrySelectionHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ondemand_industry_selection_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMANDJOBDETAIL: {
        if ("layout/activity_ondemand_job_detail_0".equals(tag)) {
          return new ActivityOndemandJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ondemand_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMANDPROFILE: {
        if ("layout/activity_ondemand_profile_0".equals(tag)) {
          return new ActivityOndemandProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ondemand_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIN: {
        if ("layout/activity_pin_0".equals(tag)) {
          return new ActivityPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEV4: {
        if ("layout/activity_profile_v4_0".equals(tag)) {
          return new ActivityProfileV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAPIDDEPLOYMENTDASHBOARD: {
        if ("layout/activity_rapid_deployment_dashboard_0".equals(tag)) {
          return new ActivityRapidDeploymentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_deployment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBDETAIL: {
        if ("layout/activity_rapid_deployment_job_detail_0".equals(tag)) {
          return new ActivityRapidDeploymentJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_deployment_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBPOSITIONSELECTION: {
        if ("layout/activity_rapid_deployment_job_position_selection_0".equals(tag)) {
          return new ActivityRapidDeploymentJobPositionSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_deployment_job_position_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIFTDETAIL: {
        if ("layout/activity_shift_detail_0".equals(tag)) {
          return new ActivityShiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Only the literal "layout/chat_inbox_fragment_0" is accepted. Renaming the layout therefore
      // means changing this string, the resource ID put for number 25, and the matching
      // InnerLayoutIdLookup key together.
      case  LAYOUT_CHATINBOXFRAGMENT: {
        if ("layout/chat_inbox_fragment_0".equals(tag)) {
          return new ChatInboxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_inbox_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGINGFRAGMENT: {
        if ("layout/chat_messaging_fragment_0".equals(tag)) {
          return new ChatMessagingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_messaging_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPROFILE: {
        if ("layout/dialog_edit_profile_0".equals(tag)) {
          return new DialogEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONDEMANDOPTIONS: {
        if ("layout/dialog_ondemand_options_0".equals(tag)) {
          return new DialogOndemandOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ondemand_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEREMINDER: {
        if ("layout/dialog_profile_reminder_0".equals(tag)) {
          return new DialogProfileReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNEDSHIFTHISTORY: {
        if ("layout/fragment_assigned_shift_history_0".equals(tag)) {
          return new FragmentAssignedShiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assigned_shift_history is invalid. Received: " + tag);
      }
      // fragment_camera_storage_selection_bottom_sheet is 31, and its long tag is compared in
      // full. The exception message quotes the bare layout name, without the "layout/" prefix or
      // the "_0" suffix.
      case  LAYOUT_FRAGMENTCAMERASTORAGESELECTIONBOTTOMSHEET: {
        if ("layout/fragment_camera_storage_selection_bottom_sheet_0".equals(tag)) {
          return new FragmentCameraStorageSelectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_storage_selection_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDASHBOARD: {
        if ("layout/fragment_home_dashboard_0".equals(tag)) {
          return new FragmentHomeDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBALERT: {
        if ("layout/fragment_job_alert_0".equals(tag)) {
          return new FragmentJobAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBMATCHESV4: {
        if ("layout/fragment_job_matches_v4_0".equals(tag)) {
          return new FragmentJobMatchesV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_matches_v4 is invalid. Received: " + tag);
      }
      // The tags for fragment_joblist (35) and fragment_job_matches_v4 (34) differ early in the
      // name, and equals compares the whole string, so neither can pass for the other.
      case  LAYOUT_FRAGMENTJOBLIST: {
        if ("layout/fragment_joblist_0".equals(tag)) {
          return new FragmentJoblistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_joblist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDACTIVE: {
        if ("layout/fragment_ondemand_active_0".equals(tag)) {
          return new FragmentOndemandActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_active is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDCATEGORYSELECTION: {
        if ("layout/fragment_ondemand_category_selection_0".equals(tag)) {
          return new FragmentOndemandCategorySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_category_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDCURRENTJOB: {
        if ("layout/fragment_ondemand_current_job_0".equals(tag)) {
          return new FragmentOndemandCurrentJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_current_job is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDDASHBOARD: {
        if ("layout/fragment_ondemand_dashboard_0".equals(tag)) {
          return new FragmentOndemandDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDFIND: {
        if ("layout/fragment_ondemand_find_0".equals(tag)) {
          return new FragmentOndemandFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDINDUSTRYEXPERIENCELEVEL: {
        if ("layout/fragment_ondemand_industry_experience_level_0".equals(tag)) {
          return new FragmentOndemandIndustryExperienceLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_industry_experience_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDINTERESTEDJOB: {
        if ("layout/fragment_ondemand_interested_job_0".equals(tag)) {
          return new FragmentOndemandInterestedJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_interested_job is invalid. Received: " + tag);
      }
      // fragment_ondemand_job_offers (43) and fragment_rapid_deployment_job_offers (51) end with
      // the same words. Their tags still differ in full, and the two cases sit in different
      // helpers.
      case  LAYOUT_FRAGMENTONDEMANDJOBOFFERS: {
        if ("layout/fragment_ondemand_job_offers_0".equals(tag)) {
          return new FragmentOndemandJobOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_job_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDLOADINGSCREEN: {
        if ("layout/fragment_ondemand_loading_screen_0".equals(tag)) {
          return new FragmentOndemandLoadingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_loading_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDWELCOME: {
        if ("layout/fragment_ondemand_welcome_0".equals(tag)) {
          return new FragmentOndemandWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_welcome is invalid. Received: " + tag);
      }
      // fragment_profile_view is number 46, and (46 - 1) / 50 = 0 keeps it in this helper. Any
      // number from 51 upward skips this helper entirely.
      case  LAYOUT_FRAGMENTPROFILEVIEW: {
        if ("layout/fragment_profile_view_0".equals(tag)) {
          return new FragmentProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTAVAILABLESHIFTS: {
        if ("layout/fragment_rapid_deployment_available_shifts_0".equals(tag)) {
          return new FragmentRapidDeploymentAvailableShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_available_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTENTEREMAIL: {
        if ("layout/fragment_rapid_deployment_enter_email_0".equals(tag)) {
          return new FragmentRapidDeploymentEnterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_enter_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTGENDERBOTTOMSHEET: {
        if ("layout/fragment_rapid_deployment_gender_bottom_sheet_0".equals(tag)) {
          return new FragmentRapidDeploymentGenderBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_gender_bottom_sheet is invalid. Received: " + tag);
      }
      // fragment_rapid_deployment_host is number 50, the last case this helper handles. The next
      // rapid-deployment fragment, job offers at 51, is built in internalGetViewDataBinding1 even
      // though its name belongs to the same family.
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTHOST: {
        if ("layout/fragment_rapid_deployment_host_0".equals(tag)) {
          return new FragmentRapidDeploymentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_host is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number that has no case here. getDataBinder passes this null
    // straight back to its caller.
    return null;
  }

  /**
   * Same contract as the first helper, for internal numbers 51 to 79. An exact tag match
   * constructs the binding, a mismatch throws IllegalArgumentException, and a number outside the
   * range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: fragment_rapid_deployment_job_offers maps to 51, and (51 - 1) / 50 = 1 routes it
      // here. The tag must read exactly "layout/fragment_rapid_deployment_job_offers_0".
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTJOBOFFERS: {
        if ("layout/fragment_rapid_deployment_job_offers_0".equals(tag)) {
          return new FragmentRapidDeploymentJobOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_job_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTMYSHIFTDASHBOARD: {
        if ("layout/fragment_rapid_deployment_my_shift_dashboard_0".equals(tag)) {
          return new FragmentRapidDeploymentMyShiftDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_my_shift_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTMYSHIFTS: {
        if ("layout/fragment_rapid_deployment_my_shifts_0".equals(tag)) {
          return new FragmentRapidDeploymentMyShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_my_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTOTP: {
        if ("layout/fragment_rapid_deployment_otp_0".equals(tag)) {
          return new FragmentRapidDeploymentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTPIN: {
        if ("layout/fragment_rapid_deployment_pin_0".equals(tag)) {
          return new FragmentRapidDeploymentPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTPROFILE: {
        if ("layout/fragment_rapid_deployment_profile_0".equals(tag)) {
          return new FragmentRapidDeploymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_profile is invalid. Received: " + tag);
      }
      // item_bulk_timekeeping is 57, so (57 - 1) / 50 = 1. The tag must end in "_0" exactly, so
      // "layout/item_bulk_timekeeping" without the suffix throws.
      case  LAYOUT_ITEMBULKTIMEKEEPING: {
        if ("layout/item_bulk_timekeeping_0".equals(tag)) {
          return new ItemBulkTimekeepingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bulk_timekeeping is invalid. Received: " + tag);
      }
      // item_chat_receiver (58) and item_chat_sender (59) have separate binding classes. A view
      // inflated from one cannot be bound as the other, because its tag fails this comparison and
      // the call throws.
      case  LAYOUT_ITEMCHATRECEIVER: {
        if ("layout/item_chat_receiver_0".equals(tag)) {
          return new ItemChatReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_receiver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSENDER: {
        if ("layout/item_chat_sender_0".equals(tag)) {
          return new ItemChatSenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_sender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDNOTIFICATION: {
        if ("layout/item_dashboard_notification_0".equals(tag)) {
          return new ItemDashboardNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDNOTIFICATIONINDICATOR: {
        if ("layout/item_dashboard_notification_indicator_0".equals(tag)) {
          return new ItemDashboardNotificationIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_notification_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISABLEDINPUTFIELD: {
        if ("layout/item_disabled_input_field_0".equals(tag)) {
          return new ItemDisabledInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disabled_input_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOX: {
        if ("layout/item_inbox_0".equals(tag)) {
          return new ItemInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOB: {
        if ("layout/item_job_0".equals(tag)) {
          return new ItemJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBINDUSTRY: {
        if ("layout/item_job_industry_0".equals(tag)) {
          return new ItemJobIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGES: {
        if ("layout/item_messages_0".equals(tag)) {
          return new ItemMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDCATEGORY: {
        if ("layout/item_ondemand_category_0".equals(tag)) {
          return new ItemOndemandCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ondemand_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDCERTIFICATIONQUALIFICATION: {
        if ("layout/item_ondemand_certification_qualification_0".equals(tag)) {
          return new ItemOndemandCertificationQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ondemand_certification_qualification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDJOB: {
        if ("layout/item_ondemand_job_0".equals(tag)) {
          return new ItemOndemandJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ondemand_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDJOBREQUIREMENT: {
        if ("layout/item_ondemand_job_requirement_0".equals(tag)) {
          return new ItemOndemandJobRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ondemand_job_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDSELECTEDJOBCATEGORY: {
        if ("layout/item_ondemand_selected_job_category_0".equals(tag)) {
          return new ItemOndemandSelectedJobCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ondemand_selected_job_category is invalid. Received: " + tag);
      }
      // The four item_profile_custom_question layouts, 72 to 75, each construct a different
      // binding class. The tag comparison alone decides which of the four a given view is bound
      // as.
      case  LAYOUT_ITEMPROFILECUSTOMQUESTIONFREETEXT: {
        if ("layout/item_profile_custom_question_free_text_0".equals(tag)) {
          return new ItemProfileCustomQuestionFreeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_custom_question_free_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECUSTOMQUESTIONLIST: {
        if ("layout/item_profile_custom_question_list_0".equals(tag)) {
          return new ItemProfileCustomQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_custom_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECUSTOMQUESTIONRADIO: {
        if ("layout/item_profile_custom_question_radio_0".equals(tag)) {
          return new ItemProfileCustomQuestionRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_custom_question_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECUSTOMQUESTIONTEXTFIELD: {
        if ("layout/item_profile_custom_question_text_field_0".equals(tag)) {
          return new ItemProfileCustomQuestionTextFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_custom_question_text_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAPIDDEPLOYMENTAVAILABLESHIFT: {
        if ("layout/item_rapid_deployment_available_shift_0".equals(tag)) {
          return new ItemRapidDeploymentAvailableShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rapid_deployment_available_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAPIDDEPLOYMENTJOBPOSITION: {
        if ("layout/item_rapid_deployment_job_position_0".equals(tag)) {
          return new ItemRapidDeploymentJobPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rapid_deployment_job_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAPIDDEPLOYMENTMYSHIFT: {
        if ("layout/item_rapid_deployment_my_shift_0".equals(tag)) {
          return new ItemRapidDeploymentMyShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rapid_deployment_my_shift is invalid. Received: " + tag);
      }
      // item_rapid_deployment_profile_job_position is number 79, the highest, and (79 - 1) / 50 =
      // 1 still lands here.
      case  LAYOUT_ITEMRAPIDDEPLOYMENTPROFILEJOBPOSITION: {
        if ("layout/item_rapid_deployment_profile_job_position_0".equals(tag)) {
          return new ItemRapidDeploymentProfileJobPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rapid_deployment_profile_job_position is invalid. Received: " + tag);
      }
    }
    // Reached for any number below 51, which getDataBinder never sends here, or above 79, which
    // the lookup table never returns.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves layoutId to its internal number, demands a tag
   * on the view, then delegates to one of the two helpers chosen by (internalId - 1) / 50. An
   * unknown layoutId returns null without reading the view, so a null view only fails for one of
   * the 79 known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layoutId that was never registered, and the check below
    // relies on that.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the registered numbers 1 to 79 are positive. A 0 from a missed lookup skips straight to
    // the final return null.
    if(internalId > 0) {
      // The tag is read before any layout-specific check. A view without a tag therefore fails
      // here, before any helper compares strings.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws a plain RuntimeException, not the helpers' IllegalArgumentException. A
        // caller that catches only IllegalArgumentException will not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in blocks of 50, so 1 to 50 give 0 and 51 to 79 give
      // 1. For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. A layout numbered 101 or
      // higher would give 2, which matches no case, so the method would return null.
      int methodIndex = (internalId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Also reached when methodIndex matches no case in the switch above.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array,
   * and for one of the 79 known layouts it checks that the first view has a tag. Every path that
   * does not throw returns null, because no branch here constructs a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so the views[0] access below never indexes an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is inspected; the tags of any later views are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned alike for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its R.layout resource ID, keyed by the same
   * "layout/<name>_0" strings the switch cases test. Example: "layout/item_job_0" returns
   * R.layout.item_job, while "layout/item_job_1" or any unknown string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but none is
    // stored, so the result would be the same.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class and runs its
    // static block. The tag table is therefore built only once a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here instead of a NullPointerException from
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its name through InnerBrLookup. Example: 5 returns "job" and 0 returns "_all".
   * Any id outside 0 to 15 returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so the name table is built on demand, the same way
    // as the tag table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding fresh instances of the base-adapters mapper and of
   * the signaturepad package's mapper. Nothing in this class consults those mappers; it only hands
   * them out.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Added first, and ArrayList keeps insertion order, so the base-adapters mapper is at index 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Index 1. The initial capacity of 2 only avoids a copy, since ArrayList would grow by itself
    // if a third mapper were added.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the BR-name table is built when convertBrIdToString first reads it, not when
   * the outer class loads and fills its layout table.
   */
  private static class InnerBrLookup {
    /**
     * Sixteen entries with keys 0 to 15 and no gaps, so the initial capacity of 16 holds them all
     * without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Key 0 is "_all", the data binding library's id for all properties at once. The remaining
      // names follow in ASCII order, from "category" at 1 to "user" at 15.
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "date_time");
      sKeys.put(3, "inbox");
      sKeys.put(4, "industry");
      sKeys.put(5, "job");
      sKeys.put(6, "message");
      sKeys.put(7, "profile");
      sKeys.put(8, "question");
      sKeys.put(9, "receiver_name");
      sKeys.put(10, "requirement");
      sKeys.put(11, "shift");
      // Names are stored with their underscores exactly as written, so convertBrIdToString(12)
      // returns "text_hint", not a camel-case form.
      sKeys.put(12, "text_hint");
      sKeys.put(13, "title");
      sKeys.put(14, "toolbar_title");
      sKeys.put(15, "user");
    }
  }

  /**
   * Holder for the tag-to-resource table that getLayoutId reads. Its keys are the same strings the
   * switch helpers test, so each string must stay identical in both places for the two directions
   * to agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 79 gives HashMap a 128-slot table with a resize threshold of 96 at
     * the default 0.75 load factor. The 79 puts below therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each value is the R.layout resource ID itself, not the internal 1-to-79 number.
      // getLayoutId's result can thus be passed straight back into getDataBinder as its layoutId.
      sKeys.put("layout/activity_application_status_0", R.layout.activity_application_status);
      sKeys.put("layout/activity_career_resources_0", R.layout.activity_career_resources);
      sKeys.put("layout/activity_career_resources_viewer_0", R.layout.activity_career_resources_viewer);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_message_detail_0", R.layout.activity_chat_message_detail);
      sKeys.put("layout/activity_contact_menu_0", R.layout.activity_contact_menu);
      sKeys.put("layout/activity_dashboard_notifications_0", R.layout.activity_dashboard_notifications);
      sKeys.put("layout/activity_filter_job_0", R.layout.activity_filter_job);
      sKeys.put("layout/activity_filter_keyword_0", R.layout.activity_filter_keyword);
      sKeys.put("layout/activity_helper_0", R.layout.activity_helper);
      sKeys.put("layout/activity_industry_selection_0", R.layout.activity_industry_selection);
      sKeys.put("layout/activity_language_settings_0", R.layout.activity_language_settings);
      sKeys.put("layout/activity_main_v4_0", R.layout.activity_main_v4);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_ondemand_industry_selection_host_0", R.layout.activity_ondemand_industry_selection_host);
      sKeys.put("layout/activity_ondemand_job_detail_0", R.layout.activity_ondemand_job_detail);
      sKeys.put("layout/activity_ondemand_profile_0", R.layout.activity_ondemand_profile);
      sKeys.put("layout/activity_pin_0", R.layout.activity_pin);
      sKeys.put("layout/activity_profile_v4_0", R.layout.activity_profile_v4);
      sKeys.put("layout/activity_rapid_deployment_dashboard_0", R.layout.activity_rapid_deployment_dashboard);
      sKeys.put("layout/activity_rapid_deployment_job_detail_0", R.layout.activity_rapid_deployment_job_detail);
      sKeys.put("layout/activity_rapid_deployment_job_position_selection_0", R.layout.activity_rapid_deployment_job_position_selection);
      sKeys.put("layout/activity_shift_detail_0", R.layout.activity_shift_detail);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/chat_inbox_fragment_0", R.layout.chat_inbox_fragment);
      sKeys.put("layout/chat_messaging_fragment_0", R.layout.chat_messaging_fragment);
      sKeys.put("layout/dialog_edit_profile_0", R.layout.dialog_edit_profile);
      sKeys.put("layout/dialog_ondemand_options_0", R.layout.dialog_ondemand_options);
      sKeys.put("layout/dialog_profile_reminder_0", R.layout.dialog_profile_reminder);
      sKeys.put("layout/fragment_assigned_shift_history_0", R.layout.fragment_assigned_shift_history);
      sKeys.put("layout/fragment_camera_storage_selection_bottom_sheet_0", R.layout.fragment_camera_storage_selection_bottom_sheet);
      sKeys.put("layout/fragment_home_dashboard_0", R.layout.fragment_home_dashboard);
      sKeys.put("layout/fragment_job_alert_0", R.layout.fragment_job_alert);
      sKeys.put("layout/fragment_job_matches_v4_0", R.layout.fragment_job_matches_v4);
      sKeys.put("layout/fragment_joblist_0", R.layout.fragment_joblist);
      sKeys.put("layout/fragment_ondemand_active_0", R.layout.fragment_ondemand_active);
      sKeys.put("layout/fragment_ondemand_category_selection_0", R.layout.fragment_ondemand_category_selection);
      sKeys.put("layout/fragment_ondemand_current_job_0", R.layout.fragment_ondemand_current_job);
      sKeys.put("layout/fragment_ondemand_dashboard_0", R.layout.fragment_ondemand_dashboard);
      sKeys.put("layout/fragment_ondemand_find_0", R.layout.fragment_ondemand_find);
      sKeys.put("layout/fragment_ondemand_industry_experience_level_0", R.layout.fragment_ondemand_industry_experience_level);
      sKeys.put("layout/fragment_ondemand_interested_job_0", R.layout.fragment_ondemand_interested_job);
      sKeys.put("layout/fragment_ondemand_job_offers_0", R.layout.fragment_ondemand_job_offers);
      sKeys.put("layout/fragment_ondemand_loading_screen_0", R.layout.fragment_ondemand_loading_screen);
      sKeys.put("layout/fragment_ondemand_welcome_0", R.layout.fragment_ondemand_welcome);
      sKeys.put("layout/fragment_profile_view_0", R.layout.fragment_profile_view);
      sKeys.put("layout/fragment_rapid_deployment_available_shifts_0", R.layout.fragment_rapid_deployment_available_shifts);
      sKeys.put("layout/fragment_rapid_deployment_enter_email_0", R.layout.fragment_rapid_deployment_enter_email);
      sKeys.put("layout/fragment_rapid_deployment_gender_bottom_sheet_0", R.layout.fragment_rapid_deployment_gender_bottom_sheet);
      sKeys.put("layout/fragment_rapid_deployment_host_0", R.layout.fragment_rapid_deployment_host);
      // This is the first layout that getDataBinder hands to the second helper (internal number
      // 51). The HashMap has no such split, and every tag is found by a single hash lookup.
      sKeys.put("layout/fragment_rapid_deployment_job_offers_0", R.layout.fragment_rapid_deployment_job_offers);
      sKeys.put("layout/fragment_rapid_deployment_my_shift_dashboard_0", R.layout.fragment_rapid_deployment_my_shift_dashboard);
      sKeys.put("layout/fragment_rapid_deployment_my_shifts_0", R.layout.fragment_rapid_deployment_my_shifts);
      sKeys.put("layout/fragment_rapid_deployment_otp_0", R.layout.fragment_rapid_deployment_otp);
      sKeys.put("layout/fragment_rapid_deployment_pin_0", R.layout.fragment_rapid_deployment_pin);
      sKeys.put("layout/fragment_rapid_deployment_profile_0", R.layout.fragment_rapid_deployment_profile);
      sKeys.put("layout/item_bulk_timekeeping_0", R.layout.item_bulk_timekeeping);
      sKeys.put("layout/item_chat_receiver_0", R.layout.item_chat_receiver);
      sKeys.put("layout/item_chat_sender_0", R.layout.item_chat_sender);
      sKeys.put("layout/item_dashboard_notification_0", R.layout.item_dashboard_notification);
      sKeys.put("layout/item_dashboard_notification_indicator_0", R.layout.item_dashboard_notification_indicator);
      sKeys.put("layout/item_disabled_input_field_0", R.layout.item_disabled_input_field);
      sKeys.put("layout/item_inbox_0", R.layout.item_inbox);
      sKeys.put("layout/item_job_0", R.layout.item_job);
      sKeys.put("layout/item_job_industry_0", R.layout.item_job_industry);
      sKeys.put("layout/item_messages_0", R.layout.item_messages);
      sKeys.put("layout/item_ondemand_category_0", R.layout.item_ondemand_category);
      sKeys.put("layout/item_ondemand_certification_qualification_0", R.layout.item_ondemand_certification_qualification);
      sKeys.put("layout/item_ondemand_job_0", R.layout.item_ondemand_job);
      sKeys.put("layout/item_ondemand_job_requirement_0", R.layout.item_ondemand_job_requirement);
      sKeys.put("layout/item_ondemand_selected_job_category_0", R.layout.item_ondemand_selected_job_category);
      sKeys.put("layout/item_profile_custom_question_free_text_0", R.layout.item_profile_custom_question_free_text);
      sKeys.put("layout/item_profile_custom_question_list_0", R.layout.item_profile_custom_question_list);
      sKeys.put("layout/item_profile_custom_question_radio_0", R.layout.item_profile_custom_question_radio);
      sKeys.put("layout/item_profile_custom_question_text_field_0", R.layout.item_profile_custom_question_text_field);
      sKeys.put("layout/item_rapid_deployment_available_shift_0", R.layout.item_rapid_deployment_available_shift);
      sKeys.put("layout/item_rapid_deployment_job_position_0", R.layout.item_rapid_deployment_job_position);
      sKeys.put("layout/item_rapid_deployment_my_shift_0", R.layout.item_rapid_deployment_my_shift);
      // Last of the 79 entries, pairing with internal number 79 and matching the size the table
      // was created with.
      sKeys.put("layout/item_rapid_deployment_profile_job_position_0", R.layout.item_rapid_deployment_profile_job_position);
    }
  }
}
