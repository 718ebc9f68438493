/*
 * Registers verifyCode as the host activity's otpFragmentListener once the view exists, so the
 * host's button starts the check, and reads the email from the navigation arguments. verifyCode
 * rejects a blank entry, shows a progress dialog and asks ProfilePresenter to verify the email and
 * code. On success it writes the returned user to the local database, puts the profile on the host
 * and passes it as "profile" to the PIN step. On failure it shows the presenter's message in an
 * alert. Both callbacks check isAdded first, because the reply can arrive after the fragment has
 * left the screen.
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
import com.lanletia.databinding.FragmentRapidDeploymentOtpBinding;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.fragments.rapid_deployment.profile.presenter.ProfilePresenter;
import com.lanletia.helpers.Commons;
import com.lanletia.models.User;

/**
 * OTP step: the code sent to the email in "input_email" is entered here and sent with the host's
 * submit button. A verified code signs the user in and leads to the PIN step.
 */
public class OTPFragment extends Fragment {

    /**
     * Set in onCreateView; every later method reads its views through this binding, so none of
     * them may run before the view is inflated.
     */
    private FragmentRapidDeploymentOtpBinding b;
    private Context context;
    private NavController navController;
    private String email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_rapid_deployment_otp, container, false);
        // Taken from the inflated view and kept, because the presenter and the progress and alert
        // dialogs need it inside the asynchronous callbacks.
        context = b.getRoot().getContext();
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // requireArguments throws if the fragment was opened without arguments; if the
        // "input_email" key is absent, email is null and is shown and sent as null.
        email = requireArguments().getString("input_email");
        b.tvEmail.setText(getString(R.string.code_sent_to, email));

        RapidDeploymentHostActivity.instance.showSubmitBtn();
        // The host keeps one listener field; assigning it here sends the submit button shown just
        // above to this fragment's verifyCode.
        RapidDeploymentHostActivity.instance.otpFragmentListener = this::verifyCode;
    }

    private void verifyCode() {
        String code = b.etCode.getText().toString().trim();
        // The text is trimmed first, so an entry of only spaces counts as blank: the field gets an
        // error and focus, and no request is made.
        if (code.isEmpty()) {
            b.etCode.setError(getString(R.string.cannot_be_blank));
            b.etCode.requestFocus();
            return;
        }
        // The dialog stays up until one of the two callbacks below hides it.
        Commons.showProgressDialog(context, getString(R.string.please_wait));
        new ProfilePresenter(context).verifyCode(email, code, new ProfilePresenter.OnVerifyCodeListener() {
            @Override
            public void onSuccessVerifyCode(User user, Profile profile) {
                // The reply can come after the user has left this screen; using the nav controller
                // or views then would act on a fragment that is no longer attached.
                if (!isAdded()) {
                    return;
                }
                Commons.hideProgressDialog();
                // The presenter has stored the token; the user row is the signed-in user.
                AppController.getInstance().getDBAccess().insertUser(user);
                // The profile is stored on the host and is also put in the bundle for the PIN
                // destination.
                RapidDeploymentHostActivity.instance.profile = profile;
                Bundle bundle = new Bundle();
                bundle.putSerializable("profile", profile);
                navController.navigate(R.id.action_OTPFragment_to_pin_fragment, bundle);
            }

            @Override
            public void onFailedVerifyCode(String message) {
                if (!isAdded()) {
                    return;
                }
                Commons.hideProgressDialog();
                // Empty title; the message is whatever the presenter reported, which is either the
                // server's text, a no-connection text or a generic error.
                Commons.displayMaterialAlertDialog(context, "", message, true, () -> { });
            }
        });
    }
}
