/*
 * A Room entity for the signed-in user, keyed by userID and built through its two-argument
 * constructor.
 */
package com.lanletia.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user, the only row of its table.
 */
@Entity
public class User {
    @PrimaryKey
    @NonNull
    private String userID;
    /**
     * The email is public and may be null, unlike userID, which must be non-null because it is the
     * primary key.
     */
    public String email;

    public User(@NonNull String userID, String email) {
        this.userID = userID;
        this.email = email;
    }

    @NonNull
    public String getUserID() {
        return userID;
    }

    public String getEmail() {
        return email;
    }
}
