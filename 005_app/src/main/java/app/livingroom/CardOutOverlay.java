/*
 * Shows an overlay with a thumbnail when the composer switches into inspiration mode, unless a
 * stored preference says it was dismissed, and hides it when the composer switches out of that
 * mode. onModelChanged compares the previous and current editing modes. Showing inflates the stub
 * once, registers the touch listener on the host and posts a show task. hideOverlay undoes the
 * visibility and the registration, and cancels any animation. isInflated, isShowing, container,
 * thumbnail and animator are shared between the two paths.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class CardOutOverlay implements ComposerLifecycleListener {
    /**
     * Found in the host by a fixed id in the constructor. It is inflated at most once because
     * isInflated guards the inflate call.
     */
    public final ViewStub stub;
    public boolean isInflated;
    public ViewGroup container;
    public ImageView thumbnail;
    /**
     * Only read here. While it is running, a new show posts no show task. hideOverlay cancels it.
     */
    public AnimatorSet animator;
    public boolean isShowing;
    /**
     * Weak, so the overlay does not keep the composer alive. Each use calls checkNotNull, so a use
     * after the holder is collected throws.
     */
    private final WeakReference composerRef;
    public ScopeSnapshot serviceContext;
    public final ArViewController host;
    /**
     * Registered on the host each time the overlay shows and removed again by hideOverlay.
     */
    public final TouchListener2 listener;

    public CardOutOverlay(InjectorContext injectorContext_Ref, ComposerStateHolder stateHolder_Ref, ArViewController host_Ref) {
        super();
        this.serviceContext = new ScopeSnapshot(0x1, injectorContext_Ref);
        Preconditions.checkNotNull(stateHolder_Ref);
        this.composerRef = new WeakReference<ComposerStateHolder>(stateHolder_Ref);
        this.host = host_Ref;
        int viewId = 0x7f09210e;
        this.stub = (ViewStub) ViewFinder2.findView(host_Ref, viewId);
        TouchPrefsHandler touchHandler = new TouchPrefsHandler(this);
        this.listener = touchHandler;
    }

    /**
     * Requires container to be non-null. The only caller runs it when isShowing is true, and
     * isShowing is set only after inflation has assigned container.
     */
    public static void hideOverlay(CardOutOverlay overlay_ref) {
        ViewGroup container_ref = overlay_ref.container;
        int gone = 8;
        container_ref.setVisibility(gone);
        ArViewController host_ref = overlay_ref.host;
        TouchListener2 listener_ref = overlay_ref.listener;
        ((InspirationListenerRegistry) (Object) host_ref).listeners.remove(listener_ref);
        AnimatorSet anim_ref = overlay_ref.animator;
        if (anim_ref != null) {
            anim_ref.cancel();
        }
        overlay_ref.isShowing = false;
    }

    @Override
    public final void onComposerEvent(ComposerEvent event_Ref) {
    }

    @Override
    public final void onModelChanged(Object oldModel_Ref, Object newModel_Ref) {
        // The first argument is the previous model. mode is the old editing mode and mode2 is the
        // current one, read from the holder.
        ComposerModelImpl model_Ref = (ComposerModelImpl) oldModel_Ref;
        Object stateObj = this.composerRef.get();
        Preconditions.checkNotNull(stateObj);
        ComposerStateHolder stateHolder = (ComposerStateHolder) stateObj;
        ComposerModelHolder modelHolder = (ComposerModelHolder) stateHolder;
        ComposerMode mode = model_Ref.A0O().B0t();
        ComposerModelImpl modelImpl2 = (ComposerModelImpl) modelHolder.getComposerModel();
        ComposerMode mode2 = modelImpl2.A0O().B0t();
        ComposerMode inspirationMode = ComposerEditingMode.INSPIRATION;
        boolean showOverlay = false;
        // Shows only on entering inspiration mode with the preference unset. For example, old
        // MEDIA, new INSPIRATION and a stored false gives showOverlay = true.
        if (mode != inspirationMode && mode2 == inspirationMode) {
            boolean dismissed = ((FbSharedPreferences) ServiceLocator.get(0, 0x6510, this.serviceContext)).Arc(InspirationPrefKeys.videoTrimmingNuxDismissedKey, false);
            showOverlay = !dismissed;
        }
        // Hides only on leaving inspiration mode while the overlay is showing. Any other non-show
        // case returns without changes.
        if (showOverlay == false && this.isShowing && mode == inspirationMode && mode2 != inspirationMode) {
            CardOutOverlay.hideOverlay(this);
            return;
        }
        if (showOverlay == false) {
            return;
        }
        boolean inflated_ref = this.isInflated;
        // The image load is posted to the thumbnail, so it runs on a later turn of the view's
        // message queue, after inflation has finished.
        if (inflated_ref == false) {
            ViewGroup guy = (ViewGroup) this.stub.inflate();
            this.container = guy;
            int thumbId = 0x7f090f68;
            ImageView thumb = (ImageView) ViewFinder2.findView(guy, thumbId);
            this.thumbnail = thumb;
            OverlayImageLoadTask loadTask = new OverlayImageLoadTask(this);
            thumb.post(loadTask);
            this.isInflated = true;
        }
        this.container.setVisibility(View.VISIBLE);
        ArViewController host_ref = this.host;
        TouchListener2 listener_ref = this.listener;
        ((InspirationListenerRegistry) (Object) host_ref).listeners.add(listener_ref);
        this.isShowing = true;
        AnimatorSet anim_ref = this.animator;
        // The show task is posted when no animator exists or the existing one has stopped. If it
        // is still running, nothing new is posted.
        if (anim_ref == null) {
            ImageView thumb = this.thumbnail;
            OverlayShowTask showTask = new OverlayShowTask(this);
            thumb.post(showTask);
            return;
        }
        boolean running_ref = anim_ref.isRunning();
        if (running_ref == false) {
            ImageView thumb = this.thumbnail;
            OverlayShowTask showTask = new OverlayShowTask(this);
            thumb.post(showTask);
            return;
        }
    }

}
