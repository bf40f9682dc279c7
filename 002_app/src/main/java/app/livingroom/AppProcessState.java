package app.livingroom;

public enum AppProcessState {
	/**
	 * Requirements are checked by set containment, so each constant matches only itself in a
	 * snapshot.
	 */
	FOREGROUND,
	BACKGROUND,
	/**
	 * Matches either foreground or background.
	 */
	FOREGROUND_OR_BACKGROUND
}
