package app.livingroom;

import com.google.common.base.Objects;

/** A feed edge as the home stories table holds it: its dedup key and stored metadata. */
public final class CachedEdge {
    public final String metadata;
    public final String dedupKey;

    public CachedEdge(String metadata, String dedupKey) {
        this.metadata = metadata;
        this.dedupKey = dedupKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CachedEdge)) {
            return false;
        }
        CachedEdge edge = (CachedEdge) other;
        return Objects.equal(this.metadata, edge.metadata) && Objects.equal(this.dedupKey, edge.dedupKey);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.metadata, this.dedupKey);
    }
}
