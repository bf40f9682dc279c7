/*
 * Holds a sparse feature vector as three parallel arrays of equal length, where position i gives
 * the key, value and group of the i-th LoggingParamFactory sample. Lists are laid out by fill, and
 * concat appends one vector after another.
 */
package app.livingroom;

import java.util.List;

/**
 * Sparse feature vector of indices, values and groups.
 */
public final class SparseFeatures {

    public final int[] indices;
    public final double[] values;
    public final int[] groups;

    /**
     * Null lists count as empty; for example a prefix of 2 and a postfix of 3 give length 5, with
     * the prefix at 0..1 and the postfix at 2..4.
     */
    public SparseFeatures(List prefix, List postfix) {
        int l1 = prefix == null ? 0 : prefix.size();
        int l2 = postfix == null ? 0 : postfix.size();
        int length = l1 + l2;
        this.indices = new int[length];
        this.values = new double[length];
        this.groups = new int[length];

        if (prefix != null) {
            SparseFeatures.fill(this.indices, this.values, this.groups, prefix, 0);
        }
        if (postfix != null) {
            SparseFeatures.fill(this.indices, this.values, this.groups, postfix, l1);
        }
    }

    /**
     * Keeps the given arrays without copying them, so later writes to those arrays show through in
     * this vector.
     */
    public SparseFeatures(int[] ids, double[] vs, int[] groups) {
        this.indices = ids;
        this.values = vs;
        this.groups = groups;
    }

    // concatenates two sparse vectors together
    public final SparseFeatures concat(SparseFeatures other) {
        // Each array is joined on its own length; for example lengths 2 and 3 give 5, with the
        // other vector's entries starting at position 2.
        int ilen1 = this.indices.length;
        int ilen2 = other.indices.length;
        int[] indices = new int[ilen1 + ilen2];
        System.arraycopy(this.indices, 0, indices, 0, ilen1);
        System.arraycopy(other.indices, 0, indices, ilen1, ilen2);

        int vlen1 = this.values.length;
        int vlen2 = other.values.length;
        double[] values = new double[vlen1 + vlen2];
        System.arraycopy(this.values, 0, values, 0, vlen1);
        System.arraycopy(other.values, 0, values, vlen1, vlen2);

        int glen1 = this.groups.length;
        int glen2 = other.groups.length;
        int[] groups = new int[glen1 + glen2];
        System.arraycopy(this.groups, 0, groups, 0, glen1);
        System.arraycopy(other.groups, 0, groups, glen1, glen2);

        return new SparseFeatures(indices, values, groups);
    }

    // writes the inputs into the arrays starting at offset
    public static void fill(
        int[] indices,
        double[] values,
        int[] groups,
        List inputs,
        int offset
    ) {
        // Entries of inputs must be LoggingParamFactory, or the cast throws; the arrays need
        // offset plus inputs.size() slots, or the writes throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < inputs.size(); i++) {
            LoggingParamFactory current = (LoggingParamFactory) inputs.get(i);
            indices[offset + i] = current.key;
            values[offset + i] = current.value();
            groups[offset + i] = current.group;
        }
    }
}
