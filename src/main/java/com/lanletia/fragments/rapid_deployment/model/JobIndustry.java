package com.lanletia.fragments.rapid_deployment.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A job industry, as the backend sends it ({"id", "name"}) and as it is stored locally.
 */
@Entity
public class JobIndustry {
    @PrimaryKey
    @NonNull
    private String id = "";
    private String name;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
