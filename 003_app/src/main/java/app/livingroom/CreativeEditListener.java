/*
 * Binds the creative-edit card: it stores the model and state holder on the owning controller,
 * logs an exit-flow event, then either leaves the flow or opens the shared editor. An invalid
 * model leaves with the model in the intent extra CREATIVE_EDIT_DATA. A valid page-like model
 * opens the page-like editor, and a valid event model shows the editor with an EditCallback. Any
 * other product does nothing more.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;

public final class CreativeEditListener implements ItemBinder {
    public final CreativeEditController owner;

    public CreativeEditListener(CreativeEditController controller) {
        this.owner = controller;
    }

    @Override
    public final void bind(View item, BoostedComponentStateHolder host, AdInterfacesBoostedComponentDataModel model) {
        // These writes come first because every later step reads the model and host back from the
        // owner rather than from the parameters.
        this.owner.model = model;
        this.owner.host = host;
        BoostEventLogger.logLegacyEvent(host.eventLogger, model, "exit_flow", "creative_edit", null, null, "promote_dialog", null, true);
        if (!BoostModelUtil.isValid(model)) {
            Intent intent = new Intent();
            intent.putExtra("CREATIVE_EDIT_DATA", this.owner.model);
            this.owner.host.postEvent(new NavigationResult(intent, true));
            return;
        }
        if (model.boostedComponent.A4c() == GraphQLBoostedComponentProduct.BOOSTED_PAGELIKE) {
            this.owner.editor.openPageLike(this.owner.model, item.getContext());
        } else if (this.owner.model.boostedComponent.A4c() == GraphQLBoostedComponentProduct.BOOSTED_EVENT) {
            BoostedComponentLivingRoom editor = this.owner.editor;
            AdInterfacesBoostedComponentDataModel model2 = this.owner.model;
            EditCallback callback = new EditCallback(this.owner);
            // The editor's model is set before show, and the visible flag and callback only after
            // it, with the callback last.
            editor.model = model2;
            editor.show(model2, item.getContext(), 2131821425, false);
            editor.visible = true;
            editor.callback = callback;
        }
    }
}
