/*
 * Read-only holder of a job's id, type and location. The accessors have no get prefix, and every
 * field stays null unless filled reflectively.
 */
package com.lanletia.fragments.ondemand.jobs_presenter.models;

/**
 * An on-demand job, bound by activity_ondemand_job_detail.
 */
public class Job {
    private String jobId;
    private String jobType;
    private String jobLocation;

    public String jobId() {
        return jobId;
    }

    public String jobType() {
        return jobType;
    }

    public String jobLocation() {
        return jobLocation;
    }
}
