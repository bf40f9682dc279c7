package app.livingroom;

/**
 * Sends a viewer's stars for a video to its target; SendStarsParams holds one and calls no member
 * of it.
 */
public final class StarsController {
}
