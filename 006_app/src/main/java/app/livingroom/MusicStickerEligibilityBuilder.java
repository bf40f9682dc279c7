/*
 * Mutable pair of flags handed to the MusicStickerEligibility constructor.
 */
package app.livingroom;

public final class MusicStickerEligibilityBuilder {
    public boolean musicAllowed;
    public boolean musicEligible;
}
