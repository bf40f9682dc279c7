package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class TargetTypeConstants {
	/**
	 * The four target types that get an entry in every target state map.
	 */
	public static final ImmutableSet allTargetTypes = ImmutableSet.of(TargetType2.UNDIRECTED, TargetType2.USER, TargetType2.GROUP, TargetType2.PAGE);
}
