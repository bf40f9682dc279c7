/*
 * Decides whether a composer tool is shown, based on the host's inspiration configuration and two
 * dispatcher checks on the model. It reads the model through a weak host reference on every query
 * and always reports the tool as enabled.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ConfigurationVisibilityController extends ToolVisibility {
    private final ComposerTool tool;
    public final WeakReference hostRef;

    public ConfigurationVisibilityController(ComposerModelHolder host, ComposerTool tool) {
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
        this.tool = tool;
    }

    @Override
    public final ComposerTool getListener() {
        return this.tool;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getVisibility() {
        Object model = this.hostRef.get();
        Preconditions.checkNotNull(model);

        ConfigurationSupplier configSupplier = (ConfigurationSupplier) ((ComposerModelHolder) model).getComposerModel();

        InspirationConfiguration config = configSupplier.getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(config);

        if (config.enabled &&
            !ComposerEventDispatcher.isHidden((ComposerModelImpl) configSupplier) &&
            !ComposerEventDispatcher.isShowing((ComposerModelImpl) configSupplier)) {

            return View.VISIBLE;
        }
        else {
            return View.GONE;
        }
    }
}
