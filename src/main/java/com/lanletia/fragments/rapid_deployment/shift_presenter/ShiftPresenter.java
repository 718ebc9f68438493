/*
 * Each request method first checks connectivity and, when offline, reports the
 * no_internet_connection string to the listener without calling out. Otherwise it enqueues a
 * Retrofit call whose RetrofitRequest.ApiCallback routes the answer to the listener's success or
 * failure method, on the main thread as RetrofitRequest sets up. On a 401 the method hands a
 * lambda that calls itself again with the same arguments to AppSettingsPresenter.refreshThenRetry,
 * so a retry repeats the connectivity check and builds a fresh call. The presenter's only state is
 * the Context it passes to RetrofitRequest and to each callback.
 */
package com.lanletia.fragments.rapid_deployment.shift_presenter;

import android.content.Context;

import com.lanletia.R;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.ApiResponse;
import com.lanletia.presenter.AppSettingsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Shift calls of the signed-in user. A 401 refreshes the token and repeats the call; a refresh
 * the backend refuses reports its message. Lists handed out are mutable.
 */
public class ShiftPresenter {
    /**
     * Used for the connectivity check, for the message strings and as the key that selects the
     * RetrofitRequest instance, which is kept per Context.
     */
    private final Context context;

    public ShiftPresenter(Context context) {
        this.context = context;
    }

