package com.lanletia.presenter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lanletia.AppController;
import com.lanletia.backend.BackendServer;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.User;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.atomic.AtomicReference;

/** The backend replacement in-process, and waiting for a presenter's callback. */
public abstract class PresenterTestBase {
    protected BackendServer server;
    protected AppController app;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("lanletia.backend", server.url());
        app = AppController.getInstance();
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("lanletia.backend");
    }

    /** Stores the user as the signed-in one, with the given token. */
    protected void signIn(String userId, String email, String token) {
        app.getDBAccess().insertUser(new User(userId, email));
        PreferenceHelper.getInstance(app).save(PreferenceHelper.TOKEN, token);
    }

    protected String token() {
        return PreferenceHelper.getInstance(app).getString(PreferenceHelper.TOKEN);
    }

    protected void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Idles the main looper (where the callbacks run) until the reference is set, for up to 5 s. */
    @SuppressWarnings("unchecked")
    protected static <T> T await(AtomicReference<?> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (result.get() == null) {
                Thread.sleep(10);
            }
        }
        assertNotNull("no callback", result.get());
        return (T) result.get();
    }
}
