package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The composer model as the hosts and controllers of every composer read it: its configuration first. */
public interface ComposerModel extends ConfigurationSupplier {
  /** The media and other attachments of the post being composed, in order. */
  ImmutableList getAttachments();
}
