/*
 * Shows the sticker button over the composer when the current model has active inspiration, a
 * sticker button the configuration does not hide, and a primary sticker. The button fades in
 * through a reused 500 ms alpha animator. onUpdate compares the previous model it is given with
 * the current one read through a weak reference to the host. It hides the button again in two
 * cases. ButtonFadeListener shares isCancelled and the stub view with this class.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InspirationButtonVisibilityController implements AttachmentHost {
    public static final Logger3 LOG = Logger3.forClass(InspirationButtonVisibilityController.class);
    public ObjectAnimator buttonAnimator;
    public ColorableButton button;
    /**
     * Set when a fade-in starts and cleared only when the models compare as unchanged; while it is
     * set, no further fade-in starts.
     */
    public boolean isAnimating;
    public boolean isCancelled;
    public final WeakReference hostRef;
    public final ViewStubHolder stubHolder;

    /**
     * A null holder fails here at construction. The weak reference lets the host be collected,
     * after which onUpdate throws at its checkNotNull.
     */
    public InspirationButtonVisibilityController(ComposerStateHolder newcomposerstateholder, ViewStubHolder viewstubholder) {
        Preconditions.checkNotNull(newcomposerstateholder);
        this.hostRef = new WeakReference(newcomposerstateholder);
        this.stubHolder = viewstubholder;
    }

    @Override
    public final void onComposerEvent(ComposerEvent composereventname) {
    }

    @Override
    public final void onUpdate(Object obj, Object obj2) {
        // The first argument is the previous model; the second is ignored, and the current model
        // is read from the host instead.
        ConfigurationSupplier earlier = (ConfigurationSupplier) obj;
        Object earlier2 = this.hostRef.get();
        Preconditions.checkNotNull(earlier2);
        ConfigurationSupplier later = (ConfigurationSupplier) ((ComposerModelHolder) (ComposerStateHolder) earlier2).getComposerModel();
        boolean showInspirationButton = false;
        if (!this.isAnimating && ComposerEventDispatcher.isInspirationActive((ComposerModelImpl) later)) {
            InspirationConfiguration inspirationConfiguration = later.getConfiguration().inspirationConfiguration;
            Preconditions.checkNotNull(inspirationConfiguration);
            if (!inspirationConfiguration.hideStickerButton) {
                boolean z;
                if (PrimaryStickerFinder.findStickerParams(ComposerStickerUtils.getStickerState((AttachmentListSupplier) later)) != null) {
                    z = true;
                } else {
                    z = false;
                }
                showInspirationButton = z;
            }
        }
        if (showInspirationButton) {
            this.isAnimating = true;
            // The button is looked up and styled only on first show: a bottom margin from a
            // dimension resource, its label, and a click listener bound to this controller.
            if (this.button == null) {
                this.button = (ColorableButton) ViewFinder2.find(this.stubHolder.getView(), 2131300202);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.button.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, (int) this.button.getContext().getResources().getDimension(2132082874));
                this.button.setLayoutParams(layoutParams);
                this.button.setUsedAsButton(true);
                this.button.setText(2131832114);
                this.button.setOnClickListener(new StickerButtonClickListener(this));
            }
            this.stubHolder.getView().setVisibility(View.VISIBLE);
            if (this.buttonAnimator == null) {
                // Created once and restarted on later shows; the listener resets alpha to 0 at
                // start, so each run fades in from fully transparent.
                this.buttonAnimator = ObjectAnimator.ofFloat(this.stubHolder.getView(), View.ALPHA, new float[]{0.0f, 1.0f});
                this.buttonAnimator.setDuration(500);
                this.buttonAnimator.addListener(new ButtonFadeListener(this));
            }
            this.buttonAnimator.start();
        } else {
            ComposerModelImpl earlierModel = (ComposerModelImpl) earlier;
            ComposerModelImpl laterModel = (ComposerModelImpl) later;
            // When isModelUnchanged reports true, the button is hidden at zero alpha and
            // isAnimating is cleared, so a later update can fade it in again.
            if (ComposerEventDispatcher.isModelUnchanged(earlierModel, laterModel)) {
                this.isAnimating = false;
                this.stubHolder.getView().setVisibility(View.GONE);
                this.stubHolder.getView().setAlpha(0.0f);
                return;
            }
            // Entering DRAGGABLE_TEXT_EDITING_CREATED hides a visible button but leaves
            // isAnimating set. The inflated check comes first, so getVisibility is only read on an
            // inflated stub.
            if (this.stubHolder.isInflated() && this.stubHolder.getView().getVisibility() == View.VISIBLE && laterModel.getEditingState().getComposerMode().equals(ComposerMode.DRAGGABLE_TEXT_EDITING_CREATED)) {
                this.stubHolder.getView().setVisibility(View.GONE);
            }
        }
    }
}
