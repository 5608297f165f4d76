package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.renvaria.android.permissions.PermissionRequestActivity;
import com.renvaria.android.traq.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shared helpers: dates and their text forms, number parsing, and device checks.
 */
public class DateUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static Integer parseInteger(String text, Integer defaultValue) {
        try {
            return Integer.valueOf(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static Long parseLong(String text, Long defaultValue) {
        try {
            return Long.valueOf(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /**
     * Only "true" and "false" (any case) parse; anything else gives defaultValue.
     */
    public static Boolean parseBoolean(String text, Boolean defaultValue) {
        if ("true".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        return defaultValue;
    }

    /**
     * True for null or empty text.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Checks the number against the numbering plan of the dialing code (digits, with or without
     * "+"). A valid number comes back in international form, e.g. "+919876543210".
     */
    public static PhoneValidationResult validatePhoneNumber(Context context, String phoneNumber, String countryCode) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber number = util.parse("+" + digitsOf(countryCode) + digitsOf(phoneNumber), null);
            if (util.isValidNumber(number)) {
                return new PhoneValidationResult(PhoneValidity.VALID_PHONE_NO,
                        util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164), null);
            }
        } catch (NumberParseException e) {
            MessageLog.logError("DateUtils", "validatePhoneNumber: " + e.getMessage());
        }
        return new PhoneValidationResult(PhoneValidity.INVALID_PHONE_NO, null,
                context.getString(R.string.please_enter_valid_phone_no));
    }

    /**
     * ISO codes of the countries that use the dialing code, the main one first.
     */
    public static ArrayList<String> getCountryIsoCodes(Context context, String countryCode) {
        ArrayList<String> isoCodes = new ArrayList<>();
        Integer code = parseInteger(digitsOf(countryCode), null);
        if (code != null) {
            isoCodes.addAll(PhoneNumberUtil.getInstance().getRegionCodesForCountryCode(code));
            isoCodes.remove(PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY);
        }
        return isoCodes;
    }

    public static ArrayList<String> getCountryNames(Context context, String countryCode) {
        ArrayList<String> names = new ArrayList<>();
        for (String isoCode : getCountryIsoCodes(context, countryCode)) {
            names.add(new Locale("", isoCode).getDisplayCountry(Locale.ENGLISH));
        }
        return names;
    }

    /**
     * The dialing code as shown, "+" and digits, once per country that uses it.
     */
    public static ArrayList<String> getCountryCodes(Context context, String countryCode) {
        ArrayList<String> codes = new ArrayList<>();
        for (String isoCode : getCountryIsoCodes(context, countryCode)) {
            codes.add("+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode));
        }
        return codes;
    }

    /**
     * The flag drawn for a country: the drawable named after its lowercase ISO code, or null when
     * the app has none.
     */
    public static Drawable getFlagDrawable(Context context, String isoCode) {
        int id = context.getResources().getIdentifier(isoCode.toLowerCase(Locale.ENGLISH), "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    private static String digitsOf(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    public static Date parseDate(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
    }

    /**
     * Whole days from the first date to the second, negative when the second is earlier.
     */
    public static int daysBetween(Date from, Date to) {
        return (int) TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /**
     * Google Fit needs Google Play services on the phone.
     */
    public static boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A shown yes/no question: yes runs onYes, no runs onNo.
     */
    public static Dialog showConfirmationDialog(Context context, String message, DialogInterface.OnClickListener onYes,
                                                DialogInterface.OnClickListener onNo) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.yes, onYes)
                .setNegativeButton(R.string.no, onNo)
                .show();
    }

    public static void dismissDialog(Activity activity, Dialog dialog) {
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    public static boolean isLocationPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the phone's location settings; the result comes back under requestCode.
     */
    public static void startLocationSettings(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    /**
     * Opens this app's page in the phone's settings; the result comes back under requestCode.
     */
    public static void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getCurrentDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * The date in the second pattern, or null when it does not read in the first.
     */
    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        try {
            return formatDate(parseDate(date, fromPattern), toPattern);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The date read in fromPattern, written in toPattern (note the order: target pattern first),
     * or null when it does not read.
     */
    public static String reformatDate(String date, String toPattern, String fromPattern) {
        return convertDateFormat(date, fromPattern, toPattern);
    }

    /**
     * Both dates read in the pattern: negative when the first is earlier, 0 when equal, positive
     * when later; 0 also when either does not read.
     */
    public static int compareDates(String first, String second, String pattern) {
        try {
            return parseDate(first, pattern).compareTo(parseDate(second, pattern));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Up to two decimals, with a point: 2.5, 123.46, 45.
     */
    public static String formatDecimal(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    public static String formatOneDecimal(double value) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    /**
     * The short English name of a month numbered from 1.
     */
    public static String getMonthName(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        return formatDate(calendar.getTime(), "MMM");
    }

    /**
     * The days of this week, Sunday first, as dd-MM-yyyy.
     */
    public static String[] getCurrentWeekDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String[] days = new String[7];
        for (int i = 0; i < 7; i++) {
            days[i] = formatDate(calendar.getTime(), "dd-MM-yyyy");
            calendar.add(Calendar.DATE, 1);
        }
        return days;
    }

    /** This week's Monday as yyyy-MM-dd. */
    public static String getWeekStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return formatDate(calendar.getTime(), "yyyy-MM-dd");
    }

    /** This week's Sunday as yyyy-MM-dd. */
    public static String getWeekEndDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return formatDate(calendar.getTime(), "yyyy-MM-dd");
    }

    /** The first of January of a year, given as yyyy, in the pattern. */
    public static String getYearStartDate(String pattern, String year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(year), Calendar.JANUARY, 1);
        return formatDate(calendar.getTime(), pattern);
    }

    /** The last of December of a year, given as yyyy, in the pattern. */
    public static String getYearEndDate(String pattern, String year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(year), Calendar.DECEMBER, 31);
        return formatDate(calendar.getTime(), pattern);
    }

    public static int getHoursBetween(long later, long earlier) {
        return (int) TimeUnit.MILLISECONDS.toHours(later - earlier);
    }

    public static long getMinutesBetween(long later, long earlier) {
        return TimeUnit.MILLISECONDS.toMinutes(later - earlier);
    }

    /**
     * How long before now a time was: in minutes under an hour, in hours under a day, else in days.
     */
    public static String getTimeAgo(Date time, Date now) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(now.getTime() - time.getTime());
        if (minutes < 60) {
            return minutes + " minute(s) ago";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + " hour(s) ago";
        }
        return minutes / (24 * 60) + " day(s) ago";
    }

    /**
     * A progress dialog with the message, not yet shown.
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * Whether every runtime permission the permission screen asks for is granted.
     */
    public static boolean hasRequiredPermissions(Context context) {
        for (String permission : PermissionRequestActivity.permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the permission screen; its end comes back under requestCode.
     */
    public static void requestPermissions(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PermissionRequestActivity.class), requestCode);
    }

    /** A one-digit hour or minute with a leading zero: "7" gives "07". */
    public static String formatTwoDigits(String value) {
        return value != null && value.length() == 1 ? "0" + value : value;
    }

    /** An hour of the day as two digits: 7 gives "07". */
    public static String formatHour(int hour) {
        return String.format(Locale.ENGLISH, "%02d", hour);
    }

    /** The last day of a month, month counted from 1: (2024, 2) gives 29. */
    public static int getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** A distance with two decimals: 2.456 gives "2.46". */
    public static String formatDistance(float distance) {
        return String.format(Locale.ENGLISH, "%.2f", distance);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Drops the spaces a name was given around it: " Lee" becomes "Lee". */
    public static void formatNameField(android.widget.EditText field) {
        field.setText(field.getText().toString().trim());
    }

    /** A name field takes letters and spaces only. */
    public static void setupNameInput(android.widget.EditText field) {
        field.setFilters(new android.text.InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!Character.isLetter(source.charAt(i)) && !Character.isSpaceChar(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }});
    }

    /**
     * Tells that there is no network; the button opens the phone's network settings, whose result
     * comes back under requestCode.
     */
    public static void showNetworkDialog(Activity activity, int requestCode) {
        ErrorDialog dialog = new ErrorDialog(activity, activity.getString(R.string.please_check_your_internet));
        dialog.setPositiveButton(activity.getString(R.string.settings), v -> {
            dialog.dismiss();
            activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), requestCode);
        });
        dialog.show();
    }

    /** Pounds to whole kilograms: 154 gives 70. */
    public static int lbsToKg(int lbs) {
        return Math.round(lbs * 0.45359237f);
    }

    /** Kilograms to whole pounds: 70 gives 154. */
    public static int kgToLbs(int kg) {
        return Math.round(kg / 0.45359237f);
    }

    /** Centimetres to {feet, inches}: 170 gives {5, 7}. */
    public static int[] cmToFeetInches(int cm) {
        int totalInches = Math.round(cm / 2.54f);
        return new int[]{totalInches / 12, totalInches % 12};
    }

    /** Feet and inches to whole centimetres: 5 ft 7 in gives 170. */
    public static int feetInchesToCm(int feet, int inches) {
        return Math.round((feet * 12 + inches) * 2.54f);
    }

    /** The days in a month, month counted from 1. */
    public static int getDaysInMonth(int year, int month) {
        return getLastDayOfMonth(year, month);
    }

    /** Calories with at most one decimal and the unit: 12.34 gives "12.3 kcal". */
    public static String formatCalories(float calories) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(calories) + " kcal";
    }

    /** The first day of a month of the current year, month counted from 1, in the pattern. */
    public static String getMonthStartDate(String pattern, String month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        return formatDate(calendar.getTime(), pattern);
    }

    /** The last day of a month of the current year, month counted from 1, in the pattern. */
    public static String getMonthEndDate(String pattern, String month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatDate(calendar.getTime(), pattern);
    }

    /** Minutes as hours and minutes: 75 gives "1 hr 15 min", 40 gives "40 min". */
    public static String formatMinutes(int minutes) {
        if (minutes < 60) {
            return minutes + " min";
        }
        return (minutes / 60) + " hr " + (minutes % 60) + " min";
    }

    /** Limits a field to characters that each match the pattern, and to maxLength of them. */
    public static void applyInputFilter(EditText editText, final String pattern, int maxLength) {
        InputFilter patternFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!String.valueOf(source.charAt(i)).matches(pattern)) {
                        return "";
                    }
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{patternFilter, new InputFilter.LengthFilter(maxLength)});
    }
}
