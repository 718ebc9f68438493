/*
 * Stand-in for the horizontal-picker library's listener of the same name: no package registry
 * serves that library, so the app carries this small working replacement.
 */
package com.github.jhonnyx2012.horizontalpicker;

import org.joda.time.DateTime;

public interface DatePickerListener {
    void onDateSelected(DateTime dateSelected);
}
