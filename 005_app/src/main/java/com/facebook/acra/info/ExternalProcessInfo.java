package com.facebook.acra.info;

/**
 * What is known of a process other than the app's own that a report concerns: its name and the
 * message it left.
 */
public final class ExternalProcessInfo {
    public final String mProcessName;
    public final String mMessage;

    public ExternalProcessInfo(String processName, String message) {
        this.mProcessName = processName;
        this.mMessage = message;
    }
}
