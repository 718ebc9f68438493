package com.lanletia.fragments.ondemand.profile.presenter;

import java.util.List;

/**
 * The on-demand profile, as sent to the backend and as read back from it.
 */
public class ProfileBody {
    private String email;
    private String firstName;
    private String lastName;
    private String phone;
    private List<String> jobCategories;
}
