package app.livingroom;

import com.google.common.collect.ImmutableSet;

/**
 * Holds a constant one-element set naming the review composer plugin config.
 */
public final class ReviewComposerPluginConfigHolder {
  public static final ImmutableSet reviewPluginConfig = ImmutableSet.of("ReviewComposerPluginConfig");
}
