/*
 * Holds the result of creating a profile: a success flag and a message, read through getters only.
 */
package com.lanletia.fragments.ondemand.profile.presenter;

public class CreateProfileResponse {
    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
