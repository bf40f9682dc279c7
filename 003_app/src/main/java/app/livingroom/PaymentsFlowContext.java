/*
 * Carries a session id and an ad account id through Android parcels. create makes a random UUID
 * session for an account, and CREATOR rebuilds an instance by reading the two strings back in the
 * order writeToParcel wrote them.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/** One run of the payments flow for an ad account: its session id and the account it pays for. */
public final class PaymentsFlowContext implements Parcelable {
    public static final Parcelable.Creator<PaymentsFlowContext> CREATOR = new Parcelable.Creator<PaymentsFlowContext>() {
        @Override
        public PaymentsFlowContext createFromParcel(Parcel parcel) {
            // Reads sessionId, then adAccountId, matching the write order below. Changing the
            // order on one side only would swap the two fields.
            return new PaymentsFlowContext(parcel.readString(), parcel.readString());
        }

        @Override
        public PaymentsFlowContext[] newArray(int size) {
            return new PaymentsFlowContext[size];
        }
    };

    public final String sessionId;
    public final String adAccountId;

    public PaymentsFlowContext(String sessionId, String adAccountId) {
        this.sessionId = sessionId;
        this.adAccountId = adAccountId;
    }

    public static PaymentsFlowContext create(String adAccountId) {
        // Each call yields a new random session id, so two flows for the same account still
        // differ.
        return new PaymentsFlowContext(UUID.randomUUID().toString(), adAccountId);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sessionId);
        parcel.writeString(this.adAccountId);
    }
}
