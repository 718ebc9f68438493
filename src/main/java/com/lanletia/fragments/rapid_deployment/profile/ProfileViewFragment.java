/*
 * Binds the host's userProfile and the industry from the local database into the layout, then
 * registers an edit listener on the host. The listener turns the UserProfile into a Profile the
 * form can fill: it splits the comma-separated days, splits the times string into start and end,
 * reads the job positions from the local database and takes the industry's id. onDestroyView
 * clears that listener, so the host does not call into a view that is gone.
 */
package com.lanletia.fragments.rapid_deployment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.databinding.FragmentProfileViewBinding;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Availability;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.models.UserProfile;

import java.util.Arrays;

/**
 * Profile view (profile-only mode): shows the host's user profile and the locally stored industry.
 * The host's edit button opens the profile form filled with the shown profile.
 */
public class ProfileViewFragment extends Fragment {

    private FragmentProfileViewBinding b;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_view, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once, when the view is created; the edit listener below copies from this same
        // object.
        UserProfile userProfile = RapidDeploymentHostActivity.instance.userProfile;
        // Null when no industry is stored; both uses below fall back, to "" for display and to a
        // null id in the form.
        JobIndustry industry = AppController.getInstance().getDBAccess().getJobIndustry();
        b.setProfile(userProfile);
        b.setIndustry(industry != null ? industry.getName() : "");

        RapidDeploymentHostActivity.instance.showEditProfileBtn();
        RapidDeploymentHostActivity.instance.editProfileListener = () -> {
            // The form edits the shown profile: its days are "Mon,Tue," and its times "start,end".
            Profile shown = new Profile();
            shown.setFirstname(userProfile.getFirstname());
            shown.setLastname(userProfile.getLastname());
            shown.setEmail(userProfile.getEmail());
            shown.setPhone(userProfile.getPhone());
            // Splitting with limit -1 keeps trailing empty pieces, so "9:00," gives ["9:00", ""]
            // and both indexes exist; null times become "," and then two empty strings.
            String[] times = (userProfile.getTimes() == null ? "," : userProfile.getTimes()).split(",", -1);
            // Null days pass a null list, which the form shows as an empty field; "Mon,Tue,"
            // splits to [Mon, Tue], because the trailing empty piece is dropped.
            shown.setAvailability(new Availability(userProfile.getDays() == null ? null
                    : Arrays.asList(userProfile.getDays().split(",")), times[0], times[1]));
            // The positions come from the local table; the form shows only the first of them.
            shown.setJobPositions(AppController.getInstance().getDBAccess().getJobPositions());
            shown.setIndustry(industry != null ? industry.getId() : null);
            Bundle bundle = new Bundle();
            // The form, and the OTP step after it, use the profile's own email.
            bundle.putString("input_email", userProfile.getEmail());
            bundle.putSerializable("profile", shown);
            Navigation.findNavController(view).navigate(R.id.action_profile_view_fragment_to_profile, bundle);
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The host's profile icon also fires this listener, so it must not outlive this screen.
        RapidDeploymentHostActivity.instance.editProfileListener = null;
    }
}
