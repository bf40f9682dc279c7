/*
 * Construction rejects a missing attribute id or type, so a built instance always holds two
 * non-empty strings. Equality and hashing compare both strings by value.
 */
package app.livingroom;

import android.text.TextUtils;

import java.util.Arrays;

/** The attribute id and type a showreel video is rendered with; equal attributes share a rendering. */
public final class ShowreelAttributes {
    public final String attributeId;
    public final String type;

    public ShowreelAttributes(String attributeId, String type) throws InvalidAttributesException {
        // TextUtils.isEmpty is true for both null and "", so equals and hashCode never meet a null
        // field.
        if (TextUtils.isEmpty(attributeId) || TextUtils.isEmpty(type)) {
            throw new InvalidAttributesException("attributeId=" + attributeId + ", type=" + type);
        }
        this.attributeId = attributeId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowreelAttributes)) {
            return false;
        }
        ShowreelAttributes other = (ShowreelAttributes) obj;
        return this.attributeId.equals(other.attributeId) && this.type.equals(other.type);
    }

    @Override
    public final int hashCode() {
        // Both fields go into the hash, matching equals: two instances built from equal id and
        // type strings give the same hash.
        return Arrays.hashCode(new Object[]{this.attributeId, this.type});
    }
}
