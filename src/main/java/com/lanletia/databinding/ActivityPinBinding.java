/*
 * Abstract binding that holds final references to eighteen views of activity_pin, all assigned
 * once in the constructor: ten digit buttons btn0 to btn9, a blank and a delete button, a
 * ConstraintLayout, four pin views and the prompt text. It declares no inflate or bind helpers of
 * its own.
 */
package com.lanletia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes each view of activity_pin that has an id. The layout has no variables.
 */
public abstract class ActivityPinBinding extends ViewDataBinding {

    @NonNull
    public final Button btn0;
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btn3;
    @NonNull
    public final Button btn4;
    @NonNull
    public final Button btn5;
    @NonNull
    public final Button btn6;
    @NonNull
    public final Button btn7;
    @NonNull
    public final Button btn8;
    @NonNull
    public final Button btn9;
    @NonNull
    public final Button btnBlank;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    /**
     * The four pin views are typed as plain View, so only View methods such as background or
     * visibility can be reached without a cast.
     */
    @NonNull
    public final View pin1;
    @NonNull
    public final View pin2;
    @NonNull
    public final View pin3;
    @NonNull
    public final View pin4;
    @NonNull
    public final TextView tvEnterPin;

    /**
     * A subclass must pass all eighteen views in this exact order: digits 0 to 9, blank, delete,
     * the layout, pins 1 to 4, then the prompt. Swapping two arguments of the same type still
     * compiles but points a field at the wrong view.
     */
    protected ActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btn0, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6
        , Button btn7, Button btn8, Button btn9, Button btnBlank, Button btnDelete
        , ConstraintLayout constraintLayout2, View pin1, View pin2, View pin3, View pin4
        , TextView tvEnterPin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnBlank = btnBlank;
        this.btnDelete = btnDelete;
        this.constraintLayout2 = constraintLayout2;
        this.pin1 = pin1;
        this.pin2 = pin2;
        this.pin3 = pin3;
        this.pin4 = pin4;
        this.tvEnterPin = tvEnterPin;
    }
}
