/*
 * Builds the launcher activity under Robolectric and checks that it registers itself as the static
 * instance with no pending notifications. It then clicks the start button and builds the next
 * activity from the exact intent the click recorded. Finally it checks that this host's navigation
 * opens on the email verification step.
 */
package com.lanletia.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.lanletia.MainActivityV4;
import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.RapidDeploymentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher starts and its button reaches the email step. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void buttonOpensEmailStep() {
        MainActivityV4 main = Robolectric.buildActivity(MainActivityV4.class).setup().get();
        assertSame(main, MainActivityV4.instance);
        assertTrue(main.fireStoreNotifications.isEmpty());

        main.findViewById(R.id.btn_start).performClick();
        // The click only records an intent and starts nothing, so the host is built by hand from
        // this intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RapidDeploymentHostActivity.class.getName(), next.getComponent().getClassName());

        RapidDeploymentHostActivity host = Robolectric.buildActivity(RapidDeploymentHostActivity.class, next).setup().get();
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Reads the destination from the NavHostFragment inside the host, so it checks the
        // navigation graph's start step and not just the activity class.
        assertEquals(R.id.email_verification_fragment, nav.getNavController().getCurrentDestination().getId());
    }
}
