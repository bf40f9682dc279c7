package app.livingroom;

/**
 * The nux section of a screen: while its fragment's view stands, the keyboard pans the window
 * instead of resizing it; the earlier mode is put back when the view goes.
 */
public final class NuxSection extends FragmentLifecycleAdapter {
    /** The soft input mode saved when the view was made; -1 while none is saved. */
    public int previousSoftInputMode = -1;
}
