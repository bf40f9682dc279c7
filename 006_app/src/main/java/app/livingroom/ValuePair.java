package app.livingroom;

import com.google.common.base.Objects;

/**
 * Two values held together, as a map key or as a picker's result: equal, and hashed alike, when
 * both values are. A picker stores its chosen value and the picked item's uri.
 */
public final class ValuePair {
    public final Object value;
    public final Object uri;

    public ValuePair(Object value, Object uri) {
        this.value = value;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair other = (ValuePair) obj;
        return Objects.equal(this.value, other.value) && Objects.equal(this.uri, other.uri);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value, this.uri);
    }
}
