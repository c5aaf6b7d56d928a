// A small stand-in for Android-PickerView, written for this project: a time picker that shows the
// time it holds (setDate() changes it) and hands it over on confirm.
package com.bigkoo.pickerview.view;

import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Holds one time, kept within the range, shown with the fields and labels of the builder.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] FIELDS = {"yyyy", "MM", "dd", "HH", "mm", "ss"};
    private final TextView timeText;
    private Calendar date;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        timeText = new TextView(pickerOptions.context);
        timeText.setTextSize(pickerOptions.textSizeContent);
        timeText.setTextColor(pickerOptions.textColorCenter);
        contentContainer.addView(timeText);
        setDate(Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) {
            date = mPickerOptions.startDate;
        } else if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate)) {
            date = mPickerOptions.endDate;
        }
        this.date = (Calendar) date.clone();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < FIELDS.length; i++) {
            if (mPickerOptions.type[i]) {
                String label = mPickerOptions.labels[i];
                text.append(new SimpleDateFormat(FIELDS[i]).format(this.date.getTime())).append(label == null ? "" : label);
            }
        }
        timeText.setText(text);
    }

    @Override
    public void returnData() {
        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), btnSubmit);
    }
}
