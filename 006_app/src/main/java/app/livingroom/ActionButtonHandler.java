package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The action button of the camera's secondary tray: a tap goes to the tray's callbacks. */
public final class ActionButtonHandler implements ComposerTool {
    public final ScopeSnapshot scope;
    public final WeakReference holderRef;
    private final SecondaryTrayCallbacks callbacks;

    public ActionButtonHandler(InjectorContext injector, ComposerStateHolder holder, SecondaryTrayCallbacks callbacks) {
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
        this.callbacks = callbacks;
    }

    @Override
    public final ClickAction2 getClickAction() {
        return this.callbacks;
    }
}
