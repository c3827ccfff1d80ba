// Stand-in for jzxiang's com.jzxiang.pickerview.listener.OnDateSetListener (library not served).
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
