/*
 * Value type with no fields whose equality, hash and text are all built from fixed constants. As a
 * result, any two instances compare equal, all share one hash code, and toString always gives
 * "null 0.0".
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCoverOffsetType;
import com.google.common.base.Objects;

public final class DummyValue {

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DummyValue) || !Objects.equal(null, null) || !Objects.equal(Double.valueOf(0.0d), Double.valueOf(0.0d))) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(null, Double.valueOf(0.0d));
    }

    @Override
    public final String toString() {
        return String.valueOf((GraphQLCoverOffsetType) null) + " " + 0.0d;
    }
}
