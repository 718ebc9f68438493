/*
 * Wraps the on-demand profile endpoints of the Retrofit API. Each public method starts an
 * asynchronous call and reports the outcome to a caller-supplied listener through one success or
 * one failure callback. All four methods share one RetrofitRequest, whose base URL is set in the
 * constructor, and the application context, which supplies the localized error strings. Three of
 * the methods first check network availability and fail at once with a no-internet message;
 * getProfile sends its request without that check. Job categories are filtered to those that have
 * sub-categories, and job requirements are grouped by type id into JobRequirement objects before
 * they reach the listener.
 */
package com.lanletia.fragments.ondemand.profile.presenter;

import android.content.Context;
import android.util.Log;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.OnDemandJobCategory;
import com.lanletia.models.OnDemandJobRequirement;
import com.lanletia.models.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no reference to any view, so callers receive results only through the listener interfaces
 * declared at the end of the class.
 */
public class ProfilePresenter {
    private static final String TAG = "ProfilePresenter";
    /**
     * Taken from the application singleton rather than an activity, so it is not tied to any
     * screen's lifetime; it serves for getString and the network checks.
     */
    private Context context = AppController.getInstance();
    RetrofitRequest retrofitRequest;

    public ProfilePresenter() {
        retrofitRequest = RetrofitRequest.getInstance(context);
        // Set once at construction, before any of the methods below call getApi.
        retrofitRequest.setCustomBaseUrl("https://backend.example/");
    }

