/*
 * Turns each elapsed tick index into seconds left as count minus index; with count 3, indexes 0,
 * 1, 2, 3 become 3, 2, 1, 0.
 */
package com.yq008.basepro.util.downtime;

import io.reactivex.functions.Function;

class RemainingMapper implements Function {
    final DownTimer timer;

    RemainingMapper(DownTimer timer) {
        this.timer = timer;
    }

    public Long remaining(Long aLong) throws Exception {
        return timer.count - aLong;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return remaining((Long) o);
    }
}
