/*
 * In onViewCreated it copies the passed profile into the fields, starts loading the industry list
 * into the dropdown, and registers saveProfile as the host's save listener. saveProfile requires
 * every field to be non-blank and the industry text to match a loaded name. It then builds a new
 * Profile that carries the industry's id and a single job position whose id and title are both the
 * typed text, and sends it through ProfilePresenter. On success the host stores the saved profile
 * locally, and its completion callback moves on to the OTP step only while the profile form is
 * still the current destination. The industries list is filled by the loader callback and read by
 * the save check.
 */
package com.lanletia.fragments.rapid_deployment.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentProfileBinding;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Availability;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.fragments.rapid_deployment.profile.presenter.ProfilePresenter;
import com.lanletia.helpers.Commons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Profile form: name, phone, job position, industry and availability for the email in
 * "input_email", filled from the "profile" it is handed, if any. The host's save button sends it
 * to the server, stores it locally and goes on to the OTP step with the same email.
 */
public class ProfileFragment extends Fragment {

    private FragmentRapidDeploymentProfileBinding b;
    private Context context;
    private NavController navController;
    private String email;
    /**
     * May be null when no profile was passed; it is read again when the industries arrive, to
     * preselect the stored industry.
     */
    private Profile shown;
    /**
     * Stays empty until the industry request succeeds; while it is empty, saveProfile finds no
     * match for any industry text and refuses to save.
     */
    private final List<JobIndustry> industries = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_rapid_deployment_profile, container, false);
        context = b.getRoot().getContext();
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // If the "input_email" key is absent this is null, and the saved profile and the OTP step
        // both get a null email.
        email = requireArguments().getString("input_email");
        // The profile handed on (the email step's, or the profile view's) fills the form.
        shown = (Profile) requireArguments().getSerializable("profile");
        if (shown != null) {
            b.etFirstName.setText(shown.getFirstname());
            b.etLastName.setText(shown.getLastname());
            b.etPhone.setText(shown.getPhone());
            // The form has one position field, so only the first position is shown.
            if (shown.getJobPositions() != null && !shown.getJobPositions().isEmpty()) {
                b.etJobPosition.setText(shown.getJobPositions().get(0).getTitle());
            }
            Availability availability = shown.getAvailability();
            if (availability != null) {
                // The days are joined with commas, so [Mon, Tue] becomes "Mon,Tue"; saveProfile
                // splits on the same separator. Null days leave the field empty.
                b.etDays.setText(availability.getDays() != null ? TextUtils.join(",", availability.getDays()) : "");
                b.etStartTime.setText(availability.getStartTime());
                b.etEndTime.setText(availability.getEndTime());
            }
        }

        // Tapping the field opens the full list without typing first.
        b.etIndustry.setOnClickListener(v -> b.etIndustry.showDropDown());
        loadIndustries();

        RapidDeploymentHostActivity.instance.showSaveBtn();
        // As in the other steps, the host's single save listener now points at this form's
        // saveProfile.
        RapidDeploymentHostActivity.instance.saveProfileListener = this::saveProfile;
    }

    private void loadIndustries() {
        new ProfilePresenter(context).getJobIndustry(new ProfilePresenter.OnGetJobIndustryListener() {
            @Override
            public void onSuccessGetJobIndustry(List<JobIndustry> jobIndustryList) {
                // The reply can arrive after the fragment has left; the views are not touched
                // then.
                if (!isAdded()) {
                    return;
                }
                // Cleared before addAll so that loading again does not duplicate entries in the
                // list that saveProfile matches against.
                industries.clear();
                industries.addAll(jobIndustryList);
                List<String> names = new ArrayList<>();
                for (JobIndustry industry : industries) {
                    names.add(industry.getName());
                    // The shown profile holds the industry's id; the field takes its name.
                    if (shown != null && industry.getId().equals(shown.getIndustry())) {
                        // Passing false sets the text without filtering, so the dropdown does not
                        // pop up because of this programmatic change.
                        b.etIndustry.setText(industry.getName(), false);
                    }
                }
                // The adapter lists the names in the order the server returned them.
                b.etIndustry.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
            }

            @Override
            public void onFailedGetJobIndustry(String errorMsg) {
                if (isAdded()) {
                    // On failure the list stays empty, so saving cannot succeed until the view is
                    // recreated and the load runs again.
                    RapidDeploymentHostActivity.instance.showMsgDialog(errorMsg);
                }
            }
        });
    }

    private void saveProfile() {
        // The checks run in this array's order; only the first blank field gets the error and
        // focus, and the later fields are not checked.
        EditText[] fields = {b.etFirstName, b.etLastName, b.etPhone, b.etJobPosition, b.etIndustry,
                b.etDays, b.etStartTime, b.etEndTime};
        for (EditText field : fields) {
            if (text(field).isEmpty()) {
                field.setError(getString(R.string.cannot_be_blank));
                field.requestFocus();
                return;
            }
        }
        // The industry must be one of the listed names.
        JobIndustry industry = null;
        // The loop does not break, so if two industries share a name, the last one in the list is
        // chosen.
        for (JobIndustry item : industries) {
            if (item.getName().equals(text(b.etIndustry))) {
                industry = item;
            }
        }
        // This covers text typed freely that is not in the list, and the case where the list never
        // loaded; both are reported with the blank-field message.
        if (industry == null) {
            b.etIndustry.setError(getString(R.string.cannot_be_blank));
            b.etIndustry.requestFocus();
            return;
        }

        List<String> days = new ArrayList<>();
        // Blank pieces are dropped and the rest trimmed: "Mon, ,Tue," gives [Mon, Tue].
        for (String day : text(b.etDays).split(",")) {
            if (!day.trim().isEmpty()) {
                days.add(day.trim());
            }
        }
        String position = text(b.etJobPosition);
        List<JobTitle> positions = new ArrayList<>();
        // The typed text serves as both id and title, so the position sent has no id taken from
        // any list.
        positions.add(new JobTitle(position, position));

        Profile profile = new Profile();
        profile.setFirstname(text(b.etFirstName));
        profile.setLastname(text(b.etLastName));
        profile.setEmail(email);
        profile.setPhone(text(b.etPhone));
        profile.setJobPositions(positions);
        // The profile carries the industry's id; its name goes only to the host's local store
        // below.
        profile.setIndustry(industry.getId());
        profile.setAvailability(new Availability(days, text(b.etStartTime), text(b.etEndTime)));

        // industry is reassigned inside the loop, so it is not effectively final; this copy is
        // what lets the callbacks capture it.
        JobIndustry selected = industry;
        Commons.showProgressDialog(context, getString(R.string.please_wait));
        new ProfilePresenter(context).saveProfile(profile, new ProfilePresenter.OnSaveProfileListener() {
            @Override
            public void onSuccessSaveProfile(Profile saved) {
                if (!isAdded()) {
                    // The dialog is hidden even when the fragment is detached, so it does not stay
                    // on screen.
                    Commons.hideProgressDialog();
                    return;
                }
                // Hands the host the saved profile, an empty custom-field map and the chosen
                // industry's name and id; the lambda runs when the host reports the store done.
                RapidDeploymentHostActivity.instance.storeLocalProfile(saved, new HashMap<>(),
                        selected.getName(), selected.getId(), () -> {
                            Commons.hideProgressDialog();
                            // The host may report a later store too; only leave this form once.
                            if (isAdded() && navController.getCurrentDestination() != null
                                    && navController.getCurrentDestination().getId() == R.id.profile) {
                                Bundle bundle = new Bundle();
                                // The same email is forwarded, so the OTP step shows and verifies
                                // the address that was just saved.
                                bundle.putString("input_email", email);
                                navController.navigate(R.id.action_profile_to_OTPFragment, bundle);
                            }
                        });
            }

            @Override
            public void onFailedSaveProfile(String message) {
                // Hidden before the isAdded check, so a failure never leaves the dialog open.
                Commons.hideProgressDialog();
                if (isAdded()) {
                    Commons.displayMaterialAlertDialog(context, "", message, true, () -> { });
                }
            }
        });
    }

    /**
     * Trimming makes whitespace-only fields count as blank and keeps padding out of the values
     * sent.
     */
    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
