package com.lanletia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletia.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host here: the backend replacement on this machine and MainActivityV4
 * under Robolectric, then prints the texts of the screen it shows. Its name matches no test
 * pattern, so only the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() {
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 8080));
        System.setProperty("lanletia.backend", server.url());
        try {
            MainActivityV4 activity = Robolectric.buildActivity(MainActivityV4.class).setup().get();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        } finally {
            System.clearProperty("lanletia.backend");
            server.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
