package com.lanletia.models;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The locally stored profile. days is stored as "Mon,Tue," and times as "start,end".
 */
@Entity
public class UserProfile implements Serializable {
    /**
     * With autoGenerate, a new profile leaves id at 0 and Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String userId;
    private String firstname;
    private String lastname;
    private String email;
    private String phone;
    private String days;
    private String times;
    private String avatar;
    private int pending;

    /**
     * The constructor takes every field except id, which stays 0 until setId sets it.
     */
    public UserProfile(String userId, String firstname, String lastname, String email, String phone,
                       String days, String times, String avatar, int pending) {
        this.userId = userId;
        this.firstname = firstname;
        this.lastname = lastname;
        this.email = email;
        this.phone = phone;
        this.days = days;
        this.times = times;
        this.avatar = avatar;
        this.pending = pending;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getDays() {
        return days;
    }

    public String getTimes() {
        return times;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPending() {
        return pending;
    }

    public String getFullName() {
        // A null name part counts as empty and the result is trimmed: firstname "Ann" with a null
        // lastname gives "Ann", and two null parts give an empty string.
        return ((firstname == null ? "" : firstname) + " " + (lastname == null ? "" : lastname)).trim();
    }

    /**
     * This returns the same field as getPhone.
     */
    public String getPhoneNumber() {
        return phone;
    }

    /** "Mon,Tue," -> "Mon, Tue". */
    @Ignore
    public String days() {
        // String.split drops trailing empty strings, so the trailing comma adds no item:
        // "Mon,Tue," splits to [Mon, Tue] and is joined to "Mon, Tue".
        return days == null ? "" : TextUtils.join(", ", days.split(","));
    }

    /** "08:00,17:00" -> "08:00 - 17:00". */
    public String time() {
        // Every comma is replaced, so a value with three parts such as "08:00,12:00,17:00" becomes
        // "08:00 - 12:00 - 17:00".
        return times == null ? "" : times.replace(",", " - ");
    }
}
