package com.lanletia.models;

import java.io.Serializable;

/**
 * The signed-in user's time sheet, passed to TimeSheetActivity as the "time_sheet" extra.
 */
public class TimeSheet implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
