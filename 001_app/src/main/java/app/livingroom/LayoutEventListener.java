package app.livingroom;

/**
 * Follows a scene layout as it loads: its progress in percent, its status changes, and its end.
 */
public interface LayoutEventListener {
    void onProgress(int progress);

    void onStatusChanged(LayoutStatus status);

    void onComplete();
}
