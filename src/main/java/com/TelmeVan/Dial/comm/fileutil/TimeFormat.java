/*
 * Formats a count of seconds using Chinese hour, minute and second units, and formats the current
 * time with a given pattern.
 */
package com.TelmeVan.Dial.comm.fileutil;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeFormat {

    public static String formatDuration(long seconds) {
        StringBuilder builder = new StringBuilder();
        long time = seconds;
        // A unit above seconds is dropped when it is zero: 3725 gives 1小时2分5秒, 3600 gives 1小时0秒,
        // and 59 gives 59秒.
        if ((time / 3600) >= 1) {
            builder.append(String.valueOf((int) (time / 3600)) + "小时");
            time %= 3600;
        }
        if ((time / 60) >= 1) {
            builder.append(String.valueOf((int) (time / 60)) + "分");
            time %= 60;
        }
        builder.append(String.valueOf(time) + "秒");
        return builder.toString();
    }

    public static String formatNow(String formatString) {
        return new SimpleDateFormat(formatString).format(new Date());
    }

}
