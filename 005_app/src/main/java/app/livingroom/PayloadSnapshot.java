/*
 * Immutable copy of a subscription payload built by PayloadBuilder, carrying the payload model, an
 * optional timestamp, an offset and a source code. The payload and the source are checked for null
 * at construction, so an incomplete builder fails there. Both equals and hashCode use all four
 * fields.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PayloadSnapshot {
    public final GSTModelShape1S0000000 payload;
    public final Long timestamp;
    public final long offset;
    public final Integer source;

    public PayloadSnapshot(PayloadBuilder payloadBuilder) {
        GSTModelShape1S0000000 payloadModel = payloadBuilder.payload;
        ArgumentChecks.checkNotNull(payloadModel, "payload");
        this.payload = payloadModel;
        // The timestamp is not checked and may be null; equals compares it in a null-safe way.
        this.timestamp = payloadBuilder.timestamp;
        this.offset = payloadBuilder.offset;
        Integer payloadSource = payloadBuilder.source;
        ArgumentChecks.checkNotNull(payloadSource, "payloadSource");
        this.source = payloadSource;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof PayloadSnapshot) {
            PayloadSnapshot payloadSnapshot = (PayloadSnapshot)object;
            if (ArgumentChecks.equal(this.payload, payloadSnapshot.payload) && ArgumentChecks.equal(this.timestamp, payloadSnapshot.timestamp) && this.offset == payloadSnapshot.offset && ArgumentChecks.equal(this.source, payloadSnapshot.source)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = ArgumentChecks.hashObject(1, this.payload);
        n = ArgumentChecks.hashObject(n, this.timestamp);
        n = ArgumentChecks.hashLong(n, this.offset);
        // The offset is folded in as a long, and then the source joins with a multiply by 31; for
        // example, 100*31+2 = 3102 for source 2.
        return n * 31 + (this.source == null ? -1 : this.source.intValue());
    }
}
