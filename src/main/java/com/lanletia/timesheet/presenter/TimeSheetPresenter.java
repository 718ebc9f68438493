/*
 * Each of the three requests follows the same path. It first checks connectivity, then enqueues a
 * Retrofit call on the shared RetrofitRequest instance, and each outcome goes to one of the
 * listener's two methods. Success passes the response data on and a failure passes its message. On
 * a 401 response, AppSettingsPresenter gets two things: a runnable that calls the same method
 * again with the same arguments, and the listener's failure method.
 */
package com.lanletia.timesheet.presenter;

import android.content.Context;

import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.ApiResponse;
import com.lanletia.models.GetTimeSheetData;
import com.lanletia.models.TimeSheet;
import com.lanletia.presenter.AppSettingsPresenter;
import com.lanletia.timesheet.dao.TimeSheetEntry;

import java.util.Collections;
import java.util.List;

/**
 * Time-sheet calls of the signed-in user. A 401 refreshes the token and repeats the call.
 */
public class TimeSheetPresenter {
    /**
     * Used for the connectivity check, the offline message, the RetrofitRequest instance and each
     * ApiCallback.
     */
    private final Context context;

    public TimeSheetPresenter(Context context) {
        this.context = context;
    }

    /** The signed-in user's time sheet (its company location); null when the user has none. */
    public void getTimeSheetCompanyLocation(OnGetTimeRecordListener listener) {
        // When offline, no request is built and the failure method runs at once on the caller's
        // thread with the localized no-connection text.
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedGetTimeRecord(context.getString(R.string.no_internet_connection));
            return;
        }
        RetrofitRequest.getInstance(context).getApi().getTimeSheetCompanyLocation().enqueue(new RetrofitRequest.ApiCallback<TimeSheet>(context) {
            @Override
            public void onSuccess(ApiResponse<TimeSheet> response) {
                listener.onSuccessGetTimeRecord(response.getData());
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedGetTimeRecord(message);
            }

            @Override
            public void onUnauthorized() {
                // The runnable re-enters this method from the top, so the connectivity check runs
                // again and a new callback is built for the repeated call.
                new AppSettingsPresenter().refreshThenRetry(() -> getTimeSheetCompanyLocation(listener), listener::onFailedGetTimeRecord);
            }
        });
    }

    /** The time sheet's location settings and time cards. */
    public void getTimeSheetData(String timeSheetId, OnGetTimeSheetDataListener listener) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedGetTimeSheetData(context.getString(R.string.no_internet_connection));
            return;
        }
        RetrofitRequest.getInstance(context).getApi().getTimeSheetData(timeSheetId).enqueue(new RetrofitRequest.ApiCallback<GetTimeSheetData>(context) {
            @Override
            public void onSuccess(ApiResponse<GetTimeSheetData> response) {
                listener.onSuccessGetTimeSheetData(response.getData());
            }

            @Override
            public void onFailed(String message, String errorCode) {
                // The errorCode is dropped, so the listener sees only the message text.
                listener.onFailedGetTimeSheetData(message);
            }

            @Override
            public void onUnauthorized() {
                new AppSettingsPresenter().refreshThenRetry(() -> getTimeSheetData(timeSheetId, listener), listener::onFailedGetTimeSheetData);
            }
        });
    }

    /** Sends the time sheet's saved entries; the backend applies each one to its time card. */
    public void sendTimeSheetEntries(String timeSheetId, List<TimeSheetEntry> entries, OnSendTimeSheetEntriesListener listener) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedSendTimeSheetEntries(context.getString(R.string.no_internet_connection));
            return;
        }
        // The list is wrapped in a map with the single key "entries", so the request body is an
        // object whose one field holds the entries.
        RetrofitRequest.getInstance(context).getApi().sendTimeSheetEntries(timeSheetId, Collections.singletonMap("entries", entries))
                .enqueue(new RetrofitRequest.ApiCallback<Object>(context) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                // The response body is ignored, and success is reported with no data.
                listener.onSuccessSendTimeSheetEntries();
            }

            @Override
            public void onFailed(String message, String errorCode) {
                listener.onFailedSendTimeSheetEntries(message);
            }

            @Override
            public void onUnauthorized() {
                // The retry captures the same list reference, so any change made to the list
                // before the retry runs is also in the repeated request.
                new AppSettingsPresenter().refreshThenRetry(() -> sendTimeSheetEntries(timeSheetId, entries, listener), listener::onFailedSendTimeSheetEntries);
            }
        });
    }

    /**
     * On a 401 response, the outcome this listener receives comes either from the repeated call or
     * from the failure method handed to the refresh.
     */
    public interface OnGetTimeRecordListener {
        void onSuccessGetTimeRecord(TimeSheet timeSheet);

        void onFailedGetTimeRecord(String message);
    }

    public interface OnGetTimeSheetDataListener {
        void onSuccessGetTimeSheetData(GetTimeSheetData data);

        void onFailedGetTimeSheetData(String message);
    }

    public interface OnSendTimeSheetEntriesListener {
        void onSuccessSendTimeSheetEntries();

        void onFailedSendTimeSheetEntries(String message);
    }
}
