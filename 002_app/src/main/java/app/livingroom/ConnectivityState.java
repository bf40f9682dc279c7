package app.livingroom;

/**
 * Matched by set containment, so requiring CONNECTED needs CONNECTED itself in the snapshot.
 */
public enum ConnectivityState {
	/**
	 * Connected and cost incurred.
	 */
	CONNECTED_METERED,
	/**
	 * Connected and no cost incurred.
	 */
	CONNECTED_UNMETERED,
	/**
	 * Connected, metered or not.
	 */
	CONNECTED
}
