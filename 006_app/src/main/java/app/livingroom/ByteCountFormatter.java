/*
 * Formats byte counts with one decimal in binary units.
 */
package app.livingroom;

import java.util.Locale;

/** A byte count as people read it: "512 B", "1.5 KB", "23.4 MB", "1.2 GB". */
public final class ByteCountFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private ByteCountFormatter() {
    }

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = 0;
        // 1536 divides once to 1.5, giving "1.5 KB"; counts of 1024 TB or more stay in TB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot whatever the device's locale.
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
