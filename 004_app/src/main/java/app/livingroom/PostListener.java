package app.livingroom;

/** Told when the viewer posts from the share sheet. */
public interface PostListener {
    void onPost();
}
