/*
 * Stand-in for the CircularTimerView library, which no registry here serves: the unit in which
 * a timer's time and interval are given.
 */
package com.view.circulartimerview;

public enum TimeFormatEnum {
    SECONDS(1000);

    final long millis;

    TimeFormatEnum(long millis) {
        this.millis = millis;
    }
}
