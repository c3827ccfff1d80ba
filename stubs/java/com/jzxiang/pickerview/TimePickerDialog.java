// Stand-in for jzxiang's com.jzxiang.pickerview.TimePickerDialog (library not served): a bottom
// dialog with year / month / day wheels between the min and max time. "Sure" reports the picked
// date (hour and minute kept from the starting time) in millis and closes; "cancel" just closes.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment implements NumberPicker.OnValueChangeListener {
    private Builder config;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(getActivity());
        toolbar.setBackgroundColor(config.themeColor);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = toolbarText(config.cancelString);
        TextView title = toolbarText(config.titleString);
        title.setGravity(Gravity.CENTER);
        TextView sure = toolbarText(config.sureString);
        toolbar.addView(cancel);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolbar.addView(sure);
        root.addView(toolbar);

        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setGravity(Gravity.CENTER);
        yearPicker = wheel(wheels, config.yearText);
        monthPicker = wheel(wheels, config.monthText);
        dayPicker = wheel(wheels, config.dayText);
        root.addView(wheels);

        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(clamp(config.currentMillseconds));
        Calendar min = calendar(config.minMillseconds);
        Calendar max = calendar(config.maxMillseconds);
        yearPicker.setMinValue(min.get(Calendar.YEAR));
        yearPicker.setMaxValue(max.get(Calendar.YEAR));
        yearPicker.setValue(start.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(config.cyclic);
        updateMonths(start.get(Calendar.MONTH) + 1);
        updateDays(start.get(Calendar.DAY_OF_MONTH));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureClicked();
            }
        });
        return root;
    }

    private TextView toolbarText(String text) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private NumberPicker wheel(LinearLayout parent, String unit) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(this);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(config.wheelItemTextSelectorColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    config.wheelItemTextSize, getResources().getDisplayMetrics()));
        }
        parent.addView(picker);
        TextView label = new TextView(getActivity());
        label.setText(unit);
        label.setTextColor(config.wheelItemTextNormalColor);
        parent.addView(label);
        return picker;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == yearPicker) {
            updateMonths(monthPicker.getValue());
        }
        if (picker != dayPicker) {
            updateDays(dayPicker.getValue());
        }
    }

    /** Months allowed in the chosen year, keeping the wanted month when it is in range. */
    private void updateMonths(int wanted) {
        Calendar min = calendar(config.minMillseconds);
        Calendar max = calendar(config.maxMillseconds);
        int year = yearPicker.getValue();
        int from = year == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1;
        int to = year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12;
        setRange(monthPicker, from, to, wanted);
    }

    /** Days allowed in the chosen month, keeping the wanted day when it is in range. */
    private void updateDays(int wanted) {
        Calendar min = calendar(config.minMillseconds);
        Calendar max = calendar(config.maxMillseconds);
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int from = 1;
        int to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == min.get(Calendar.YEAR) && month == min.get(Calendar.MONTH) + 1) {
            from = min.get(Calendar.DAY_OF_MONTH);
        }
        if (year == max.get(Calendar.YEAR) && month == max.get(Calendar.MONTH) + 1) {
            to = max.get(Calendar.DAY_OF_MONTH);
        }
        setRange(dayPicker, from, to, wanted);
    }

    private void setRange(NumberPicker picker, int from, int to, int wanted) {
        // Narrow first so min never exceeds max while the range changes.
        picker.setMinValue(Math.min(from, picker.getMinValue()));
        picker.setMaxValue(to);
        picker.setMinValue(from);
        picker.setValue(Math.max(from, Math.min(to, wanted)));
        picker.setWrapSelectorWheel(config.cyclic);
    }

    private void sureClicked() {
        Calendar start = calendar(clamp(config.currentMillseconds));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(),
                start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
        if (config.callBack != null) {
            config.callBack.onDateSet(this, c.getTimeInMillis());
        }
        dismiss();
    }

    private long clamp(long millis) {
        return Math.max(config.minMillseconds, Math.min(config.maxMillseconds, millis));
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public static class Builder {
        private static final long FIFTY_YEARS = 50L * 365 * 24 * 60 * 60 * 1000;

        private OnDateSetListener callBack;
        private String cancelString = "";
        private String sureString = "";
        private String titleString = "";
        private String yearText = "";
        private String monthText = "";
        private String dayText = "";
        private boolean cyclic = true;
        private long currentMillseconds = System.currentTimeMillis();
        private long minMillseconds = 0;
        private long maxMillseconds = System.currentTimeMillis() + FIFTY_YEARS;
        private int themeColor = Color.GRAY;
        private Type type = Type.YEAR_MONTH_DAY;
        private int wheelItemTextNormalColor = Color.GRAY;
        private int wheelItemTextSelectorColor = Color.BLACK;
        private int wheelItemTextSize = 12;

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setCancelStringId(String cancelString) {
            this.cancelString = cancelString;
            return this;
        }

        public Builder setSureStringId(String sureString) {
            this.sureString = sureString;
            return this;
        }

        public Builder setTitleStringId(String titleString) {
            this.titleString = titleString;
            return this;
        }

        public Builder setYearText(String yearText) {
            this.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            this.monthText = monthText;
            return this;
        }

        public Builder setDayText(String dayText) {
            this.dayText = dayText;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            this.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            this.wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            this.wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
