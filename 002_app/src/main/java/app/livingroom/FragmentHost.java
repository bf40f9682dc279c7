package app.livingroom;

/**
 * The fragment that hosts a media picker card: told when the user is done choosing or cancels.
 */
public interface FragmentHost {
    void onDone();

    void onCancel();
}
