/*
 * Decides where the rapid-deployment profile flow goes from an email entry screen, either skipping
 * ahead at once from the host activity's state or asking the server about the email typed in. On
 * view creation it moves on when the host is in profile-only mode with a user profile loaded, or,
 * outside that mode, when a profile is loaded: to the dashboard if a stored PIN exists, otherwise
 * to the PIN screen. Otherwise the email field is prefilled from the stored user, and Continue
 * sends the email to ProfilePresenter.checkProfile, whose answer chooses the OTP screen or the
 * profile screen.
 */
package com.lanletia.fragments.rapid_deployment.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentEnterEmailBinding;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.fragments.rapid_deployment.profile.presenter.ProfilePresenter;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.User;

public class EmailVerificationFragment extends Fragment {

    private static final String TAG = "EmailVerification";
    private FragmentRapidDeploymentEnterEmailBinding b;
    private Context context;
    private NavController navController;

    private boolean isProfilePageOnly;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_rapid_deployment_enter_email, container, false);
        // Set here rather than in onViewCreated because the preference lookup there needs it.
        context = b.getRoot().getContext();
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        RapidDeploymentHostActivity.instance.hideButtons();

        // In profile-only mode with no user profile loaded, nothing navigates and this screen
        // stays.
        this.isProfilePageOnly = RapidDeploymentHostActivity.instance.isProfilePageOnly;
        if (isProfilePageOnly) {
            if (RapidDeploymentHostActivity.instance.userProfile != null) {
                navController.navigate(R.id.action_profile_only);
            }
        } else {
            Profile profile = RapidDeploymentHostActivity.instance.profile;
            // A null or empty stored PIN counts as none, which sends the profile on to the PIN
            // screen as a serializable argument.
            String rapidDeploymentPin = PreferenceHelper.getInstance(context).getString("com.lanletia.firststaff_staff_up_app_rapid_deployment_pin");

            if (profile != null) {
                if (rapidDeploymentPin != null && !rapidDeploymentPin.isEmpty()) {
                    navController.navigate(R.id.action_email_verification_fragment_to_dashboard);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("profile", profile);
                    navController.navigate(R.id.action_email_verification_fragment_to_pin_fragment, bundle);
                }
            }
        }

        // No branch above returns early, so this setup still runs after a navigate call.
        b.tvDesc.setText("to " + getString(R.string.app_name));
        b.btnContinue.setOnClickListener(v -> {
            checkUserProfile();
        });

        // Only a non-empty stored email is filled in; otherwise the field keeps whatever text it
        // has.
        if (AppController.getInstance().getDBAccess().getUser() != null) {
            User user = AppController.getInstance().getDBAccess().getUser();
            if (user.getEmail() != null && !user.getEmail().isEmpty()) {
                b.etEmail.setText(user.getEmail());
            }
        }
    }

    private void checkUserProfile() {
        // Only an empty field is refused here; any other text, spaces included, goes to the server
        // check.
        if (b.etEmail.getText().toString().isEmpty()) {
            b.etEmail.setError(getString(R.string.cannot_be_blank));
            b.etEmail.requestFocus();

        } else {
            String email = b.etEmail.getText().toString();
            Commons.showProgressDialog(context, getString(R.string.please_wait));
            new ProfilePresenter(context).checkProfile(email, new ProfilePresenter.OnCheckProfileListener() {
                @Override
                public void onProfileExist(boolean isProfileExist, boolean isProfileComplete, Profile data, String message) {
                    Commons.hideProgressDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("input_email", email);
                    bundle.putSerializable("profile", data);

                    // Both flags must be true for the OTP screen; an existing but incomplete
                    // profile and a missing one both go to the profile screen, with the same email
                    // and profile arguments.
                    if (isProfileExist && isProfileComplete) {
                        navController.navigate(R.id.action_email_verification_fragment_to_OTPFragment, bundle);
                    } else {
                        navController.navigate(R.id.action_email_verification_fragment_to_profile, bundle);
                    }
                }

                @Override
                public void onFailedCheckingProfile(String errorMessage) {
                    Commons.hideProgressDialog();
                    // The callback does nothing, so the user stays on this screen and can edit the
                    // email and press Continue again.
                    Commons.displayMaterialAlertDialog(context, "", errorMessage, true, () -> {

                    });
                }
            });
        }
    }
}
