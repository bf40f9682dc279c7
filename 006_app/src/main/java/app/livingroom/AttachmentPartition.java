/*
 * Immutable result of partitioning: the accepted media and the rejection reasons.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class AttachmentPartition {
    public final ImmutableList rejectedErrors;
    public final ImmutableList validAttachments;

    /**
     * The accepted list comes first and the error list second, so swapping the arguments mixes the
     * two lists.
     */
    public AttachmentPartition(ImmutableList immutableList, ImmutableList immutableList2) {
        this.validAttachments = immutableList;
        this.rejectedErrors = immutableList2;
    }
}
