/*
 * Holds a scope snapshot built from the injector, a weak reference to the composer model holder
 * and a dialog click listener.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ComposerDialogHolder {
    public final DialogInterface.OnClickListener ref;
    public final WeakReference reference;
    public ScopeSnapshot provider;

    public ComposerDialogHolder(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, DialogInterface.OnClickListener onClickListener) {
        this.provider = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        // Because the reference is weak, the holder does not keep the composer reachable, and
        // get() may later return null.
        this.reference = new WeakReference<>(composerModelHolder);
        this.ref = onClickListener;
    }
}
