/*
 * Props holder for a bucket-id query, with one required prop tracked in a one-bit set.
 */
package app.livingroom;

import java.util.BitSet;

public final class BucketIdFetchArgs extends PropsBase {
    public BucketIdQuery query;
    public final String[] propNames = new String[]{"bucketId"};
    public final BitSet requiredProps = new BitSet(1);
}