    public void getAssignedShift(AssignedShiftListener listener) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedGetAssignedShift(context.getString(R.string.no_internet_connection));
            return;
        }
        RetrofitRequest.getInstance(context).getApi().getAssignedShifts().enqueue(new RetrofitRequest.ApiCallback<List<Shift>>(context) {
            @Override
            public void onSuccess(ApiResponse<List<Shift>> response) {
                // mutable copies the data, and turns a missing list into an empty ArrayList, so
                // listeners always get a non-null list they may change.
                listener.onSuccessGetAssignedShift(mutable(response.getData()));
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedGetAssignedShift(message);
            }

            @Override
            public void onUnauthorized() {
                // Each 401 starts one more refresh, because the retry re-enters this method with
                // the same listener; the listener's failure method is passed as the second
                // argument of refreshThenRetry.
                new AppSettingsPresenter().refreshThenRetry(() -> getAssignedShift(listener), listener::onFailedGetAssignedShift);
            }
        });
    }

    public void getJobOffers(JobOfferListener listener) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedGetJobOffer(context.getString(R.string.no_internet_connection));
            return;
        }
        RetrofitRequest.getInstance(context).getApi().getJobOffers().enqueue(new RetrofitRequest.ApiCallback<List<Shift>>(context) {
            @Override
            public void onSuccess(ApiResponse<List<Shift>> response) {
                listener.onSuccessGetJobOffer(mutable(response.getData()));
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedGetJobOffer(message);
            }

            @Override
            public void onUnauthorized() {
                new AppSettingsPresenter().refreshThenRetry(() -> getJobOffers(listener), listener::onFailedGetJobOffer);
            }
        });
    }

    /** Open shifts for any of the job positions (by title) in the industry (by id). */
    public void getAvailableShift(List<JobTitle> jobPositions, String industry, AvailableShiftListener listener) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedGetAvailableShift(context.getString(R.string.no_internet_connection));
            return;
        }
        // Builds the comma-joined titles that getAvailableShifts expects in its positions query.
        StringBuilder positions = new StringBuilder();
        if (jobPositions != null) {
            for (JobTitle jobTitle : jobPositions) {
                // A comma goes before every title but the first, so titles "A" and "B" give "A,B";
                // a null or empty list leaves positions as "".
                positions.append(positions.length() > 0 ? "," : "").append(jobTitle.getTitle());
            }
        }
        RetrofitRequest.getInstance(context).getApi().getAvailableShifts(positions.toString(), industry)
                .enqueue(new RetrofitRequest.ApiCallback<List<Shift>>(context) {
                    @Override
                    public void onSuccess(ApiResponse<List<Shift>> response) {
                        listener.onSuccessGetAvailableShift(mutable(response.getData()));
                    }

                    @Override
                    public void onFailed(String message, String errorCode) {
                        listener.onFailedGetAvailableShift(message);
                    }

                    @Override
                    public void onUnauthorized() {
                        // The lambda captures the caller's list itself, so a retry reads the
                        // titles it holds at that moment.
                        new AppSettingsPresenter().refreshThenRetry(() -> getAvailableShift(jobPositions, industry, listener), listener::onFailedGetAvailableShift);
                    }
                });
    }

    /**
     * A job offer (isJobOffer) is accepted when reason is null and declined with the reason
     * otherwise; any other shift gets the user's interest. Success reports the server's message
     * and status 1 (accepted, interested) or 0 (declined); failure the server's message and
     * error code ("all_slots_filled" when the offer has no slot left, "" when none).
     */
    public void acceptDeclineShift(boolean isJobOffer, String reason, Shift shift, AcceptDeclineShiftListener listener) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            // "" as the error code matches what ApiCallback passes when the server sends no code.
            listener.onFailedAcceptDeclineShift(context.getString(R.string.no_internet_connection), "");
            return;
        }
        Call<ApiResponse<Object>> call;
        // status stays 1 for interest and acceptance; only the decline branch sets 0.
        int status = 1;
        // isJobOffer is tested first, so a non-offer always sends interest and any reason given is
        // ignored.
        if (!isJobOffer) {
            call = RetrofitRequest.getInstance(context).getApi().sendInterest(shift.getId());
        } else if (reason == null) {
            call = RetrofitRequest.getInstance(context).getApi().acceptJobOffer(shift.getId());
        } else {
            // The body {"reason": reason} has the one key that declineJobOffer expects.
            HashMap<String, String> body = new HashMap<>();
            body.put("reason", reason);
            call = RetrofitRequest.getInstance(context).getApi().declineJobOffer(shift.getId(), body);
            status = 0;
        }
        // An effectively final copy is needed because the anonymous callback cannot capture
        // status, which is reassigned above.
        int answerStatus = status;
        call.enqueue(new RetrofitRequest.ApiCallback<Object>(context) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                listener.onSuccessAcceptDeclineShift(response.getMessage(), answerStatus);
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedAcceptDeclineShift(message, errorCode);
            }

            @Override
            public void onUnauthorized() {
                // The retry gets the same four arguments, so it takes the same branch; a refresh
                // failure is reported with an empty error code.
                new AppSettingsPresenter().refreshThenRetry(() -> acceptDeclineShift(isJobOffer, reason, shift, listener),
                        message -> listener.onFailedAcceptDeclineShift(message, ""));
            }
        });
    }

    /** Gets a new token for the stored user (AppController's database) and keeps it. */
    public void refreshToken(Object unused, RefreshTokenListener listener) {
        // The first parameter is never read; getToken is called with null and true, and both of
        // its outcomes are relayed unchanged to the listener.
        new AppSettingsPresenter().getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
            @Override
            public void onSuccessGetToken() {
                listener.onSuccessRefreshToken();
            }

            @Override
            public void onFailedGetToken(String errorOrInfoMessage) {
                listener.onFailedRefreshToken(errorOrInfoMessage);
            }
        });
    }

    /**
     * Copying keeps listener edits off the parsed response, and an absent list becomes empty: null
     * gives a new empty list, while [a, b] gives a new list [a, b].
     */
    private static List<Shift> mutable(List<Shift> shifts) {
        return shifts == null ? new ArrayList<>() : new ArrayList<>(shifts);
    }

    public interface AssignedShiftListener {
        void onSuccessGetAssignedShift(List<Shift> list);

        void onFailedGetAssignedShift(String msg);
    }

    public interface JobOfferListener {
        void onSuccessGetJobOffer(List<Shift> list);

        void onFailedGetJobOffer(String msg);
    }

    public interface AvailableShiftListener {
        void onSuccessGetAvailableShift(List<Shift> shifts);

        void onFailedGetAvailableShift(String errorMsg);
    }

    public interface RefreshTokenListener {
        void onSuccessRefreshToken();

        void onFailedRefreshToken(String msg);
    }

    public interface AcceptDeclineShiftListener {
        void onSuccessAcceptDeclineShift(String message, int status);

        void onFailedAcceptDeclineShift(String errorMessage, String errorCode);
    }
}
