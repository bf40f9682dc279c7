package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;

/**
 * Callers pair addVisibilityListener with removeVisibilityListener, as PendingPlugin does in
 * onStart and onStop.
 */
public interface InspirationPanel {
    void addVisibilityListener(VisibilityListener visibilityListener);

    void setInspirationModel(InspirationModel inspirationModel);

    void updateInspirationModel(InspirationModel inspirationModel);

    void removeVisibilityListener(VisibilityListener visibilityListener);

    boolean isVisible();

    void setVisible(boolean z);

    /** Closes the formats tray. */
    void hideFormats();

    /** Closes the inspiration (effects) tray. */
    void hideInspiration();

    /** The inspiration the broadcaster chose, or null. */
    Object getSelectedInspiration();

    /** The id of the session the panel has been open for. */
    Object getInspirationSessionId();

    /** Whether the broadcaster used one of the panel's creative tools. */
    boolean isUsed();
}
