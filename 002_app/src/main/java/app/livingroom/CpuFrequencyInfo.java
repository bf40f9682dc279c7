/*
 * Counts CPU cores once from the cpuN folders in sysfs, falling back to the runtime's processor
 * count, and caches the count. refreshFrequencies reads each core's cpuinfo_max_freq and stores
 * the highest and lowest readable values. Both writes happen under the instance's lock, the same
 * lock getCoreCount holds. One shared instance is kept in coreCounter.
 */
package app.livingroom;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * The device's CPU cores and their top frequencies, read from sysfs. The frequencies stay 0 until
 * refreshFrequencies has run.
 */
public final class CpuFrequencyInfo {
    public static final CpuFrequencyInfo coreCounter = new CpuFrequencyInfo();
    private static final Pattern CORE_NAME = Pattern.compile("cpu[0-9]+");

    private int numCores;
    public int maxFrequencyKhz;
    public int lowPowerMaxFrequencyKhz;

    public final synchronized int getCoreCount() {
        // 0 means not counted yet; after the first call the cached count is returned.
        if (numCores == 0) {
            File[] cores = new File("/sys/devices/system/cpu/").listFiles((dir, name) -> CORE_NAME.matcher(name).matches());
            // A missing or unreadable folder, or one with no matching entries, falls back to
            // availableProcessors.
            numCores = cores == null || cores.length == 0 ? Runtime.getRuntime().availableProcessors() : cores.length;
        }
        return numCores;
    }

    public final int getNumCores() {
        return getCoreCount();
    }

    /** The fastest core's top frequency becomes the max, the slowest core's the low-power max. */
    public static void refreshFrequencies(CpuFrequencyInfo info) {
        int max = 0;
        int lowPowerMax = 0;
        for (int i = 0; i < info.getCoreCount(); i++) {
            int khz = readKhz("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            // readKhz gives 0 for a missing file, an empty file or a non-number, and such cores
            // are skipped; if none can be read, both results stay 0.
            if (khz <= 0) {
                continue;
            }
            max = Math.max(max, khz);
            // 0 marks "unset", so the first good value is taken: readings 1800000, 2400000 and
            // 1800000 give a max of 2400000 and a low-power max of 1800000.
            lowPowerMax = lowPowerMax == 0 ? khz : Math.min(lowPowerMax, khz);
        }
        synchronized (info) {
            info.maxFrequencyKhz = max;
            info.lowPowerMaxFrequencyKhz = lowPowerMax;
        }
    }

    private static int readKhz(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            // The file ends with a newline, so the line is trimmed before parsing.
            return line == null ? 0 : Integer.parseInt(line.trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }
}
