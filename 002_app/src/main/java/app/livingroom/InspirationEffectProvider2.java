package app.livingroom;

import android.net.Uri;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.photos.creativeediting.model.SwipeableParams;

/**
 * An inspiration effect as the composer's effect session sees it: told when the session starts,
 * when the model, overlay or selection changes and when it is dismissed; it gives the image, the
 * swipe params, the session id and the status text it shows, and whether it is active.
 */
public interface InspirationEffectProvider2 {
    void onDismiss();

    void onInspirationModelChanged(InspirationModel inspirationModel);

    void onOverlayChanged(ComposerEvent composerEvent);

    void onSelectionChanged(EffectsManager previous, EffectsManager current, TargetingSource targetingSource);

    void onSessionStart();

    void setSwipeEnabled(boolean enabled);

    Uri getImageUri();

    SwipeableParams getSwipeableParams();

    String getSessionId();

    String getStatusText();

    boolean isActive();
}
