package app.livingroom;

import android.view.ViewStub;

import java.lang.ref.WeakReference;

/** The swipe between camera modes of a camera-only composer; its hint view lies in the stub. */
public final class SwipeController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final ViewStub swipeStub;

    public SwipeController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ViewStub swipeStub) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(composerStateHolder);
        this.swipeStub = swipeStub;
    }
}
