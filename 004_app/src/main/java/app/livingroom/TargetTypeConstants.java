package app.livingroom;

import X.G7l;

public final class TargetTypeConstants {
	/**
	 * The four target types that get an entry in every target state map.
	 */
	public static final G7l allTargetTypes = G7l.A08(TargetType2.UNDIRECTED, TargetType2.USER, TargetType2.GROUP, TargetType2.PAGE);
}
