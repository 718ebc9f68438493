package com.lanletia.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanletia.R;
import com.lanletia.models.ApiResponse;

import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit (Gson) access to the backend, one instance per Context. Each call carries
 * "Authorization: Bearer <token>" with the token stored under PreferenceHelper.TOKEN, and its
 * callback runs on the main thread.
 *
 * The Java system property "lanletia.backend" (e.g. "http://127.0.0.1:8080/") sends every request
 * there, a custom base URL included; without it the app's own URLs stand.
 */
public class RetrofitRequest {
    public static final String BACKEND_PROPERTY = "lanletia.backend";
    private static final String BASE_URL = "https://api.lanletia.example/";
    private static final Map<Context, RetrofitRequest> instances = new WeakHashMap<>();

    private final Context appContext;
    private String baseUrl = BASE_URL;
    private String builtFor;
    private Api api;

    private RetrofitRequest(Context context) {
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
    }

    public static synchronized RetrofitRequest getInstance(Context context) {
        RetrofitRequest request = instances.get(context);
        if (request == null) {
            request = new RetrofitRequest(context);
            instances.put(context, request);
        }
        return request;
    }

    /** Sends this instance's later calls to another host (unless the property overrides it). */
    public synchronized void setCustomBaseUrl(String url) {
        baseUrl = url;
    }

    public synchronized Api getApi() {
        String override = System.getProperty(BACKEND_PROPERTY);
        String url = override != null && !override.isEmpty() ? override : baseUrl;
        if (api == null || !url.equals(builtFor)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = PreferenceHelper.getInstance(appContext).getString(PreferenceHelper.TOKEN);
                        if (token != null && !token.isEmpty()) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            Handler mainThread = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(mainThread::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api.class);
            builtFor = url;
        }
        return api;
    }

    /**
     * The answer handling the presenters share: 200 with success gives onSuccess; 200 without
     * success gives onFailed with the server's message (something_went_wrong when it sent none)
     * and error code ("" when none); 401 gives onUnauthorized; any other status gives
     * something_went_wrong; a transport error gives the throwable's message.
     */
    public abstract static class ApiCallback<T> implements Callback<ApiResponse<T>> {
        private final Context context;

        protected ApiCallback(Context context) {
            this.context = context;
        }

        public abstract void onSuccess(ApiResponse<T> response);

        public abstract void onFailed(String message, String errorCode);

        public abstract void onUnauthorized();

        @Override
        public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> res) {
            ApiResponse<T> body = res.body();
            String defaultMessage = context.getString(R.string.something_went_wrong);
            switch (res.code()) {
                case 200:
                    if (body != null && body.isSuccess()) {
                        onSuccess(body);
                    } else if (body != null) {
                        String message = body.getMessage();
                        onFailed(message != null && !message.isEmpty() ? message : defaultMessage, body.getErrorCode());
                    } else {
                        onFailed(defaultMessage, "");
                    }
                    break;
                case 401:
                    onUnauthorized();
                    break;
                default:
                    onFailed(defaultMessage, "");
                    break;
            }
        }

        @Override
        public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
            onFailed(t.getMessage(), "");
        }
    }
}
