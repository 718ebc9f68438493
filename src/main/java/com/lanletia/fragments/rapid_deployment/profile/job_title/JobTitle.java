/*
 * A Room entity keyed by id. The no-argument constructor and the setters are there for Room; the
 * @Ignore constructor is for code. It is Serializable, so it can travel inside a Profile placed in
 * a Bundle.
 */
package com.lanletia.fragments.rapid_deployment.profile.job_title;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A job position, as the backend sends it ({"id", "title"}) and as it is stored locally.
 */
@Entity
public class JobTitle implements Serializable {
    @PrimaryKey
    @NonNull
    private String id = "";
    private String title;

    public JobTitle() {
    }

    @Ignore
    public JobTitle(@NonNull String id, String title) {
        this.id = id;
        this.title = title;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
