/*
 * Holds the digits typed so far in a StringBuilder. Each digit button appends through onDigit, the
 * delete button removes the last digit, and both redraw the four dots through showDots. When the
 * length reaches PIN_LENGTH, the PIN is written to PreferenceHelper and the nav controller moves
 * on. The host's buttons are hidden because this keypad drives the step itself.
 */
package com.lanletia.fragments.rapid_deployment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentPinBinding;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;
import com.lanletia.helpers.PreferenceHelper;

/**
 * PIN step: a 4-digit keypad. The fourth digit saves the PIN, which lets the email step skip
 * straight to the dashboard next time, and opens the dashboard.
 */
public class PinFragment extends Fragment {

    /**
     * The preference key the PIN is saved under; any code that reads the stored PIN has to use
     * this same constant.
     */
    public static final String PIN_KEY = "com.lanletia.firststaff_staff_up_app_rapid_deployment_pin";
    /**
     * showDots has exactly four dot views, so this length and the dot count must change together.
     */
    private static final int PIN_LENGTH = 4;
    private FragmentRapidDeploymentPinBinding b;
    private final StringBuilder pin = new StringBuilder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DataBindingUtil.inflate(inflater, R.layout.fragment_rapid_deployment_pin, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RapidDeploymentHostActivity.instance.hideButtons();

        // The array position is the digit, so btn0 must stay first; each button's value comes from
        // its index, not from its label.
        Button[] digits = {b.btn0, b.btn1, b.btn2, b.btn3, b.btn4, b.btn5, b.btn6, b.btn7, b.btn8, b.btn9};
        for (int i = 0; i < digits.length; i++) {
            // Copied into its own local so that each lambda captures its own digit rather than the
            // loop counter.
            String digit = String.valueOf(i);
            digits[i].setOnClickListener(v -> onDigit(digit));
        }
        b.btnDelete.setOnClickListener(v -> {
            // The guard makes delete on an empty PIN do nothing; deleteCharAt(-1) would throw.
            if (pin.length() > 0) {
                pin.deleteCharAt(pin.length() - 1);
                showDots();
            }
        });
    }

    private void onDigit(String digit) {
        // Presses after the fourth digit are ignored, for example taps that land while navigation
        // is under way.
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin.append(digit);
        showDots();
        // True only once per entry, on the append that takes the length from 3 to 4; after that
        // the guard above blocks further appends, so the PIN is saved and navigation runs once.
        if (pin.length() == PIN_LENGTH) {
            PreferenceHelper.getInstance(requireContext()).save(PIN_KEY, pin.toString());
            Navigation.findNavController(b.getRoot()).navigate(R.id.action_pin_fragment_to_dashboard);
        }
    }

    private void showDots() {
        View[] dots = {b.pin1, b.pin2, b.pin3, b.pin4};
        for (int i = 0; i < dots.length; i++) {
            // Dots below the current length are fully opaque and the rest are dimmed to 0.2; with
            // two digits typed, the first two are lit and the last two are dim.
            dots[i].setAlpha(i < pin.length() ? 1f : 0.2f);
        }
    }
}
