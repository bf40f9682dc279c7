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
}
