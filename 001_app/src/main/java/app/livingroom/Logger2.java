/*
 * Sends log lines to Android's log at debug, info, warn or error level, dropping any line below a
 * process-wide threshold that starts at INFO. Every public entry point passes its tag and
 * arguments to print. print picks out the message, the format arguments and the first Throwable,
 * formats the message, resolves the tag and writes one entry with the stack trace appended. The
 * entry points differ only in the level they pass, so DEBUG calls stay silent until setVerbosity
 * lowers the threshold.
 */
package app.livingroom;

import android.util.Log;

/**
 * Writes the app's log lines. The tag is a string or a class (its simple name); then a message, or
 * a format and its arguments, and any Throwable among them goes with the line.
 */
public class Logger2 {
    /**
     * Read by every print call and written by setVerbosity from any thread; volatile, so a new
     * threshold is seen on other threads without locking.
     */
    private static volatile int sVerbosity = Log.INFO;

    public static void setVerbosity(int level) {
        sVerbosity = level;
    }

    public static boolean isLoggable(int level) {
        // Android's level constants rise with severity, so under the default INFO threshold a
        // DEBUG call is dropped (3 < 4) while WARN and ERROR calls pass.
        return level >= sVerbosity;
    }

    private static void print(int level, Object tag, Object[] args) {
        if (!isLoggable(level)) {
            return;
        }
        Throwable throwable = null;
        String message = null;
        java.util.List<Object> formatArgs = new java.util.ArrayList<>();
        // Arguments are sorted in order: the first Throwable becomes the trace, the first
        // CharSequence becomes the message, an Object[] is spread into the format arguments, and
        // anything else (later Throwables, later strings, nulls) becomes one format argument. For
        // example, ("x=%s y=%s", 1, ex1, ex2) gives trace ex1 and arguments [1, ex2].
        for (Object arg : args) {
            if (arg instanceof Throwable && throwable == null) {
                throwable = (Throwable) arg;
            } else if (message == null && arg instanceof CharSequence) {
                message = arg.toString();
            } else if (arg instanceof Object[]) {
                formatArgs.addAll(java.util.Arrays.asList((Object[]) arg));
            } else {
                formatArgs.add(arg);
            }
        }
        // With no CharSequence argument the message is empty, so a call given only a Throwable
        // writes an empty first line followed by the trace.
        if (message == null) {
            message = "";
        }
        // In that case the Throwable appears twice: once as its toString inside the message and
        // once as the appended trace.
        if (formatArgs.isEmpty() && throwable != null && message.contains("%s")) {
            // The throwable is the format's argument: "failed: %s", e.
            formatArgs.add(throwable);
        }
        // Formatting runs only when there are arguments, so "100%" passed alone is written as it
        // is. Arguments beyond the format's specifiers are ignored by String.format.
        if (!formatArgs.isEmpty()) {
            try {
                message = String.format(message, formatArgs.toArray());
            } catch (java.util.IllegalFormatException e) {
                message = message + " " + formatArgs;
            }
        }
        // A Class tag gives its simple name (String.class gives "String"); any other tag goes
        // through String.valueOf, so a null tag becomes "null".
        String tagName = tag instanceof Class ? ((Class) tag).getSimpleName() : String.valueOf(tag);
        Log.println(level, tagName, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }

    /**
     * Every method below only forwards to print with a fixed level; the name does not change which
     * arguments are accepted.
     */
    public static void d(Object tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void debug(Object tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void e(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void error(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void errorFormat(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void errorFormatted(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void errorWithCause(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void errorWithException(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void errorf(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void i(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void info(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void log(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logDebug(Object tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void logError(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void logErrorForClass(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void logErrorFormat(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void logException(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void logFailure(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void logForClass(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logForTag(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logFormat(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logFormatWithThrowable(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logFormatted(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logFormattedDebug(Object tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void logFormattedError(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void logFormattedWarning(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void logFormattedWithTag(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logInfo(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logMessage(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    /**
     * Logs at INFO even when given a Throwable; the trace is still appended, but the line is
     * filtered as an INFO line.
     */
    public static void logThrowable(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logWarn(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void logWarnFormat(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void logWarning(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void logWarningFormat(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void logWithThrowable(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logf(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void logfMs(Object tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void severe(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void softError(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void w(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void warn(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void warnException(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void warnFormat(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void warnFormatted(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void warnWithArgs(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void warnWithException(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void warnf(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void warning(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void writeWarning(Object tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void report(Object tag, Object... args) {
        print(Log.ERROR, tag, args);
    }
}
