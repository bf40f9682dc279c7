package app.livingroom;

/**
 * Told when a screen asks to be closed or has finished its work.
 */
public interface FinishListener {
    void onClose();

    void onFinish();
}
