/*
 * Lazily builds one ProcessInfo for the current process from its pid and name, and caches it in a
 * volatile static. The name comes from Application.getProcessName or, failing that, from
 * /proc/self/cmdline. isMainProcess and isUploadSupported both depend on that name.
 */
package app.livingroom;

import android.app.Application;
import android.os.Process;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The process this code runs in. The app's secondary processes carry a ":name" suffix; the main
 * process has none.
 */
public final class ProcessInfo {
    private static volatile ProcessInfo sCurrent;

    public final int pid;
    public final String processName;

    public ProcessInfo(int pid, String processName) {
        this.pid = pid;
        this.processName = processName;
    }

    public static ProcessInfo get() {
        ProcessInfo current = sCurrent;
        // Two threads may both build one on the first call; they get equal values, and the last
        // write is the one kept.
        if (current == null) {
            current = new ProcessInfo(Process.myPid(), readProcessName());
            sCurrent = current;
        }
        return current;
    }

    /** Uploads run in the app's main process only. */
    public final boolean isUploadSupported() {
        return isMainProcess();
    }

    public final boolean isMainProcess() {
        // Example: "app" is the main process and "app:remote" is not. A null name also gives
        // false, which turns uploads off.
        return this.processName != null && this.processName.indexOf(':') < 0;
    }

    private static String readProcessName() {
        String name = Application.getProcessName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            // read returns -1 for an empty stream, so the loop does not run, end stays 0, and the
            // method returns null.
            int length = in.read(buffer);
            int end = 0;
            // cmdline separates its arguments with NUL bytes, so stopping at the first one keeps
            // only the process name; names over 256 bytes are cut short.
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end, StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
