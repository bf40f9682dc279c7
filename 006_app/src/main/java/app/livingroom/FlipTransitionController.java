/*
 * Drives a two-view flip animation for the capture button's center icon. A front and a back
 * ImageView, inflated from the same stub holder, rotate about a vertical edge, translate and fade
 * in opposite directions as a progress value goes from 0 to 1. PageScrollListener2 feeds
 * page-scroll progress into bindButtonStyle and applyFlipTransform while the animating flag is
 * false. onModelChanged sets that flag when recording starts or the camera opens, flattening both
 * views and leaving only the back icon shown. The flag is cleared when ComposerDiffChecks reports
 * a change, when the camera closes, or when onComposerEvent receives the event with ordinal 3.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class FlipTransitionController implements AttachmentHost {
    /**
     * While true, PageScrollListener2 skips its flip updates, so scrolling cannot overwrite the
     * flattened state set up by onModelChanged.
     */
    public boolean animating;
    /**
     * Weak reference to the composer state holder; onModelChanged checks it with
     * Preconditions.checkNotNull, so a collected holder makes it throw NullPointerException.
     */
    private final WeakReference holderRef;
    public final ViewStubHolder2 frontView;
    public final ViewStubHolder2 backView;
    /**
     * Capture modes indexed by pager position; PageScrollListener2 reads one entry for each of the
     * two pages a scroll is between.
     */
    public final ImmutableList buttonStyles;
    public ScopeSnapshot injector;

    public FlipTransitionController(InjectorContext injectorContext, ComposerStateHolder holder, ViewStubHolder2 viewStubHolder, ImmutableList captureModes) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        // A null holder is rejected here, before the weak reference is taken.
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
        this.frontView = new ViewStubHolder2(viewStubHolder, 2131302531);
        this.backView = new ViewStubHolder2(viewStubHolder, 2131301292, Integer.valueOf(2131301293));
        this.buttonStyles = captureModes;
    }

    /**
     * Progress 0 shows only view2 and progress 1 shows only view; in between, view swings in from
     * -90 degrees about its right edge while view2 swings out to 90 degrees about its left edge.
     * Example with both views 100 px wide at progress 0.5: view gets alpha 0.5, translationX -100
     * and rotationY -45; view2 gets alpha 0.5, translationX 100 and rotationY 45.
     */
    public static void applyFlipTransform(View view, View view2, float animationProgress) {
        float width = view.getWidth();
        float height = view.getHeight();
        float mapRange = (float) Interpolations.mapRange(animationProgress, 0.0d, 1.0d, -90.0d, 0.0d);
        float mapRange2 = (float) Interpolations.mapRange(animationProgress, 0.0d, 1.0d, (-2.0f) * width, 0.0d);
        view.setAlpha((float) Interpolations.mapRange(animationProgress, 0.0d, 1.0d, 0.0d, 1.0d));
        view.setTranslationX(mapRange2);
        view.setRotationY(mapRange);
        view.setPivotX(width);
        view.setPivotY(height / 2.0f);
        float width2 = view2.getWidth();
        float height2 = view2.getHeight();
        float mapRange3 = (float) Interpolations.mapRange(animationProgress, 0.0d, 1.0d, 0.0d, 90.0d);
        float mapRange4 = (float) Interpolations.mapRange(animationProgress, 0.0d, 1.0d, 0.0d, 2.0f * width2);
        view2.setAlpha((float) Interpolations.mapRange(animationProgress, 0.0d, 1.0d, 1.0d, 0.0d));
        view2.setTranslationX(mapRange4);
        view2.setRotationY(mapRange3);
        view2.setPivotX(0.0f);
        view2.setPivotY(height2 / 2.0f);
    }

    /**
     * Restores translation, rotation and a centered pivot but leaves alpha untouched, so callers
     * set alpha themselves where it matters.
     */
    private static void resetImageTransform(ImageView imageView) {
        imageView.setTranslationX(0.0f);
        imageView.setRotationY(0.0f);
        imageView.setPivotX(imageView.getWidth() / 2.0f);
        imageView.setPivotY(imageView.getHeight() / 2.0f);
    }

    @Override
    public final void onModelChanged(Object obj, Object obj2) {
        ComposerModelImpl previousModel = (ComposerModelImpl) obj;
        Object holder = this.holderRef.get();
        Preconditions.checkNotNull(holder);
        ComposerModelImpl currentModel = (ComposerModelImpl) ((ComposerModelHolder) (ComposerStateHolder) holder).getComposerModel();
        // Leaving edit mode back into inspiration mode rebinds both icons to the current capture
        // mode and resets to progress 0, where the front is hidden at -90 degrees and the back is
        // fully shown.
        if (ComposerEventDispatcher.isInEditMode(previousModel) && !ComposerEventDispatcher.isInEditMode(currentModel) && ComposerEventDispatcher.isInspirationMode(currentModel)) {
            CaptureMode captureMode = ((ComposerModelImpl) ((ComposerModelHolder) (ComposerStateHolder) this.holderRef.get()).getComposerModel()).getCameraState().getCaptureMode();
            bindButtonStyle(this, (ImageView) this.backView.getView(), captureMode);
            bindButtonStyle(this, (ImageView) this.frontView.getView(), captureMode);
            applyFlipTransform(this.frontView.getView(), this.backView.getView(), 0.0f);
        }
        // Only the step into RECORDING counts, not staying in it.
        boolean enteredRecording = currentModel.getCameraState().getCaptureStatus() == IntegerEnums.RECORDING
                && previousModel.getCameraState().getCaptureStatus() != IntegerEnums.RECORDING;
        if (!enteredRecording) {
            boolean becameActive = currentModel.getCameraState().isOpened && !previousModel.getCameraState().isOpened;
            if (!becameActive) {
                // Neither recording started nor camera opened: the animating flag is dropped on
                // any ComposerDiffChecks change or when the camera closes, and otherwise left as
                // it is.
                if (ComposerDiffChecks.changed(previousModel, currentModel)
                        || (!currentModel.getCameraState().isOpened && previousModel.getCameraState().isOpened)) {
                    this.animating = false;
                }
                return;
            }
        }
        // Recording started or camera opened: scroll-driven flips are blocked, both views are
        // flattened, the front icon is blanked, and the back view shows the current mode's center
        // drawable fully opaque, or no drawable when its id is -1.
        this.animating = true;
        resetImageTransform((ImageView) this.frontView.getView());
        resetImageTransform((ImageView) this.backView.getView());
        ((ImageView) this.frontView.getView()).setImageDrawable(null);
        int centerDrawableId = currentModel.getCameraState().getCaptureMode().captureButtonCenterNormalDrawable;
        ((ImageView) this.backView.getView()).setImageDrawable(centerDrawableId != -1
                ? ColorResolver.getDrawable((Context) ServiceLocator.getService(0, 41360, this.injector), centerDrawableId)
                : null);
        ((ImageView) this.backView.getView()).setAlpha(1.0f);
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {
        // Only the event with ordinal 3 releases the animating flag; every other event is ignored.
        if (event.ordinal() == 3) {
            this.animating = false;
        }
    }

    /**
     * Sets the drawable and tint of imageView from captureMode, where -1 in either id means none.
     * With no drawable the method returns before touching the color filter, so the filter is left
     * unchanged; with a drawable but no color id, the filter is cleared.
     */
    public static void bindButtonStyle(FlipTransitionController flipTransitionController, ImageView imageView, CaptureMode captureMode) {
        Context context;
        Context context2;
        int centerDrawableId = captureMode.captureButtonCenterNormalDrawable;
        if (centerDrawableId == -1) {
            imageView.setImageDrawable(null);
            return;
        }
        context = (Context) ServiceLocator.getService(0, 41360, flipTransitionController.injector);
        imageView.setImageDrawable(ColorResolver.getDrawable(context, centerDrawableId));
        int captureButtonCenterDrawableColorId = captureMode.captureButtonCenterDrawableColorId;
        if (captureButtonCenterDrawableColorId != -1) {
            context2 = (Context) ServiceLocator.getService(0, 41360, flipTransitionController.injector);
            imageView.setColorFilter(ColorResolver.getColor(context2, captureButtonCenterDrawableColorId));
            return;
        }
        imageView.clearColorFilter();
    }
}
