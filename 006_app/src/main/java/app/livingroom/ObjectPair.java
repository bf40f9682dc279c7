/*
 * Immutable pair of two objects, either of which may be null, with value equality over both slots.
 */
package app.livingroom;

public class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public static ObjectPair of(Object obj, Object obj2) {
        return new ObjectPair(obj, obj2);
    }

    /**
     * Equal only to another ObjectPair whose slots match in order under ObjectUtils.equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        if (ObjectUtils.equal(objectPair.first, this.first) && ObjectUtils.equal(objectPair.second, this.second)) {
            z = true;
        }
        return z;
    }

    /**
     * XOR of the slot hashes, with null counted as 0. So (a, b) and (b, a) share a hash, and (a,
     * a) hashes to 0.
     */
    @Override
    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        return hashCode ^ (obj2 == null ? 0 : obj2.hashCode());
    }
}
