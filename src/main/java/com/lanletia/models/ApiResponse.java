package com.lanletia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every answer of the backend that the rapid-deployment, time-sheet and token
 * calls read: success flag, message, error code, the token (sign-in and refresh) and the data.
 */
public class ApiResponse<T> {
    private boolean success;
    private String message;
    @SerializedName("error_code")
    private String errorCode;
    private String token;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /** Never null: "" when the server sent no code. */
    public String getErrorCode() {
        return errorCode == null ? "" : errorCode;
    }

    public String getToken() {
        return token;
    }

    public T getData() {
        return data;
    }
}
