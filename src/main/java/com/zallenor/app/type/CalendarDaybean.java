/*
 * Mutable bean for one calendar cell, read and written only through its getters and setters. It
 * holds the day number, the day's start as text, the label shown above the day and two flags:
 * whether the day is blocked and whether it is currently chosen.
 */
package com.zallenor.app.type;

/**
 * One cell of the booking calendar.
 */
public class CalendarDaybean {
    private int day_of_month;
    private String time;	// the day's start, in milliseconds, as text
    private String nowMonth;	// label above the day: "今天" or a month name
    private boolean timeOver;	// the day cannot be picked
    /**
     * Whether this cell is the chosen one; callers set it, and nothing here derives it.
     */
    private boolean select;

    public int getDay_of_month() {
        return day_of_month;
    }

    public void setDay_of_month(int day_of_month) {
        this.day_of_month = day_of_month;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNowMonth() {
        return nowMonth;
    }

    public void setNowMonth(String nowMonth) {
        this.nowMonth = nowMonth;
    }

    public boolean isTimeOver() {
        return timeOver;
    }

    public void setTimeOver(boolean timeOver) {
        this.timeOver = timeOver;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
