package com.facebook.quicklog.dataproviders;

import app.livingroom.DataProvider2;
import app.livingroom.InjectorContext;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Marker metadata on the process's I/O: the counters of /proc/self/io (rchar, wchar, syscr,
 * syscw, read_bytes, write_bytes, ...) and how often the app has moved to the background, so a
 * marker's start and end values show the I/O done while it ran.
 */
public final class IoStatsProvider implements DataProvider2 {
    public static volatile IoStatsProvider instance;
    private static final long FLAG = 1L << 4;
    private static final String IO_STATS_PATH = "/proc/self/io";
    public final InjectorContext injector;
    private int backgroundMoves;

    public IoStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public final synchronized void onBackground() {
        this.backgroundMoves++;
    }

    @Override
    public final long getFlag() {
        return FLAG;
    }

    @Override
    public final String getName() {
        return "io_stats";
    }

    /** The counters by name; an unreadable file gives only the background count. */
    @Override
    public final Object collect() {
        Map<String, Long> stats = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(IO_STATS_PATH))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon <= 0) {
                    continue;
                }
                try {
                    stats.put(line.substring(0, colon).trim(), Long.parseLong(line.substring(colon + 1).trim()));
                } catch (NumberFormatException e) {
                    // A line that is not "name: number" is skipped.
                }
            }
        } catch (IOException e) {
            // Kernels without per-process I/O accounting have no such file.
        }
        synchronized (this) {
            stats.put("background_moves", (long) this.backgroundMoves);
        }
        return stats;
    }
}
