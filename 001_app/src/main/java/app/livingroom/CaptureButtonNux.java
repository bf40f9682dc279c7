package app.livingroom;

/**
 * A hint shown beside a capture button (a NUX or a zoom control): shown while the button's mode is
 * on, hidden when it goes.
 */
public interface CaptureButtonNux {
    void show();

    void hide();
}
