package com.lanletia.models;

import com.lanletia.fragments.rapid_deployment.model.Profile;

/**
 * The answer to the email check: whether a profile exists for the email, whether it is complete,
 * and the profile (null when none).
 */
public class ProfileCheck {
    private boolean exists;
    private boolean complete;
    private Profile profile;

    public boolean isExists() {
        return exists;
    }

    public boolean isComplete() {
        return complete;
    }

    public Profile getProfile() {
        return profile;
    }
}
