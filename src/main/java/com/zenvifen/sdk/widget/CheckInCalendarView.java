package com.zenvifen.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of the check-in calendar in the check-in layout.
 */
public class CheckInCalendarView extends LinearLayout {

    /**
     * Adds nothing to LinearLayout. The two constructors cover creation in code and from XML.
     */
    public CheckInCalendarView(Context context) {
        super(context);
    }

    public CheckInCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
