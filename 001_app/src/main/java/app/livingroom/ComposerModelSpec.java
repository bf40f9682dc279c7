package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The composer's model as the target selector reads it: its configuration, target, tags and attachments. */
public interface ComposerModelSpec {
    ImmutableList getAttachments();
}
