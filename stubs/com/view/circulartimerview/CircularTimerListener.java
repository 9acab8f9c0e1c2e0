/*
 * Stand-in for the CircularTimerView library, which no registry here serves: what a running
 * timer reports to its owner.
 */
package com.view.circulartimerview;

public interface CircularTimerListener {

    /**
     * Returns the text the timer shows for the time left.
     */
    String updateDataOnTick(long remainingTimeInMs);

    void onTimerFinished();
}
