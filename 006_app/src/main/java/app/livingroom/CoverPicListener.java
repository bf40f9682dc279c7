package app.livingroom;

public interface CoverPicListener {
    /**
     * The viewer's cover photo changed; the uri may be null when the response lacked it.
     */
    void onCoverPicChanged(String coverUri);
}
