package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;

/**
 * Told when the user picks a minutiae (a feeling or activity) with its message.
 */
public interface MinutiaeSelectionListener {
    void onMinutiaeSelected(String eventMessage, MinutiaeObject minutiae);
}
