package com.android.launcher3;

import android.provider.CalendarContract;

/** Calendar provider projections. */
public final class CalendarQueries {
  /** Column 0 is the calendar name. */
  public static final String[] PROJECTION = {CalendarContract.Calendars.NAME};
}
