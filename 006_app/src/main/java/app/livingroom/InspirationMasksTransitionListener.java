/*
 * Lifecycle listener that tells the mask transition controller when the composer's inspiration
 * route moves into a mask or effect route before capture. A route counts as a mask route if it
 * equals "masks" or MaskRoutes.isMaskRoute accepts it. Moving from a non-mask to a mask route
 * calls onEnter, plus onFirstEnter while firstEnterHandled is false; moving into an effect route
 * calls onEnter alone.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InspirationMasksTransitionListener implements ComposerLifecycleListener {
    public ScopeSnapshot scopeSnapshot;
    /**
     * Set after the first onFirstEnter and reset by the event with ordinal 11, after which
     * onFirstEnter can fire again.
     */
    public boolean firstEnterHandled = false;
    private final WeakReference<ComposerStateHolder> stateHolderRef;

    public InspirationMasksTransitionListener(InjectorLike injectorLike, ComposerStateHolder composerStateHolder) {
        this.scopeSnapshot = new ScopeSnapshot(1, injectorLike);
        this.stateHolderRef = new WeakReference(Preconditions.checkNotNull(composerStateHolder));
    }

    @Override
    public final void onModelChanged(Object oldModel, Object oldState) {
        ComposerModelImpl previousModel = (ComposerModelImpl) oldModel;
        ComposerModelImpl currentModel = (ComposerModelImpl) ((ComposerModelHolder) Preconditions.checkNotNull(this.stateHolderRef.get())).getComposerModel();
        // Post-capture models trigger nothing, whatever the routes.
        if (!InspirationModelUtil.isPostCapture(currentModel)) {
            // Both routes are dereferenced, so a null route on either model throws
            // NullPointerException.
            String previousRoute = previousModel.getInspirationState().route;
            String currentRoute = currentModel.getInspirationState().route;
            // Fires only on the crossing: going from one mask route to another, or staying on
            // "masks", calls nothing.
            if ((currentRoute.equals("masks") || MaskRoutes.isMaskRoute(currentRoute)) && !(previousRoute.equals("masks") || MaskRoutes.isMaskRoute(previousRoute))) {
                ((MaskTransitionController) ServiceLocator.getInstance(0, 49189, this.scopeSnapshot)).onEnter();
                if (!this.firstEnterHandled) {
                    ((MaskTransitionController) ServiceLocator.getInstance(0, 49189, this.scopeSnapshot)).onFirstEnter();
                    this.firstEnterHandled = true;
                }
            }
            // Checked independently of the mask test, so a route that is both a mask and an effect
            // route calls onEnter twice in one change.
            if (MaskRoutes.isEffectRoute(currentRoute) && !MaskRoutes.isEffectRoute(previousRoute)) {
                ((MaskTransitionController) ServiceLocator.getInstance(0, 49189, this.scopeSnapshot)).onEnter();
            }
        }
    }

    @Override
    public final void onComposerEvent(ComposerEvent composerEvent) {
        if (composerEvent.ordinal() == 11) {
            this.firstEnterHandled = false;
        }
    }
}
