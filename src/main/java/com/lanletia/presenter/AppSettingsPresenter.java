package com.lanletia.presenter;

import android.content.Context;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.ApiResponse;
import com.lanletia.models.User;

import java.util.HashMap;

/**
 * Gets the API token of the stored user (AppController's database) and keeps it under
 * PreferenceHelper.TOKEN.
 */
public class AppSettingsPresenter {
    private final Context context = AppController.getInstance();

    /**
     * With forceRefresh false a stored token is taken as it is; otherwise (or without one) the
     * backend issues a new token for the stored user. A refresh the backend refuses reports its
     * message, e.g. "User not found" for a user it does not know (or when no user is stored).
     */
    public void getToken(Object unused, boolean forceRefresh, GetTokenListener listener) {
        PreferenceHelper preferences = PreferenceHelper.getInstance(context);
        if (!forceRefresh && preferences.getString(PreferenceHelper.TOKEN) != null) {
            listener.onSuccessGetToken();
            return;
        }
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedGetToken(context.getString(R.string.no_internet_connection));
            return;
        }
        User user = AppController.getInstance().getDBAccess().getUser();
        HashMap<String, String> body = new HashMap<>();
        if (user != null) {
            body.put("email", user.getEmail());
            body.put("userId", user.getUserID());
        }
        RetrofitRequest.getInstance(context).getApi().refreshToken(body).enqueue(new RetrofitRequest.ApiCallback<Object>(context) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                preferences.save(PreferenceHelper.TOKEN, response.getToken());
                listener.onSuccessGetToken();
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedGetToken(message);
            }

            @Override
            public void onUnauthorized() {
                listener.onFailedGetToken(context.getString(R.string.something_went_wrong));
            }
        });
    }

    /** Gets a new token, then runs retry; a refresh the backend refuses reports its message. */
    public void refreshThenRetry(Runnable retry, Failure failure) {
        getToken(null, true, new GetTokenListener() {
            @Override
            public void onSuccessGetToken() {
                retry.run();
            }

            @Override
            public void onFailedGetToken(String errorOrInfoMessage) {
                failure.onFailed(errorOrInfoMessage);
            }
        });
    }

    public interface Failure {
        void onFailed(String message);
    }

    public interface GetTokenListener {
        void onSuccessGetToken();

        void onFailedGetToken(String errorOrInfoMessage);
    }
}
