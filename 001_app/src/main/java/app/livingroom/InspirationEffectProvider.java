package app.livingroom;

import android.net.Uri;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.photos.creativeediting.model.SwipeableParams;

/**
 * One camera effect as the effects layout drives it: it is given its model, attached to the
 * capture's effect managers, told of composer events and model updates, and released; the layout
 * shows its overlay view, its hint and its overlay image.
 */
public interface InspirationEffectProvider extends LayoutRequest {
    void bindModel(InspirationModel model);

    void setInspirationModel(InspirationModel model);

    void attachTo(EffectsManager previous, EffectsManager current, TargetingSource targetingSource);

    void handleComposerEvent(ComposerEvent event);

    void onModelUpdated();

    /** Stops the effect; endSession also ends its session. */
    void release(boolean endSession);

    SwipeableParams getSwipeableParams();

    Uri getOverlayUri();

    boolean isHintSuppressed();

    String getHintText();
}
