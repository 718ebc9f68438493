/*
 * A Room entity that stores one answer to a custom profile field, one row per slug.
 */
package com.lanletia.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One custom profile field answer, keyed by its slug.
 */
@Entity
public class ProfileSettingsField {
    /**
     * The slug is the primary key, so two rows can never share a slug, and the initial value means
     * the non-null key is never null before setSlug runs.
     */
    @PrimaryKey
    @NonNull
    private String slug = "";
    private String answer;

    @NonNull
    public String getSlug() {
        return slug;
    }

    public void setSlug(@NonNull String slug) {
        this.slug = slug;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
