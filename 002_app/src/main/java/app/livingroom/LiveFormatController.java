package app.livingroom;

import android.view.View;

/**
 * The live formats picker of the composer form. setShowFormats says whether the form offers live
 * formats at all; setFormatsVisible opens or closes the picker, which opens only while formats are
 * offered. formatsShown is whether the picker is open.
 */
public final class LiveFormatController extends ViewBindingController {
    public final ScopeSnapshot serviceScope;
    public boolean showFormats;
    public boolean formatsShown;

    public LiveFormatController(InjectorLike injector, LivingRoomState livingRoomState) {
        super(livingRoomState);
        this.serviceScope = new ScopeSnapshot(2, injector);
    }

    /** Offers live formats or stops offering them; the picker closes when they are not offered. */
    public final void setShowFormats(boolean show) {
        this.showFormats = show;
        if (!show) {
            this.formatsShown = false;
        }
        applyVisibility();
    }

    /** Opens or closes the picker. */
    public final void setFormatsVisible(boolean visible) {
        this.formatsShown = visible && this.showFormats;
        applyVisibility();
    }

    @Override
    public void onViewLoaded(Object view) {
        super.onViewLoaded(view);
        applyVisibility();
    }

    private void applyVisibility() {
        if (this.view instanceof View) {
            ((View) this.view).setVisibility(this.formatsShown ? View.VISIBLE : View.GONE);
        }
    }
}
