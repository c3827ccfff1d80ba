/*
 * Countdown callbacks: start, each remaining value, then completion.
 */
package com.yq008.basepro.util.downtime;

public interface DownTimeListener {
    void onTimeStart();
    void onTimeNext(Long i);
    void onTimeCompleted();
}
