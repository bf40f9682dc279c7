package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A model that carries attachments: a feed story's, or the composer's media. */
public interface HasAttachments {
    /** The attachments; a model that keeps none has none. */
    default ImmutableList getAttachments() {
        return ImmutableList.of();
    }
}
