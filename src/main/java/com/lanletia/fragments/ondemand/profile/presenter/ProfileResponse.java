/*
 * Holds a success flag and a ProfileBody. The body stays null unless filled reflectively.
 */
package com.lanletia.fragments.ondemand.profile.presenter;

public class ProfileResponse {
    private boolean success;
    private ProfileBody profile;

    public boolean isSuccess() {
        return success;
    }

    public ProfileBody getProfile() {
        return profile;
    }
}
