/*
 * Computes the year once per process and caches it. Total RAM comes from ActivityManager, and core
 * count and maximum clock speed come from the files under /sys/devices/system/cpu, falling back to
 * the VM's processor count.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * The device's year class: the year in which its RAM, CPU cores and clock speed were high-end.
 * Callers scale down work (effects, texture sizes, thumbnails) on devices of older years. RAM
 * decides first; cores and clock speed split each RAM band, and when the RAM is unknown the
 * year is the median of what each of the three says.
 */
public final class DeviceYearClass {
    public static final int UNKNOWN = -1;

    private static final long MB = 1024L * 1024L;
    private static final long MHZ_IN_KHZ = 1000L;

    private static volatile Integer sYearClass;

    private DeviceYearClass() {
    }

    /** The year class of the device context runs on, worked out once. */
    public static int getYearClass(Context context) {
        // The volatile read skips the lock once a value is cached, and the re-check inside the
        // lock stops two first callers from both running categorize.
        Integer year = sYearClass;
        if (year == null) {
            synchronized (DeviceYearClass.class) {
                if (sYearClass == null) {
                    // UNKNOWN is cached like any other year, so a failed categorization is never
                    // retried.
                    sYearClass = categorize(context);
                }
                year = sYearClass;
            }
        }
        return year;
    }

    public static int get(Context context) {
        return getYearClass(context);
    }

    /** The screen density of context's display, in dots per inch. */
    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    private static int categorize(Context context) {
        long totalRam = totalMemory(context);
        // totalMemory gives UNKNOWN (-1) when there is no ActivityManager, and a zero total also
        // counts as unknown.
        if (totalRam <= 0) {
            return medianYear(context);
        }
        // Example: totalRam of 1536 MB and a top clock of 1,700,000 kHz passes the 1024 MB band,
        // lands in the 1536 MB band, and 1,700,000 < 1,800,000 gives 2012. An unreadable clock
        // reads as -1, which always picks the lower year.
        if (totalRam <= 768 * MB) {
            return numberOfCores() <= 1 ? 2009 : 2010;
        }
        if (totalRam <= 1024 * MB) {
            return maxFreqKHz() < 1300 * MHZ_IN_KHZ ? 2011 : 2012;
        }
        if (totalRam <= 1536 * MB) {
            return maxFreqKHz() < 1800 * MHZ_IN_KHZ ? 2012 : 2013;
        }
        if (totalRam <= 2048 * MB) {
            return 2013;
        }
        return totalRam <= 3072 * MB ? 2014 : 2015;
    }

    private static int medianYear(Context context) {
        int[] years = new int[3];
        int count = 0;
        int coresYear = coresYear();
        if (coresYear != UNKNOWN) {
            years[count++] = coresYear;
        }
        int clockYear = clockSpeedYear();
        if (clockYear != UNKNOWN) {
            years[count++] = clockYear;
        }
        int ramYear = ramYear(context);
        if (ramYear != UNKNOWN) {
            years[count++] = ramYear;
        }
        if (count == 0) {
            return UNKNOWN;
        }
        // Only the filled slots are sorted, since the unused ones hold zeros.
        java.util.Arrays.sort(years, 0, count);
        // Odd example: 2011, 2012, 2013 gives 2012. Even example: 2010 and 2013 gives 2010 + 3/2 =
        // 2011, as integer division rounds down.
        if ((count & 1) == 1) {
            return years[count / 2];
        }
        int lower = count / 2 - 1;
        return years[lower] + (years[lower + 1] - years[lower]) / 2;
    }

    private static int coresYear() {
        int cores = numberOfCores();
        // This guards counts below one, which would mean the count is unknown.
        if (cores < 1) {
            return UNKNOWN;
        }
        if (cores == 1) {
            return 2008;
        }
        return cores <= 3 ? 2011 : 2012;
    }

    private static int clockSpeedYear() {
        long khz = maxFreqKHz();
        if (khz <= 0) {
            return UNKNOWN;
        }
        // Example: 1,400,000 kHz passes each lower threshold and stops at the 1,520,000 limit,
        // giving 2012.
        if (khz <= 528 * MHZ_IN_KHZ) {
            return 2008;
        }
        if (khz <= 620 * MHZ_IN_KHZ) {
            return 2009;
        }
        if (khz <= 1020 * MHZ_IN_KHZ) {
            return 2010;
        }
        if (khz <= 1220 * MHZ_IN_KHZ) {
            return 2011;
        }
        if (khz <= 1520 * MHZ_IN_KHZ) {
            return 2012;
        }
        return khz <= 2020 * MHZ_IN_KHZ ? 2013 : 2014;
    }

    private static int ramYear(Context context) {
        long ram = totalMemory(context);
        if (ram <= 0) {
            return UNKNOWN;
        }
        if (ram <= 192 * MB) {
            return 2008;
        }
        if (ram <= 290 * MB) {
            return 2009;
        }
        if (ram <= 512 * MB) {
            return 2010;
        }
        if (ram <= 1024 * MB) {
            return 2011;
        }
        if (ram <= 1536 * MB) {
            return 2012;
        }
        return ram <= 2048 * MB ? 2013 : 2014;
    }

    private static int numberOfCores() {
        // Counts every cpuN directory in sysfs, online or not. The VM's available processor count
        // is used only when the listing fails or finds none.
        File[] cpus = new File("/sys/devices/system/cpu/").listFiles(
                (dir, name) -> name.matches("cpu[0-9]+"));
        if (cpus != null && cpus.length > 0) {
            return cpus.length;
        }
        return Runtime.getRuntime().availableProcessors();
    }

    /** The highest clock speed of any core, in kHz, or UNKNOWN. */
    private static long maxFreqKHz() {
        // The value starts at UNKNOWN (-1), so the first readable core value replaces it. The
        // files give kHz, matching the MHZ_IN_KHZ thresholds.
        long max = UNKNOWN;
        int cores = numberOfCores();
        for (int i = 0; i < cores; i++) {
            File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            if (!file.exists()) {
                continue;
            }
            // The reader is closed by try-with-resources even when parsing fails.
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line = reader.readLine();
                if (line != null) {
                    max = Math.max(max, Long.parseLong(line.trim()));
                }
            } catch (IOException | NumberFormatException e) {
                // This core's speed is unreadable; the others still count.
            }
        }
        return max;
    }

    private static long totalMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return UNKNOWN;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // totalMem is in bytes, which is why callers compare it with multiples of MB.
        return info.totalMem;
    }
}
