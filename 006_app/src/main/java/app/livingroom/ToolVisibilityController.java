/*
 * Decides a composer tool's visibility and enabled state from the host model, which is read
 * through a weak reference on every query.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ToolVisibilityController extends ToolVisibility {
    private final ComposerTool tool;
    public final WeakReference hostRef;

    public ToolVisibilityController(ComposerModelHolder host, ComposerTool tool) {
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
        this.tool = tool;
    }

    @Override
    public final ComposerTool getListener() {
        // Returns the tool given at construction.
        return this.tool;
    }

    @Override
    public final int getVisibility() {
        Object model = this.hostRef.get();
        Preconditions.checkNotNull(model);
        ConfigurationSupplier configSupplier = (ConfigurationSupplier) ((ComposerModelHolder) model).getComposerModel();
        ComposerModelImpl modelImpl = (ComposerModelImpl) configSupplier;

        if (ComposerEventDispatcher.isEditable(modelImpl) && modelImpl.getToolState().enabled &&
            InspirationGuard.hasDisplayMode(configSupplier)) {

            return View.VISIBLE;
        }
        else {
            return View.GONE;
        }
    }

    @Override
    public final boolean isEnabled() {
        Object visModel = this.hostRef.get();
        Preconditions.checkNotNull(visModel);
        return InspirationGuard.hasDisplayMode((ConfigurationSupplier) ((ComposerModelHolder) visModel).getComposerModel());
    }
}
