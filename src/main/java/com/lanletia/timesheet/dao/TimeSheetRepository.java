package com.lanletia.timesheet.dao;

import androidx.lifecycle.MutableLiveData;

import com.lanletia.AppController;
import com.lanletia.dao.DBAccess;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saves time sheet entries on one background thread, in the order the calls are made. Each entry
 * is kept as a new row; its action tells insert (0), edit (1) and delete (2) apart. Each insert
 * gets a fresh LiveData in timeSheetEntryId, which receives the new row's id once it is saved;
 * read the field after calling the insert.
 */
public class TimeSheetRepository {
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();
    private final DBAccess dbAccess = AppController.getInstance().getDBAccess();
    public MutableLiveData<Long> timeSheetEntryId = new MutableLiveData<>();

    public void insertTimeSheetEntry(TimeSheetEntry entry) {
        MutableLiveData<Long> insertedId = new MutableLiveData<>();
        timeSheetEntryId = insertedId;
        WRITER.execute(() -> insertedId.postValue(dbAccess.insertTimeSheetEntry(entry)));
    }

    public void saveTimeSheetEntry(TimeSheetEntry entry) {
        WRITER.execute(() -> dbAccess.insertTimeSheetEntry(entry));
    }
}
