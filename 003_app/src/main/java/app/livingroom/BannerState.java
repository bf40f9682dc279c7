package app.livingroom;

/**
 * The game's status banner: the text and background colour resources it shows, -1 while unset.
 */
public final class BannerState {
    public int textResId = -1;
    public int colorResId = -1;
}
