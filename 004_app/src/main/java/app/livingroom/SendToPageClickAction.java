package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * A tap on the share sheet's page row: the post stops going to the page when it went there, and
 * goes to the page the composer was opened for otherwise.
 */
public final class SendToPageClickAction implements View.OnClickListener {
    public final ComposerModelHolder host;

    public SendToPageClickAction(ComposerModelHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ComposerModelImpl model = (ComposerModelImpl) this.host.getModel();
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) this.host).getControllerRegistry().get(SendToPageRowBuilder.CONTROLLER_KEY);
        editor.setPageTargetData(model.getPageTargetData() != null ? null : model.getConfiguration().pageData);
        editor.notifyDataChanged();
    }
}
