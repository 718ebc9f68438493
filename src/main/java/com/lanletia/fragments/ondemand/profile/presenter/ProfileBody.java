/*
 * Carries one profile's email, first and last name, phone and job category list. The constructor
 * fills all five fields and getters read them back. There are no setters.
 */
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
    /**
     * The list is stored by reference as passed, so the caller's later changes to it show through
     * getJobCategories. Null and empty lists are both accepted.
     */
    private List<String> jobCategories;

    public ProfileBody(String email, String firstName, String lastName, String phone, List<String> jobCategories) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.jobCategories = jobCategories;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getJobCategories() {
        return jobCategories;
    }
}
