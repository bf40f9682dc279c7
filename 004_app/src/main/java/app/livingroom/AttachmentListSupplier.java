/*
 * Gives access to an immutable list of attachments through a single accessor.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface AttachmentListSupplier {
  ImmutableList getAttachments();
}