    public void getProfile(OnGetProfileListener listener){
        // Reads the stored user from the local database, so a user record must exist: user.email
        // is dereferenced on the next line, and that email is the only per-user value sent.
        User user = AppController.getInstance().getDBAccess().getUser();

        Log.d(TAG, "getProfile: email = " +user.email );
        retrofitRequest.getApi().getProfile("fss",user.getEmail()).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> res) {
                    // Success needs HTTP 200, a parsed body and the body's own success flag. Any
                    // other combination, such as a 200 whose flag is false, yields the generic
                    // localized error rather than a message from the server.
                    if(res.code() == 200 && res.body() != null && res.body().isSuccess()){
                        listener.onSuccessGetProfile(res.body().getProfile());
                    }else{
                        listener.onFailedGetProfile(context.getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<ProfileResponse> call, Throwable t) {
                    // Transport and conversion errors pass the throwable's message, which may be
                    // null.
                    listener.onFailedGetProfile(t.getMessage());
                }
            });
    }

    public void createProfile(ProfileBody profileBody, OnCreateProfileListener listener){
        // Checked before enqueueing, so an offline device gets a localized message immediately and
        // no request is made.
        if(!BasicUtils.isNetworkAvailable(context)){
            listener.onFailedCreateProfile(context.getString(R.string.no_internet_connection));
            return;
        }

        retrofitRequest.getApi().onDemandUpdateProfile("","fss",profileBody).enqueue(new Callback<CreateProfileResponse>() {
            @Override
            public void onResponse(Call<CreateProfileResponse> call, Response<CreateProfileResponse> res) {
                String defaultErrorMsg = context.getString(R.string.something_went_wrong);
                if(res.code() == 200 && res.body() != null) {
                    if (res.body().getSuccess()) {
                        // A missing or empty server message is turned into null, so the listener
                        // sees either a non-empty string or null, never "".
                        if(res.body().getMessage() != null && !res.body().getMessage().isEmpty()) {
                            String msg = res.body().getMessage();
                            listener.onSuccessCreateProfile(msg);
                        }else{
                            listener.onSuccessCreateProfile(null);
                        }
                    } else {
                        // When the success flag is false, the server's message is preferred; null
                        // or "" falls back to the generic text. For example, a body with success
                        // false and message "" reports the localized something-went-wrong string.
                        String message = (res.body().getMessage() != null && !res.body().getMessage().isEmpty()) ?
                                res.body().getMessage() : defaultErrorMsg;
                        listener.onFailedCreateProfile(message);
                    }
                }else{
                    listener.onFailedCreateProfile(defaultErrorMsg);
                }
            }

            @Override
            public void onFailure(Call<CreateProfileResponse> call, Throwable t) {
                listener.onFailedCreateProfile(t.getMessage());
            }
        });
    }

    public void getJobCategoryList(OnGetJobCategoryListListener listener){
        if(!BasicUtils.isNetworkAvailable(context)){
            listener.onFailedGetJobCategory(context.getString(R.string.no_internet_connection));
            return;
        }
        retrofitRequest.getApi().getOnDemandJobCategory("fss").enqueue(new Callback<JobCategoryResponse>() {
            @Override
            public void onResponse(Call<JobCategoryResponse> call, Response<JobCategoryResponse> res) {
                String defaultMessage = context.getString(R.string.something_went_wrong);
                // Requires a 2xx status, exactly 200, and a parsed body.
                if(res.isSuccessful() && res.code() == 200 && res.body() != null) {
                    if (res.body().getSuccess()) {
                        // getData is iterated directly, so a successful response must carry a
                        // non-null list.
                        List<OnDemandJobCategory> list = res.body().getData();
                        List<OnDemandJobCategory> categoryList = new ArrayList<>();
                        for(OnDemandJobCategory category : list){
                            // Keeps only categories with at least one sub-category, in response
                            // order. For example, three categories where one has an empty list and
                            // one has a null list give a one-element result.
                            if(category.getSubCategories() != null && category.getSubCategories().size() > 0){
                                categoryList.add(category);
                            }
                        }

                        listener.onSuccessGetJobCategory(categoryList);
                    } else {
                        String message = (res.body().getMessage() != null && !res.body().getMessage().isEmpty()) ?
                                res.body().getMessage() : defaultMessage;
                        listener.onFailedGetJobCategory(message);
                    }
                }else{
                    listener.onFailedGetJobCategory(defaultMessage);
                }
            }

            @Override
            public void onFailure(Call<JobCategoryResponse> call, Throwable t) {
                listener.onFailedGetJobCategory(t.getMessage());
            }
        });

    }

    public void getJobRequirements(OnGetJobRequirementsListener listener){
        if(!BasicUtils.isNetworkAvailable(context)){
            listener.onFailedGetJobRequirements(context.getString(R.string.no_internet_connection));
            return;
        }
        retrofitRequest.getApi().getOnDemandJobRequirements().enqueue(new Callback<JobRequirementsResponse>() {
            @Override
            public void onResponse(Call<JobRequirementsResponse> call, Response<JobRequirementsResponse> res) {
                String defaultMessage = context.getString(R.string.something_went_wrong);
                if(res.code() == 200 && res.body() != null) {
                    if (res.body().getSuccess()) {
                        List<OnDemandJobRequirement> list = res.body().getData();
                        List<JobRequirement> jobRequirements = new ArrayList<>();
                        List<OnDemandJobRequirement> onDemandJobRequirements = new ArrayList<>();
                        // Maps type id to its requirements. Because this is a HashMap, the order
                        // of the resulting groups does not follow the response order.
                        Map<String, List<OnDemandJobRequirement>> map = new HashMap<>();

                        // A null data list gives an empty result, which is still reported as
                        // success.
                        if(list != null) {
                            // group requirements by their type id
                            for (OnDemandJobRequirement requirement : list) {
                                // Every requirement must carry a type, since getType().getId() is
                                // read before the company check.
                                String type = requirement.getType().getId();

                                // Requirements whose company id is the literal text "null" are
                                // dropped, and getCompanyId itself must return non-null here.
                                if (!requirement.getCompanyId().equals("null")) {
                                    // Both branches start from a fresh list. Only when the type id
                                    // is already a key is the existing list reused, so the add
                                    // below appends to it in place.
                                    if (map.size() == 0) {
                                        onDemandJobRequirements = new ArrayList<>();
                                    } else {
                                        onDemandJobRequirements = new ArrayList<>();
                                        if (map.containsKey(type)) {
                                            onDemandJobRequirements = map.get(type);
                                        }
                                    }
                                    onDemandJobRequirements.add(requirement);
                                    // For a new type id this creates the group. For an existing
                                    // key it stores the same list again. For example, requirements
                                    // r1, r2, r3 with types A, B, A give A→[r1, r3] and B→[r2].
                                    map.put(type, onDemandJobRequirements);
                                }
                            }
                            for(String key: map.keySet()){
                                // Each group becomes one JobRequirement named after its first
                                // member's type. Every group has at least one member, so get(0)
                                // always finds an element.
                                JobRequirement jobRequirement = new JobRequirement(key,map.get(key).get(0).getType().getName(),map.get(key));
                                jobRequirements.add(jobRequirement);
                            }
                        }

                        listener.onSuccessGetJobRequirements(jobRequirements);
                    } else {
                        String message = (res.body().getMessage() != null && !res.body().getMessage().isEmpty()) ?
                                res.body().getMessage() : defaultMessage;
                        listener.onFailedGetJobRequirements(message);
                    }
                }else{
                    listener.onFailedGetJobRequirements(defaultMessage);
                }
            }

            @Override
            public void onFailure(Call<JobRequirementsResponse> call, Throwable t) {
                listener.onFailedGetJobRequirements(t.getMessage());
            }
        });
    }

    /**
     * Each interface is the contract for one presenter method. Its failure method may be called
     * synchronously on the no-internet path, and otherwise runs from Retrofit's callback, which on
     * Android arrives on the main thread.
     */
    public interface OnGetProfileListener{
        void onSuccessGetProfile(ProfileBody profileBody);
        void onFailedGetProfile(String msg);
    }
    public interface OnCreateProfileListener{
        void onSuccessCreateProfile(String msg);
        void onFailedCreateProfile(String msg);
    }
    public interface OnGetJobCategoryListListener{
        void onSuccessGetJobCategory(List<OnDemandJobCategory> list);
        void onFailedGetJobCategory(String msg);
    }
    public interface OnGetJobRequirementsListener{
        void onSuccessGetJobRequirements(List<JobRequirement> list);
        void onFailedGetJobRequirements(String msg);
    }
}
