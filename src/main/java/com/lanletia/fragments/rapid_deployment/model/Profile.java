/*
 * Holds a worker's profile data, and every field has a getter. The names, email, phone, job
 * positions, industry id and availability also have setters. userId, avatar and pending have none,
 * so they keep whatever value they were filled with. Because the class is Serializable, the
 * Availability field is Serializable too, and any list stored here must hold serializable elements
 * for serialization to succeed.
 */
package com.lanletia.fragments.rapid_deployment.model;

import com.lanletia.fragments.rapid_deployment.profile.job_title.JobTitle;

import java.io.Serializable;
import java.util.List;

/**
 * The rapid-deployment profile of a worker, as the backend sends and receives it. industry is the
 * id of the job industry.
 */
public class Profile implements Serializable {
    private String userId;
    private String firstname;
    private String lastname;
    private String email;
    private String phone;
    private String avatar;
    private List<JobTitle> jobPositions;
    private String industry;
    private Availability availability;
    /**
     * With no setter, this stays false unless it was filled otherwise.
     */
    private boolean pending;

    /**
     * This constructor leaves every reference field null and pending false. The setters then fill
     * the editable fields.
     */
    public Profile() {
    }

    public String getUserId() {
        return userId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<JobTitle> getJobPositions() {
        return jobPositions;
    }

    public void setJobPositions(List<JobTitle> jobPositions) {
        this.jobPositions = jobPositions;
    }

    public String getIndustry() {
        return industry;
    }

    /**
     * This takes the industry id, not its name, and getIndustry returns that same id.
     */
    public void setIndustry(String industryId) {
        this.industry = industryId;
    }

    public Availability getAvailability() {
        return availability;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    public boolean isPending() {
        return pending;
    }
}
