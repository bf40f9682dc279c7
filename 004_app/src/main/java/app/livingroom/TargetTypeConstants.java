/*
 * The four composer target types for which ComposerTargetSelector2 builds states.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class TargetTypeConstants {
	public static final ImmutableSet allTargetTypes = ImmutableSet.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.USER, ComposerTargetType.GROUP, ComposerTargetType.PAGE);
}
