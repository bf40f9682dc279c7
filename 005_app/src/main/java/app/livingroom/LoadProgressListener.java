package app.livingroom;

/** Told how far a document's load has come: 0.0 when it starts, 1.0 when it is done. */
public interface LoadProgressListener {
    void onProgressChanged(float percent);
}
