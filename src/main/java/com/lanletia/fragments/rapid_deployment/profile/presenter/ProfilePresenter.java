/*
 * Every public method checks for a network first and, when there is none, reports a no-connection
 * message through the listener's failure callback without sending a request. Otherwise it enqueues
 * a call on RetrofitRequest's API and maps ApiCallback's three outcomes, onSuccess, onFailed and
 * onUnauthorized, onto the listener. onUnauthorized becomes a generic error everywhere except
 * getAccountInfo, where it goes to onSessionExpired. Only verifyCode writes state, saving the
 * token to PreferenceHelper. Each listener's callbacks are its only result; no method returns
 * data.
 */
package com.lanletia.fragments.rapid_deployment.profile.presenter;

import android.content.Context;

import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.ApiResponse;
import com.lanletia.models.ProfileCheck;
import com.lanletia.models.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rapid-deployment profile calls: the email check, the sign-in code, saving the profile, the
 * signed-in user's account and the job industries.
 */
public class ProfilePresenter {
    /**
     * Used for the network check, for the message strings, and to obtain RetrofitRequest and
     * PreferenceHelper.
     */
    private final Context context;

    public ProfilePresenter(Context context) {
        this.context = context;
    }

    /**
     * Whether the email has a profile and whether it is complete; the backend sends a sign-in
     * code to the email of a complete one.
     */
    public void checkProfile(String email, OnCheckProfileListener listener) {
        // When offline, the listener is called synchronously before this method returns, and no
        // request is made.
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedCheckingProfile(context.getString(R.string.no_internet_connection));
            return;
        }
        RetrofitRequest.getInstance(context).getApi().checkProfile(email).enqueue(new RetrofitRequest.ApiCallback<ProfileCheck>(context) {
            @Override
            public void onSuccess(ApiResponse<ProfileCheck> response) {
                ProfileCheck check = response.getData();
                // Missing data is reported as a profile that neither exists nor is complete, with
                // the server's message still passed along.
                if (check == null) {
                    listener.onProfileExist(false, false, null, response.getMessage());
                } else {
                    listener.onProfileExist(check.isExists(), check.isComplete(), check.getProfile(), response.getMessage());
                }
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedCheckingProfile(message);
            }

            @Override
            public void onUnauthorized() {
                listener.onFailedCheckingProfile(context.getString(R.string.something_went_wrong));
            }
        });
    }

    /** Checks the sign-in code; on success the user's token is stored under PreferenceHelper.TOKEN. */
    public void verifyCode(String email, String code, OnVerifyCodeListener listener) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedVerifyCode(context.getString(R.string.no_internet_connection));
            return;
        }
        // The request body is a map with exactly the keys "email" and "code".
        HashMap<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("code", code);
        RetrofitRequest.getInstance(context).getApi().verifyCode(body).enqueue(new RetrofitRequest.ApiCallback<Profile>(context) {
            @Override
            public void onSuccess(ApiResponse<Profile> response) {
                Profile profile = response.getData();
                // Saved before the listener runs, so code the listener starts can already read the
                // token.
                PreferenceHelper.getInstance(context).save(PreferenceHelper.TOKEN, response.getToken());
                // The User handed to the listener carries the profile's user id and email.
                listener.onSuccessVerifyCode(new User(profile.getUserId(), profile.getEmail()), profile);
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedVerifyCode(message);
            }

            @Override
            public void onUnauthorized() {
                listener.onFailedVerifyCode(context.getString(R.string.something_went_wrong));
            }
        });
    }

    /** Saves the profile (by its email); the backend then sends a sign-in code to that email. */
    public void saveProfile(Profile profile, OnSaveProfileListener listener) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedSaveProfile(context.getString(R.string.no_internet_connection));
            return;
        }
        RetrofitRequest.getInstance(context).getApi().saveProfile(profile).enqueue(new RetrofitRequest.ApiCallback<Profile>(context) {
            @Override
            public void onSuccess(ApiResponse<Profile> response) {
                // The returned data is passed on unchanged and may be null.
                listener.onSuccessSaveProfile(response.getData());
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedSaveProfile(message);
            }

            @Override
            public void onUnauthorized() {
                listener.onFailedSaveProfile(context.getString(R.string.something_went_wrong));
            }
        });
    }

    /** The signed-in user's profile; a token the backend refuses gives onSessionExpired. */
    public void getAccountInfo(OnGetAccountInfoListener listener) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedGetAccountInfo(context.getString(R.string.no_internet_connection));
            return;
        }
        RetrofitRequest.getInstance(context).getApi().getAccountInfo().enqueue(new RetrofitRequest.ApiCallback<Profile>(context) {
            @Override
            public void onSuccess(ApiResponse<Profile> response) {
                listener.onSuccessGetAccountInfo(response.getData());
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedGetAccountInfo(message);
            }

            @Override
            public void onUnauthorized() {
                // The only method that separates a refused token from other failures.
                listener.onSessionExpired();
            }
        });
    }

    public void getJobIndustry(OnGetJobIndustryListener listener) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedGetJobIndustry(context.getString(R.string.no_internet_connection));
            return;
        }
        RetrofitRequest.getInstance(context).getApi().getJobIndustries().enqueue(new RetrofitRequest.ApiCallback<List<JobIndustry>>(context) {
            @Override
            public void onSuccess(ApiResponse<List<JobIndustry>> response) {
                List<JobIndustry> industries = response.getData();
                // The list is copied, and null data becomes an empty list, so the listener never
                // receives null.
                listener.onSuccessGetJobIndustry(industries == null ? new ArrayList<>() : new ArrayList<>(industries));
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedGetJobIndustry(message);
            }

            @Override
            public void onUnauthorized() {
                listener.onFailedGetJobIndustry(context.getString(R.string.something_went_wrong));
            }
        });
    }

    public interface OnCheckProfileListener {
        /**
         * Both flags are false when the response carried no check data.
         */
        void onProfileExist(boolean isProfileExist, boolean isProfileComplete, Profile data, String message);

        void onFailedCheckingProfile(String errorMessage);
    }

    public interface OnVerifyCodeListener {
        void onSuccessVerifyCode(User user, Profile profile);

        void onFailedVerifyCode(String message);
    }

    public interface OnSaveProfileListener {
        void onSuccessSaveProfile(Profile profile);

        void onFailedSaveProfile(String message);
    }

    public interface OnGetAccountInfoListener {
        void onSuccessGetAccountInfo(Profile profile);

        void onFailedGetAccountInfo(String msg);

        void onSessionExpired();
    }

    public interface OnGetJobIndustryListener {
        void onSuccessGetJobIndustry(List<JobIndustry> list);

        void onFailedGetJobIndustry(String errorMsg);
    }
}
