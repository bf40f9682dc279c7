package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The action button of the camera's secondary tray (it switches the tray's layout): shown while the camera surface is up, usable while nothing is saved or posted. */
public final class ActionTrayItem extends ToolVisibility {
    public final WeakReference holderRef;
    private final ComposerTool tool;

    public ActionTrayItem(InjectorContext injector, ComposerModelHolder holder, ActionButtonHandler tool) {
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
        this.tool = tool;
    }

    private ComposerModelImpl model() {
        Object holder = this.holderRef.get();
        Preconditions.checkNotNull(holder);
        return (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel();
    }

    @Override
    public final ComposerTool getListener() {
        return this.tool;
    }

    @Override
    public final int getVisibility() {
        return ComposerEventDispatcher.isInspirationMode(model()) ? View.VISIBLE : View.GONE;
    }

    @Override
    public final boolean isEnabled() {
        return ComposerEventDispatcher.isEditable(model());
    }
}
