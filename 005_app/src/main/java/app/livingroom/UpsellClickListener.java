/*
 * Click handler for an upsell fragment. When a model was supplied, it posts an UpsellClickEvent
 * carrying the model's nested entry 1497 and the fragment's entry point on an event bus from the
 * locator. With a null model the click does nothing.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

public final class UpsellClickListener implements View.OnClickListener {
    public final StonehengeUpsellDialogFragment fragment;
    public final GSTModelShape1S0000000 model;
    public final String sourceId;

    public UpsellClickListener(StonehengeUpsellDialogFragment upsellDialog, GSTModelShape1S0000000 model, String sourceId) {
        this.fragment = upsellDialog;
        this.model = model;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (model != null) {
            ((EventBus9) ServiceLocator.getService(5, 17204, fragment.injectorProvider)).post(new UpsellClickEvent(model.A8R(1497), fragment.entryPoint));
        }
    }
}
