// Stand-in for Play Core's internal logger: formats a message and writes it to the device log under the library's tag.
package com.google.android.play.core.internal;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    private final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    public void warn(Throwable e, String format, Object... args) {
        Log.w("PlayCore", tag + " : " + String.format(Locale.US, format, args), e);
    }
}
