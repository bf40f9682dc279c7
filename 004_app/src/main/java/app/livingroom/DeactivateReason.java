/*
 * Reasons attached to a composer target that keep it from being usable.
 */
package app.livingroom;

public enum DeactivateReason {
	POST_NOT_PUBLIC,
	FRIEND_TAGGING_NOT_ALLOWED,
	MULTIMEDIA_NOT_ALLOWED
}
