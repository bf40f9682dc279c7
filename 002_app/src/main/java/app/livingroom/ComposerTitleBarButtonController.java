/*
 * Shows, hides and restyles a lazily inflated title-bar button in the composer. The button's state
 * depends on a capability check and on whether the current model has a simple attachment. The
 * constructor sets the first state, and onModelUpdated recomputes it only when something relevant
 * changed. refreshState picks one of three visibility constants and applyState turns it into view
 * changes. onStateChanged reacts to composer events by refreshing the glyph or collapsing the
 * title text. The composer model holder is held through a WeakReference, so each lookup goes
 * through composerModelRef.get().
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ComposerTitleBarButtonController implements AttachmentHost {
    public ScopeSnapshot injectionContext;
    private final Context context;
    public final ComposerFeatureConfig composerConfig;
    public final View.OnClickListener clickListener = new ComposerTitleBarButtonClickListener(this);
    public final ViewStubHolder lazyViewHolder;
    public final LanguageSettings buttonCache;
    public final WeakReference composerModelRef;

    /**
     * obj is compared as the earlier model; its simpleAttachment is checked against the current
     * model's by reference. Example: the capability is on and the button is not inflated yet, so
     * z2 is false, the two values differ and refreshState runs.
     */
    public final void onModelUpdated(Object obj, Object obj2) {
        boolean z;
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) obj;
        boolean hasCapability = ((ComposerExperimentHost) ((ComposerStateHolder) ((ComposerModelHolder) this.composerModelRef.get())).getComposerState()).getCapabilityChecker().isEnabled(VisibilityState2.TITLE_BAR_BUTTON);
        boolean z2 = false;
        // Counts as shown only when the view is already inflated and VISIBLE, so a never-inflated
        // button reads as hidden.
        if (this.lazyViewHolder.isInflated() && ((TitleBarButtonView) this.lazyViewHolder.getView()).getVisibility() == View.VISIBLE) {
            z2 = true;
        }
        // Refreshes when the capability disagrees with what is on screen, or when the capability
        // and config are both on and the attachment object changed or there is no earlier model.
        if (hasCapability != z2 || (hasCapability && this.composerConfig.isEnabled() && !(composerModelImpl != null && composerModelImpl.simpleAttachment == ((ComposerModelImpl) ((ComposerModelHolder) this.composerModelRef.get()).getComposerModel()).simpleAttachment))) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            refreshState();
        }
    }

    /**
     * Value 0 hides the button. Values 1 and 2 style it and make it visible, and any other value
     * does nothing. The two styles differ in background, margins, padding and glyph colour list.
     */
    private void applyState(Integer num) {
        int intValue = num.intValue();
        if (intValue == 0) {
            this.lazyViewHolder.hide();
        } else if (intValue == 1 || intValue == 2) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((TitleBarButtonView) this.lazyViewHolder.getView()).getLayoutParams();
            // Style 1 has no background, an end margin only and uniform padding. Style 2 has a
            // drawable background, equal top and end margins, and uses style 1's end-margin
            // dimension as its padding.
            if (intValue == 1) {
                ((TitleBarButtonView) this.lazyViewHolder.getView()).setBackgroundResource(0);
                int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(2132082688);
                int dimensionPixelSize2 = this.context.getResources().getDimensionPixelSize(2132082696);
                marginLayoutParams.setMargins(0, 0, dimensionPixelSize2, 0);
                ((TitleBarButtonView) this.lazyViewHolder.getView()).setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                ((TitleBarButtonView) this.lazyViewHolder.getView()).setGlyphColor(this.context.getResources().getColorStateList(2131099887));
            } else {
                ((TitleBarButtonView) this.lazyViewHolder.getView()).setBackgroundDrawable(ColorResolver.getDrawable(this.context, 2132148481));
                int dimensionPixelSize3 = this.context.getResources().getDimensionPixelSize(2132082719);
                int dimensionPixelSize4 = this.context.getResources().getDimensionPixelSize(2132082696);
                marginLayoutParams.setMargins(0, dimensionPixelSize3, dimensionPixelSize3, 0);
                ((TitleBarButtonView) this.lazyViewHolder.getView()).setPadding(dimensionPixelSize4, dimensionPixelSize4, dimensionPixelSize4, dimensionPixelSize4);
                ((TitleBarButtonView) this.lazyViewHolder.getView()).setGlyphColor(this.context.getResources().getColorStateList(2131099888));
            }
            ((TitleBarButtonView) this.lazyViewHolder.getView()).setLayoutParams(marginLayoutParams);
            ((TitleBarButtonView) this.lazyViewHolder.getView()).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses NONE when the capability is off. It chooses SECONDARY when the config is enabled and
     * the model has a simple attachment, and PRIMARY otherwise.
     */
    private void refreshState() {
        if (!((ComposerExperimentHost) ((ComposerStateHolder) ((ComposerModelHolder) this.composerModelRef.get())).getComposerState()).getCapabilityChecker().isEnabled(VisibilityState2.TITLE_BAR_BUTTON)) {
            applyState(VisibilityState2.NONE);
        } else if (this.composerConfig.isEnabled() && ((ComposerModelImpl) ((ComposerModelHolder) this.composerModelRef.get()).getComposerModel()).simpleAttachment != null) {
            applyState(VisibilityState2.SECONDARY);
        } else {
            applyState(VisibilityState2.PRIMARY);
        }
    }

    public final void onStateChanged(ComposerEvent event) {
        // Dispatches on the event's enum ordinal. Ordinal 3 refreshes the glyph, 16 and 17
        // collapse the title, and every other event is ignored. No case inflates the view.
        switch (event.ordinal()) {
            case 3:
                if (this.lazyViewHolder.isInflated()) {
                    ((TitleBarButtonView) this.lazyViewHolder.getView()).setImageResource(this.buttonCache.language.imageSource);
                    return;
                }
                return;
            case 16:
            case 17:
                if (this.lazyViewHolder.isInflated()) {
                    TitleBarButtonView titleBarButtonView = (TitleBarButtonView) this.lazyViewHolder.getView();
                    // The container also loses its background and padding.
                    titleBarButtonView.titleText.setVisibility(View.GONE);
                    titleBarButtonView.container.setBackgroundResource(0);
                    titleBarButtonView.container.setPadding(0, 0, 0, 0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public ComposerTitleBarButtonController(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, ViewStub viewStub) {
        this.injectionContext = new ScopeSnapshot(1, injectorContext);
        this.composerConfig = ComposerFeatureConfig.getInstance(injectorContext);
        this.context = ContextProvider.getContext(injectorContext);
        this.buttonCache = LanguageSettings.getInstance(injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        // A weak reference does not keep the holder alive. The null check only covers construction
        // time.
        this.composerModelRef = new WeakReference(composerModelHolder);
        // The binder receives this before construction finishes. It configures the view when the
        // holder inflates it.
        this.lazyViewHolder = new ViewStubHolder(viewStub, new TitleBarButtonBinder2(this));
        // Must come after lazyViewHolder and the other fields are set, because applyState and the
        // capability lookup use them.
        refreshState();
    }
}
