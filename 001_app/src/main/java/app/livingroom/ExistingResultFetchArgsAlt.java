/*
 * Props holder for a BucketQueryAlt with the same two required props, existingResult and metadata,
 * in a two-bit set.
 */
package app.livingroom;

import java.util.BitSet;

public final class ExistingResultFetchArgsAlt extends PropsBase {
    public BucketQueryAlt query;
    public final String[] propNames = new String[]{"existingResult", "metadata"};
    public final BitSet requiredProps = new BitSet(2);
}
