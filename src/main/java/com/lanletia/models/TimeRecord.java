/*
 * Groups the punches of one card entry, a time in, a time out, a break and a submitted stamp, and
 * each is set separately.
 */
package com.lanletia.models;

/**
 * One punch of a time card, as TimeKeepingProcessor lists them.
 */
public class TimeRecord {

    private TimeIn timeIn;
    private TimeOut timeOut;
    /**
     * This field holds a whole Break, so the break out and the break in travel together.
     */
    private Break breakTime;
    private long submitted;

    public TimeIn getTimeIn() {
        return timeIn;
    }

    public void setTimeIn(TimeIn timeIn) {
        this.timeIn = timeIn;
    }

    public TimeOut getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(TimeOut timeOut) {
        this.timeOut = timeOut;
    }

    public Break getBreakTime() {
        return breakTime;
    }

    public void setBreakTime(Break breakTime) {
        this.breakTime = breakTime;
    }

    public void setSubmitted(long submitted) {
        this.submitted = submitted;
    }
}
