/*
 * Mutable holder for the accepted attachment list, which starts empty.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class AttachmentResultHolder {
    public ImmutableList attachments = EmptyLists.EMPTY;
}
