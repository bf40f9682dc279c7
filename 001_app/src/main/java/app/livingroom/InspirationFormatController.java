package app.livingroom;

import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.photos.creativeediting.model.SwipeableParams;

/**
 * Runs one inspiration format (such as a mask effect) in the camera: it is bound to the
 * inspiration's model, attached to the capture's effects manager, and stopped.
 */
public interface InspirationFormatController {
    String getEffectId();

    String getMaskTitle();

    SwipeableParams getSwipeableParams();

    ViewState2 getPreviewOverlay();

    void reset();

    void bindModel(InspirationModel inspirationModel);

    Uri getIconUri();

    void attachCaptureController(EffectsManager previousController, EffectsManager newController, TargetingSource targetingSource);

    void onBindView(InspirationView inspirationView, ViewState2 viewState);

    InspirationView createViewHolder(ViewGroup parent, ViewState2 viewState);

    void onResume();

    void stop(boolean endSession);

    void updateSafeArea();

    void setPreviewCallback(ComposerEvent composerEvent);
}
