package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.ComponentHost;

/**
 * The composer's music toolbar: inflated from its stub on the first refresh, then shown while the
 * composer's status is in the music range and hidden otherwise.
 */
public final class ComposerToolbarPresenter {
    public final ComposerHost2 composer;
    public ViewStub stub;
    public ComponentHost host;

    public ComposerToolbarPresenter(ComposerHost2 composer) {
        this.composer = composer;
    }

    public static ComponentHost getComponentHost(ComposerToolbarPresenter presenter) {
        return presenter.host;
    }

    public final void refresh() {
        if (this.host == null && this.stub != null) {
            this.host = (ComponentHost) this.stub.inflate();
        }
        if (this.host != null) {
            boolean shown = ComposerModeChecks.isModeInRange((ComposerModelImpl) this.composer.getComposerModel());
            this.host.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
