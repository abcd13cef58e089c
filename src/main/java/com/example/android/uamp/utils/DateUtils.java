package com.example.android.uamp.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * A backend date (yyyy-MM-dd'T'HH:mm:ss) in the user's medium date format; a date that is
     * missing or in another form is given back as it is ("" for none).
     */
    public static String formatDate(Context context, String date) {
        if (date == null) return "";
        try {
            return DateFormat.getMediumDateFormat(context)
                    .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
