/*
 * Holds one transport error: a numeric code with its domain, its reason and two descriptions, plus
 * flags for whether it is transient, lost the connection or ended the stream. Fields are only
 * assigned.
 */
package com.facebook.mediastreaming.opt.transport;

/** An error the native transport reports with an ERROR or FATAL_ERROR event. */
public final class TransportError {
    public final int errorCode;
    public final String domain;
    public final String reason;
    public final String descripton;
    public final String fullDescription;
    public final boolean isTransient;
    public final boolean isConnectionLost;
    public final boolean isStreamTerminated;

    public TransportError(int errorCode, String domain, String reason, String descripton, String fullDescription, boolean isTransient, boolean isConnectionLost, boolean isStreamTerminated) {
        this.errorCode = errorCode;
        this.domain = domain;
        this.reason = reason;
        this.descripton = descripton;
        this.fullDescription = fullDescription;
        this.isTransient = isTransient;
        this.isConnectionLost = isConnectionLost;
        this.isStreamTerminated = isStreamTerminated;
    }
}
