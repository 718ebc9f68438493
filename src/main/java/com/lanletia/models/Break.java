/*
 * Pairs the two punches of one break, a break out and the break in after it; either side stays
 * null until it is set.
 */
package com.lanletia.models;

public class Break {

    private BreakOut breakOut;
    private BreakIn breakIn;

    public BreakOut getBreakOut() {
        return breakOut;
    }

    public void setBreakOut(BreakOut breakOut) {
        this.breakOut = breakOut;
    }

    public BreakIn getBreakIn() {
        return breakIn;
    }

    public void setBreakIn(BreakIn breakIn) {
        this.breakIn = breakIn;
    }
}
