package com.facebook.payments.logging;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.LoggingSessionDataBuilder;
import app.livingroom.PaymentsFlowConfig;
import com.facebook.redex.PaymentHistoryAndCardFormCreator;

import java.util.UUID;

/**
 * Identifies one payments flow session in the flow logger: the flow's name and a session id that
 * every logged step of the session carries.
 */
public final class PaymentsLoggingSessionData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentHistoryAndCardFormCreator(4);

    public final PaymentsFlowName flowName;
    public final String sessionId;
    public final String flowId;
    /** The id the flow's caller gave the session, or null. */
    public final String externalSessionId;
    /** Where the flow was started from, or null. */
    public final String source;

    public PaymentsLoggingSessionData(LoggingSessionDataBuilder builder) {
        this.flowName = builder.flowName;
        this.sessionId = builder.sessionId != null ? builder.sessionId : UUID.randomUUID().toString();
        this.flowId = builder.flowId;
        this.externalSessionId = builder.externalSessionId;
        this.source = builder.source;
    }

    public PaymentsLoggingSessionData(PaymentsFlowConfig config) {
        this.flowName = config.flowName;
        this.sessionId = UUID.randomUUID().toString();
        this.flowId = null;
        this.externalSessionId = null;
        this.source = null;
    }

    public PaymentsLoggingSessionData(Parcel parcel) {
        this.flowName = (PaymentsFlowName) parcel.readSerializable();
        this.sessionId = parcel.readString();
        this.flowId = parcel.readString();
        this.externalSessionId = parcel.readString();
        this.source = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.flowName);
        parcel.writeString(this.sessionId);
        parcel.writeString(this.flowId);
        parcel.writeString(this.externalSessionId);
        parcel.writeString(this.source);
    }
}
