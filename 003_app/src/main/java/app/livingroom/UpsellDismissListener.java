package app.livingroom;

import android.view.View;

/** Closes the upsell dialog without taking the offer. */
public final class UpsellDismissListener implements View.OnClickListener {
    public final UpsellComponent component;

    public UpsellDismissListener(UpsellComponent component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        this.component.host.dismiss();
    }
}
