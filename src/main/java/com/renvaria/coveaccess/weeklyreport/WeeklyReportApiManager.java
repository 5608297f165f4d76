/*
 * Declares an empty class: it has no fields, methods or behavior.
 */
package com.renvaria.coveaccess.weeklyreport;

public class WeeklyReportApiManager {
}
