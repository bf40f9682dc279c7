package app.livingroom;

/** Told when the live video's interaction layer moves to another page. */
public interface InteractionStateListener {
    void onPageSelected(FacecastPage page);
}
