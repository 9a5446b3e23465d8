package net.symetra.mobile.droid.model;

/**
 * The work hours of one day of the week, as stored under "work_hours_json". id follows
 * Calendar.DAY_OF_WEEK (1 = Sunday to 7 = Saturday); times are minutes since midnight.
 */
public class WorkDay {
   public int id;
   public int startTime;
   public int endTime;
}
