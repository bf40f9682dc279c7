package app.livingroom;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Writes counts short: below a thousand as they are, else in thousands, millions or billions with
 * a K, M or B suffix and at most the given number of fraction digits (1.2K, 3M).
 */
public class CountFormatter extends PrivacyIconResolver {
    private static final String[] SUFFIXES = {"K", "M", "B"};
    private static volatile CountFormatter sInstance;
    /** The count last handed in to be shown, such as a story's reactions. */
    public volatile int count;

    public static CountFormatter getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CountFormatter.class) {
                if (sInstance == null) {
                    sInstance = new CountFormatter();
                }
            }
        }
        return sInstance;
    }

    public static CountFormatter get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static CountFormatter create(InjectorLike injector) {
        return getInstance(injector);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String format(int count, int maxFractionDigits) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
        numberFormat.setMaximumFractionDigits(maxFractionDigits);
        double value = count;
        int suffix = -1;
        while (reachesThousand(numberFormat, value) && suffix < SUFFIXES.length - 1) {
            value /= 1000;
            suffix++;
        }
        return suffix < 0 ? numberFormat.format(count) : numberFormat.format(value) + SUFFIXES[suffix];
    }

    public String format(int count) {
        return format(count, 1);
    }

    private static boolean reachesThousand(NumberFormat numberFormat, double value) {
        return BigDecimal.valueOf(Math.abs(value))
                .setScale(numberFormat.getMaximumFractionDigits(), numberFormat.getRoundingMode())
                .compareTo(BigDecimal.valueOf(1000)) >= 0;
    }

    public String formatCount(int count, int maxFractionDigits) {
        return format(count, maxFractionDigits);
    }

    public String formatCount(int count) {
        return format(count, 1);
    }
}
