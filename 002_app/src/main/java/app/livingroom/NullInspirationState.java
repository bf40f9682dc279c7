/*
 * An InspirationEffectProvider2 that does nothing. Every callback ignores its arguments, every
 * getter returns null, and isActive reports false.
 */
package app.livingroom;

import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.photos.creativeediting.model.SwipeableParams;

public final class NullInspirationState implements InspirationEffectProvider2 {
    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onInspirationModelChanged(InspirationModel inspirationModel) {
    }

    @Override
    public final void onOverlayChanged(ComposerEvent composerEvent) {
    }

    @Override
    public final void onSelectionChanged(EffectsManager effectListener, EffectsManager effectListener2, TargetingSource targetingSource) {
    }

    @Override
    public final void onSessionStart() {
    }

    @Override
    public final void setSwipeEnabled(boolean z) {
    }

    /**
     * Returns no view, so bindOverlayView never receives an overlay from this provider.
     */
    public final InspirationView createOverlayView(ViewGroup viewGroup, ViewState2 viewState2) {
        return null;
    }

    public final void bindOverlayView(InspirationView inspirationView, ViewState2 viewState2) {
    }

    /**
     * Like the other getters, this returns null, so callers reading the image uri, swipeable
     * params, session id or status text get no value.
     */
    @Override
    public final Uri getImageUri() {
        return null;
    }

    @Override
    public final SwipeableParams getSwipeableParams() {
        return null;
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final String getStatusText() {
        return null;
    }

    public final ViewState2 getEmptyState() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
