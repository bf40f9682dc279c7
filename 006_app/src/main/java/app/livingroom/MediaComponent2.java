/*
 * Holds the state of one media component and applies queued updates to it by numeric type. Type 0
 * hides the glimmer, 1 sets autoplay and mute, 2 and 3 replace the full-size and thumbnail bitmap
 * references, and 4 swaps the background gradient. Each case loads the current value into a fresh
 * holder, changes it there, then writes it back to the field. GlimmerLoadingListener,
 * FullSizeImageSubscriber and ThumbnailSubscriber send types 0, 2 and 3, and any other type is
 * ignored.
 */
package app.livingroom;

import android.graphics.drawable.TransitionDrawable;

import com.facebook.litho.annotations.Comparable;

import java.util.Iterator;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class MediaComponent2 extends StateContainer {
    @Comparable(type = 13)
    public BackgroundGradient backgroundGradient;
    @Comparable(type = 13)
    public CloseableReference fullSizeImageBitmap;
    @Comparable(type = 13)
    public Boolean isVideoAutoPlayMuted;
    @Comparable(type = 13)
    public Boolean shouldShowGlimmer;
    @Comparable(type = 13)
    public Boolean shouldVideoAutoPlay;
    @Comparable(type = 13)
    public CloseableReference thumbnailImageBitmap;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                StateHolder5 stateHolder5 = new StateHolderImpl();
                stateHolder5.set(this.shouldShowGlimmer);
                MediaImageCallback mediaImageCallback = (MediaImageCallback) objArr[0];
                // Whatever the old value was, the glimmer ends up false after a type 0 update.
                stateHolder5.set(Boolean.valueOf(false));
                // The listener set is backed by a concurrent map, so removing through the iterator
                // does not throw even while image events iterate it. Every glimmer listener is
                // dropped, so later image events no longer trigger this update.
                Iterator it2 = mediaImageCallback.listeners.iterator();
                while (it2.hasNext()) {
                    MediaLoadingListener mediaLoadingListener = (MediaLoadingListener) it2.next();
                    if (mediaLoadingListener.getListenerName().equals("MediaComponentSpec_GlimmerMediaLoadingListener")) {
                        it2.remove();
                    }
                }
                this.shouldShowGlimmer = (Boolean) stateHolder5.value;
                return;
            case 1:
                StateHolder5 stateHolder52 = new StateHolderImpl();
                stateHolder52.set(this.shouldVideoAutoPlay);
                StateHolder5 stateHolder53 = new StateHolderImpl();
                stateHolder53.set(this.isVideoAutoPlayMuted);
                // The first argument is the autoplay flag and the second the mute flag; a null in
                // either slot throws when unboxed.
                Boolean valueOf = Boolean.valueOf(((Boolean) objArr[0]).booleanValue());
                Boolean valueOf2 = Boolean.valueOf(((Boolean) objArr[1]).booleanValue());
                stateHolder52.set(valueOf);
                stateHolder53.set(valueOf2);
                this.shouldVideoAutoPlay = (Boolean) stateHolder52.value;
                this.isVideoAutoPlayMuted = (Boolean) stateHolder53.value;
                return;
            case 2:
                StateHolder5 stateHolder54 = new StateHolderImpl();
                stateHolder54.set(this.fullSizeImageBitmap);
                CloseableReference closeableReference = (CloseableReference) objArr[0];
                CloseableReference closeableReference2 = (CloseableReference) stateHolder54.value;
                // The old reference is closed before it is replaced, so the replaced bitmap is
                // released rather than left open; a missing or already invalid one is left alone.
                if (closeableReference2 != null && closeableReference2.isValid()) {
                    ((CloseableReference) stateHolder54.value).close();
                }
                stateHolder54.set(closeableReference);
                this.fullSizeImageBitmap = (CloseableReference) stateHolder54.value;
                return;
            case 3:
                StateHolder5 stateHolder55 = new StateHolderImpl();
                stateHolder55.set(this.thumbnailImageBitmap);
                CloseableReference closeableReference3 = (CloseableReference) objArr[0];
                CloseableReference closeableReference4 = (CloseableReference) stateHolder55.value;
                // Same release-then-replace rule as type 2, applied to the thumbnail reference.
                if (closeableReference4 != null && closeableReference4.isValid()) {
                    ((CloseableReference) stateHolder55.value).close();
                }
                stateHolder55.set(closeableReference3);
                this.thumbnailImageBitmap = (CloseableReference) stateHolder55.value;
                return;
            case 4:
                StateHolder5 stateHolder56 = new StateHolderImpl();
                stateHolder56.set(this.backgroundGradient);
                BackgroundGradient backgroundGradient = (BackgroundGradient) objArr[0];
                stateHolder56.set(backgroundGradient);
                // A TransitionDrawable gradient cross-fades from its first layer to its second
                // over 500 milliseconds; any other drawable is stored without animation.
                if (backgroundGradient.drawable instanceof TransitionDrawable) {
                    ((TransitionDrawable) backgroundGradient.drawable).setCrossFadeEnabled(true);
                }
                if (backgroundGradient.drawable instanceof TransitionDrawable) {
                    ((TransitionDrawable) backgroundGradient.drawable).startTransition(500);
                }
                this.backgroundGradient = (BackgroundGradient) stateHolder56.value;
                return;
            default:
                return;
        }
    }
}
