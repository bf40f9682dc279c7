package com.facebook.video.common.livestreaming;

import java.util.HashMap;
import java.util.Map;

/**
 * An error of a live stream: its code, the library it came from and why, how it is described,
 * and whether it passes, lost the connection or ended the stream.
 */
public class LiveStreamingError {
    public final int errorCode;
    public final String domain;
    public final String reason;
    public final String descripton;
    public final String fullDescription;
    public final boolean isTransient;
    public final boolean isConnectionLost;
    public final boolean isStreamTerminated;
    public final Throwable cause;

    public LiveStreamingError(int errorCode, String domain, String reason, String description, String fullDescription, boolean isTransient, boolean isConnectionLost, boolean isStreamTerminated) {
        this.errorCode = errorCode;
        this.domain = domain;
        this.reason = reason;
        this.descripton = description;
        this.fullDescription = fullDescription;
        this.isTransient = isTransient;
        this.isConnectionLost = isConnectionLost;
        this.isStreamTerminated = isStreamTerminated;
        this.cause = null;
    }

    /** The error of a failure outside the stream, such as the camera, named by domain. */
    public LiveStreamingError(String domain, Throwable cause) {
        this.errorCode = -1;
        this.domain = domain;
        this.reason = cause == null ? null : cause.getMessage();
        this.descripton = cause == null ? null : cause.toString();
        this.fullDescription = this.descripton;
        this.isTransient = false;
        this.isConnectionLost = false;
        this.isStreamTerminated = true;
        this.cause = cause;
    }

    /** The error's fields for an analytics event. */
    public static Map<String, Object> getAnalyticData(LiveStreamingError error) {
        Map<String, Object> data = new HashMap<>();
        if (error != null) {
            data.put("error_code", error.errorCode);
            data.put("error_domain", error.domain);
            data.put("error_reason", error.reason);
            data.put("error_description", error.descripton);
            data.put("error_full_description", error.fullDescription);
            data.put("is_transient", error.isTransient);
            data.put("is_connection_lost", error.isConnectionLost);
            data.put("is_stream_terminated", error.isStreamTerminated);
        }
        return data;
    }

    @Override
    public String toString() {
        return this.domain + " " + this.errorCode + ": " + this.reason;
    }
}
