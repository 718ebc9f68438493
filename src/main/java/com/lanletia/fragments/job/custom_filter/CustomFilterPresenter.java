/*
 * Fetches the custom filter list from the server through the shared Retrofit client and reports
 * the outcome to a CustomFilterListener. With no network it fails at once and sends no request.
 * Otherwise the call runs asynchronously: success delivers the filter list, and every other
 * outcome delivers a message string. A 401 reply asks AppSettingsPresenter for a token and then
 * calls getCustomFilters again with the same context and listener.
 */
package com.lanletia.fragments.job.custom_filter;

import android.content.Context;

import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.presenter.AppSettingsPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomFilterPresenter {
    private static final String TAG = CustomFilterPresenter.class.getSimpleName();
    /**
     * A new instance is created on each networked call to getCustomFilters. The 401 branch reads
     * this field, so it has to be set before the request is enqueued.
     */
    private AppSettingsPresenter appSettingsPresenter;

    public void getCustomFilters(final Context context, final CustomFilterListener listener){
        // This is checked before the request is built, so offline callers get the no-connection
        // message and Retrofit never calls back.
        if (!BasicUtils.isNetworkAvailable(context)){
            listener.onFailedGetCustomFilters(context.getString(R.string.no_internet_connection));
            return;
        }
        appSettingsPresenter = new AppSettingsPresenter();
        RetrofitRequest.getInstance(context).getApi().getCustomFilter("fss").enqueue(new Callback<CustomFilterResponse>() {
            @Override
            public void onResponse(Call<CustomFilterResponse> call, Response<CustomFilterResponse> res) {
                switch (res.code()){
                    case 200:
                        // A 200 status alone is not success. The body must be present and report
                        // success, or the generic error is sent.
                        if (res.body() != null && res.body().isSuccess()) {
                            listener.onSuccessGetCustomFilters(res.body().getCustomFilterList());
                        } else {
                            listener.onFailedGetCustomFilters(context.getString(R.string.something_went_wrong));
                        }
                        break;
                    case 401:
                        // Unauthorized: refresh the token, then retry the request
                        appSettingsPresenter.getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                            @Override
                            public void onSuccessGetToken() {
                                // This reruns the whole method, including the network check and a
                                // fresh AppSettingsPresenter.
                                getCustomFilters(context, listener);
                            }

                            @Override
                            public void onFailedGetToken(String errorOrInfoMessage) {
                                listener.onFailedGetCustomFilters(errorOrInfoMessage);
                            }
                        });
                        break;
                    default:
                        // Any status other than 200 or 401, such as 500, gets the generic error
                        // text.
                        listener.onFailedGetCustomFilters(context.getString(R.string.something_went_wrong));
                        break;
                }
            }

            @Override
            public void onFailure(Call<CustomFilterResponse> call, Throwable t) {
                // Transport failures such as timeouts pass on the throwable's message, which can
                // be null.
                listener.onFailedGetCustomFilters(t.getMessage());
            }
        });
    }

    /**
     * For a 401 reply, neither method runs until the token step finishes. The retry or the token
     * error then decides which one is called.
     */
    public interface CustomFilterListener{
        void onSuccessGetCustomFilters(List<CustomFilter> customFilterList);
        void onFailedGetCustomFilters(String errorOrInfoMessage);
    }
}
