/*
 * Shows a bottom popup with a date-time picker and keeps the last value the picker reports as a
 * "yyyy-MM" string. Confirm passes that string to DateSelectListener and closes the popup. Cancel
 * only closes it.
 */
package com.garlator.lib_base.widgets.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;


import com.garlator.lib_base.R;
import com.loper7.date_time_picker.DateTimePicker;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SelectDatePop extends BottomPopupView {

    public DateTimePicker dateTimePicker = null;
    public TextView cancelView = null;
    public TextView confirmView = null;
    public DateSelectListener dateListener = null;

    /**
     * This is set only by the picker's change listener. Confirming before the picker has reported
     * any change passes "".
     */
    public String selectedDate = "";

    public SelectDatePop(@NonNull Context context, DateSelectListener dateListener) {
        super(context);
        this.dateListener = dateListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dateTimePicker = findViewById(R.id.dateTimePicker);
        cancelView = findViewById(R.id.cancel_tx);
        confirmView = findViewById(R.id.confirm_tx);
        dateTimePicker.setLayout(R.layout.layout_date_picker);
        int[] displayTypes = {0, 1};
        dateTimePicker.setDisplayType(displayTypes);
        dateTimePicker.setThemeColor(ContextCompat.getColor(getContext(), R.color.black));
        dateTimePicker.showLabel(true);
        // The listener returns a value, so the lambda has to return null.
        dateTimePicker.setOnDateTimeChangedListener(aLong -> {
            selectedDate = formatDate(aLong);
            return null;
        });
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dateListener.onDateSelected(selectedDate);
                dismiss();
            }
        });
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface DateSelectListener {
        void onDateSelected(String date);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.select_date_pop;
    }

    /**
     * Formats with the device's default time zone and locale, creating a new formatter on each
     * call. For example, timestamp 0 gives "1970-01" at UTC but "1969-12" in zones west of UTC.
     */
    public static String formatDate(long timeStamp) {
        Date date = new Date(timeStamp);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }
}
