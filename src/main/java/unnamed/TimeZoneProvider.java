/*
 * Supplies a fixed, hand-written catalogue of time zones for display and selection. getTimeZones
 * builds a new list on every call, adding one TimeZoneEntry per zone with a readable label, a zone
 * ID and a short code, in roughly ascending UTC offset order. The offsets in the labels are
 * literal text and are not computed from zone rules, so they stay as written all year.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no state; it only hosts the static catalogue method.
 */
public class TimeZoneProvider {

    /**
     * Entries come back in exactly the order of the add calls below, so any caller that stores a
     * list index instead of the ID or code will point to a different zone once a line is inserted
     * above it.
     */
    public static List<TimeZoneEntry> getTimeZones() {
        // Because each call makes a new ArrayList, callers own the result and may sort or filter
        // it without affecting later calls.
        List<TimeZoneEntry> timeZones = new ArrayList<>();

        // GMT-12:00 is a fixed-offset ID rather than a region, so it has no daylight-saving rules
        // and always matches its -12:00 label.
        timeZones.add(new TimeZoneEntry("(UTC -12:00) International Date Line West", "GMT-12:00", "T-12"));
        timeZones.add(new TimeZoneEntry("(UTC -11:00) Midway Island, Samoa", "Pacific/Samoa", "SAM"));
        timeZones.add(new TimeZoneEntry("(UTC -10:00) Hawaii", "US/Hawaii", "HNL"));
        timeZones.add(new TimeZoneEntry("(UTC -09:00) Alaska", "US/Alaska", "ANC"));
        timeZones.add(new TimeZoneEntry("(UTC -08:00) Pacific Time (US & Canada)", "America/Los_Angeles", "LAX"));
        timeZones.add(new TimeZoneEntry("(UTC -08:00) Tijuana , Baja California", "America/Tijuana", "TJ"));

        // From here on, labels write the offset as (UTC-07:00) with no space after UTC, while the
        // entries above use (UTC -08:00); any code that parses or sorts on the label text must
        // accept both spellings.
        timeZones.add(new TimeZoneEntry("(UTC-07:00) Arizona", "US/Arizona", "AZ"));
        timeZones.add(new TimeZoneEntry("(UTC-07:00) Chihuahua,La Paz, Mazatalan", "America/Chihuahua", "CHH"));
        timeZones.add(new TimeZoneEntry("(UTC-07:00) Mountain Time (US & Canada)", "US/Mountain", "DEN"));
        // A label that names several places maps to one representative zone ID, so the ID cannot
        // be derived from the label; here the Central America label uses America/El_Salvador.
        timeZones.add(new TimeZoneEntry("(UTC-06:00) Central America", "America/El_Salvador", "ESV"));
        timeZones.add(new TimeZoneEntry("(UTC-06:00) Central Time (US & Canada)", "America/Chicago", "CHI"));
        timeZones.add(new TimeZoneEntry("(UTC-06:00) Guadalajara, Mexico City, Monterrey", "America/Monterrey", "CDMX"));
        timeZones.add(new TimeZoneEntry("(UTC-06:00) Saskatchewan", "Canada/Saskatchewan", "SK"));
        timeZones.add(new TimeZoneEntry("(UTC-05:00) Bogota, Lima, Quito", "America/Bogota", "BOG"));
        timeZones.add(new TimeZoneEntry("(UTC-05:00) Eastern Time (US & Canada)", "America/New_York", "NYC"));
        timeZones.add(new TimeZoneEntry("(UTC-05:00) Indiana (East)", "US/East-Indiana", "E-IN"));

        // Offsets are not always whole hours: this label carries -04:30 and later ones carry :30
        // and :45, so offset parsing must read the minute part; for example, -03:30 means -210
        // minutes.
        timeZones.add(new TimeZoneEntry("(UTC-04:30) Caracas", "America/Caracas", "VZ"));
        timeZones.add(new TimeZoneEntry("(UTC-04:00) Asuncion", "America/Asuncion", "PG"));
        timeZones.add(new TimeZoneEntry("(UTC-04:00) Atlantic Time (Canada)", "America/Halifax", "HFX"));
        timeZones.add(new TimeZoneEntry("(UTC-04:00) Georgetown, La Paz, San Juan", "America/Puerto_Rico", "PR"));
        timeZones.add(new TimeZoneEntry("(UTC-04:00) Manaus", "America/Manaus", "BRZ"));
        timeZones.add(new TimeZoneEntry("(UTC-04:00) Santiago", "America/Santiago", "SCL"));

        timeZones.add(new TimeZoneEntry("(UTC-03:30) Newfoundland", "Canada/Newfoundland", "NL"));
        timeZones.add(new TimeZoneEntry("(UTC-03:00) Rio De Janerio", "America/Sao_Paulo", "RIO"));
        timeZones.add(new TimeZoneEntry("(UTC-03:00) Buenos Aries", "America/Argentina/Buenos_Aires", "BA"));
        timeZones.add(new TimeZoneEntry("(UTC-03:00) Cayenne", "America/Cayenne", "CYN"));
        timeZones.add(new TimeZoneEntry("(UTC-03:00) Greenland", "America/Godthab", "T-3"));
        timeZones.add(new TimeZoneEntry("(UTC-03:00) Montevideo", "America/Montevideo", "MTVO"));

        // Etc/ IDs invert the sign by POSIX convention, so Etc/GMT+2 is two hours behind UTC,
        // which is why it sits under the UTC-02:00 label.
        timeZones.add(new TimeZoneEntry("(UTC-02:00) Mid-Atlantic", "Etc/GMT+2", "T-2"));

        timeZones.add(new TimeZoneEntry("(UTC-01:00) Azeros", "Atlantic/Azores", "AZRS"));
        timeZones.add(new TimeZoneEntry("(UTC-01:00) Cape Verde Is.", "Atlantic/Cape_Verde", "CPV"));

        // This label and the Abu Dhabi one end in a space, so lookups that compare labels exactly
        // must include that trailing space.
        timeZones.add(new TimeZoneEntry("(UTC) Casablanca ", "Africa/Casablanca", "CBL"));
        // Africa/Monrovia is the ID for both this entry and the Monrovia, Reykjavik entry two
        // lines down, so a search by ID finds two matches; only the codes UTC and MNR tell them
        // apart.
        timeZones.add(new TimeZoneEntry("(UTC) Coordinated Universal Time", "Africa/Monrovia", "UTC"));
        timeZones.add(new TimeZoneEntry("(UTC) Dublin, Edinburgh, Lisbon, London", "Europe/London", "LON"));
        timeZones.add(new TimeZoneEntry("(UTC) Monrovia, Reykjavik", "Africa/Monrovia", "MNR"));

        timeZones.add(new TimeZoneEntry("(UTC+01:00) Amsterdam, Berlin, Bern, Rome, Stockholm, Vienna", "Europe/Amsterdam", "AMS"));
        timeZones.add(new TimeZoneEntry("(UTC+01:00) Belgrade, Bratislava, Budapest, Ljubljana, Prague", "Europe/Belgrade", "BLG"));
        timeZones.add(new TimeZoneEntry("(UTC+01:00) Brussels, Copenhagen, Madrid, Paris", "Europe/Brussels", "BRU"));

        timeZones.add(new TimeZoneEntry("(UTC+02:00) Amman", "Asia/Amman", "AMM"));
        timeZones.add(new TimeZoneEntry("(UTC+02:00) Athens, Bucharest, Istanbul", "Europe/Athens", "ATH"));
        timeZones.add(new TimeZoneEntry("(UTC+02:00) Beirut", "Asia/Beirut", "BRT"));
        timeZones.add(new TimeZoneEntry("(UTC+02:00) Cairo", "Africa/Cairo", "CAI"));
        timeZones.add(new TimeZoneEntry("(UTC+02:00) Harare, Pretoria", "Africa/Harare", "ZIM"));
        timeZones.add(new TimeZoneEntry("(UTC+02:00) Helsinki, Kyiv, Riga, Sofia, Tallinn, Vilnius", "Europe/Helsinki", "HEL"));
        timeZones.add(new TimeZoneEntry("(UTC+02:00) Jerusalem", "Asia/Jerusalem", "JRSM"));
        timeZones.add(new TimeZoneEntry("(UTC+02:00) Minsk", "Europe/Minsk", "MNSK"));
        timeZones.add(new TimeZoneEntry("(UTC+02:00) Windhoek", "Africa/Windhoek", "WNHK"));

        timeZones.add(new TimeZoneEntry("(UTC+03:00) Baghdad", "Asia/Baghdad", "BGD"));
        timeZones.add(new TimeZoneEntry("(UTC+03:00) Kuwait, Riyadh", "Asia/Kuwait", "KWT"));
        timeZones.add(new TimeZoneEntry("(UTC+03:00) Moscow, St.Peterdburg, Volgograd", "Europe/Moscow", "MSC"));
        timeZones.add(new TimeZoneEntry("(UTC+03:00) Nairobi", "Africa/Nairobi", "NRB"));
        timeZones.add(new TimeZoneEntry("(UTC+03:00) Tbilisi", "Asia/Tbilisi", "TBS"));
        timeZones.add(new TimeZoneEntry("(UTC+03:30) Tehran", "Asia/Tehran", "THR"));
        timeZones.add(new TimeZoneEntry("(UTC+04:00) Abu Dhabi, Muscat ", "Asia/Dubai", "DXB"));
        timeZones.add(new TimeZoneEntry("(UTC+04:00) Baku", "Asia/Baku", "BKU"));
        timeZones.add(new TimeZoneEntry("(UTC+04:00) Port Louis", "Indian/Mauritius", "MA"));
        timeZones.add(new TimeZoneEntry("(UTC+04:00) Yerevan", "Asia/Yerevan", "YVN"));
        timeZones.add(new TimeZoneEntry("(UTC+04:30) Kabul", "Asia/Kabul", "KBL"));

        timeZones.add(new TimeZoneEntry("(UTC+05:00) Islamabad, Karachi", "Asia/Karachi", "KHI"));
        timeZones.add(new TimeZoneEntry("(UTC+05:00) Tashkent", "Asia/Tashkent", "TKT"));
        timeZones.add(new TimeZoneEntry("(UTC+05:30) Chennai, Kolkata, Mumbai, New Delhi", "Asia/Kolkata", "IND"));
        timeZones.add(new TimeZoneEntry("(UTC+05:30) Sri Lanka", "Asia/Colombo", "CMB"));
        // Kathmandu's code is a single letter, while others run to four characters, such as CDMX
        // or E-IN, so code must not assume a fixed code width.
        timeZones.add(new TimeZoneEntry("(UTC+05:45) Kathmandu", "Asia/Kathmandu", "K"));
        timeZones.add(new TimeZoneEntry("(UTC+06:00) Almaty, Novosibirsk", "Asia/Almaty", "KZN"));
        timeZones.add(new TimeZoneEntry("(UTC+06:00) Astana, Dhaka", "Asia/Dhaka", "DAC"));
        timeZones.add(new TimeZoneEntry("(UTC+06:30) Yangon (Rangoon)", "Asia/Rangoon", "RGN"));

        timeZones.add(new TimeZoneEntry("(UTC+07:00) Bangkok , Hanoi, Jakarata", "Asia/Bangkok", "BKK"));
        // Hong Kong appears in this label and again as its own entry on the next line with
        // Asia/Hong_Kong, so a text search for it returns two entries with different IDs.
        timeZones.add(new TimeZoneEntry("(UTC+08:00) Beijing, Chongqing, Hong Kong, Shanghai", "Asia/Shanghai", "CHN"));
        timeZones.add(new TimeZoneEntry("(UTC+08:00) Hong Kong", "Asia/Hong_Kong", "HK"));
        timeZones.add(new TimeZoneEntry("(UTC+08:00) Irkutsk, Ulaan Bataar", "Asia/Irkutsk", "IKK"));
        timeZones.add(new TimeZoneEntry("(UTC+08:00) Kuala Lumpur, Singapore", "Asia/Singapore", "SG"));
        timeZones.add(new TimeZoneEntry("(UTC+08:00) Perth", "Australia/Perth", "PRT"));
        timeZones.add(new TimeZoneEntry("(UTC+08:00) Taipei", "Asia/Taipei", "TPI"));
        timeZones.add(new TimeZoneEntry("(UTC+08:30) Pyongyang", "Asia/Pyongyang", "PYG"));
        timeZones.add(new TimeZoneEntry("(UTC+08:45) Eucla", "Australia/Eucla", "ELA"));

        timeZones.add(new TimeZoneEntry("(UTC+09:00) Osaka, Sapporo, Tokyo", "Asia/Tokyo", "TYO"));
        timeZones.add(new TimeZoneEntry("(UTC+09:00) Seoul", "Asia/Seoul", "SOL"));
        timeZones.add(new TimeZoneEntry("(UTC+09:00) Yakutsk", "Asia/Yakutsk", "YTK"));
        timeZones.add(new TimeZoneEntry("(UTC+09:30) Adelaide", "Australia/Adelaide", "ADL"));
        timeZones.add(new TimeZoneEntry("(UTC+09:30) Darwin", "Australia/Darwin", "DWN"));

        timeZones.add(new TimeZoneEntry("(UTC+10:00) Brisbane", "Australia/Brisbane", "BBN"));
        timeZones.add(new TimeZoneEntry("(UTC+10:00) Canberra, Melbourne, Sydney", "Australia/Sydney", "SYD"));
        timeZones.add(new TimeZoneEntry("(UTC+10:00) Vladivostok", "Asia/Vladivostok", "VVK"));

        // Some codes, here T+11 and earlier T-12, T-3 and T-2, contain a plus or minus sign, so
        // treat codes as arbitrary strings rather than as letters only.
        timeZones.add(new TimeZoneEntry("(UTC+11:00) Norfolk Island", "Pacific/Norfolk", "T+11"));
        timeZones.add(new TimeZoneEntry("(UTC+12:00) Auckland, Wellington", "Pacific/Auckland", "ACK"));
        timeZones.add(new TimeZoneEntry("(UTC+12:00) Fiji, Marshall Is.", "Pacific/Fiji", "FIJ"));

        // Nothing is cached, so the next call builds the whole list again.
        return timeZones;
    }

}
