package com.lanletia.timesheet.dao;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The time sheet entries saved by TimeKeepingProcessor, for TimeSheetActivity.
 */
public class TimeSheetViewModel extends AndroidViewModel {
    public TimeSheetRepository timeSheetRepository = new TimeSheetRepository();

    public TimeSheetViewModel(@NonNull Application application) {
        super(application);
    }

    public void insertTimeSheetEntry(TimeSheetEntry entry) {
        timeSheetRepository.insertTimeSheetEntry(entry);
    }

    /** Saves an edit entry (action 1). */
    public void updateTimeSheetEntry(TimeSheetEntry entry) {
        timeSheetRepository.saveTimeSheetEntry(entry);
    }

    /** Saves a delete entry (action 2). */
    public void deleteTimeCardEntry(TimeSheetEntry entry) {
        timeSheetRepository.saveTimeSheetEntry(entry);
    }
}
