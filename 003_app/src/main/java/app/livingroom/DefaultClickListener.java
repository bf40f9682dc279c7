package app.livingroom;

import android.view.View;

/** The upsell's main action: the user goes on, taking the offer. */
public final class DefaultClickListener implements View.OnClickListener {
    public final UpsellComponent component;

    public DefaultClickListener(UpsellComponent component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        this.component.host.onConfirm(this.component);
    }
}
