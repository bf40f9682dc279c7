/*
 * Pairs a graph model with the click listener meant for it; both fields stay mutable after
 * construction.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ClickableModelHolder extends PaddingModelBase {
    public GSTModelShape1S0000000 model;
    public View.OnClickListener listener;

    public ClickableModelHolder(GSTModelShape1S0000000 model, View.OnClickListener listener) {
        this.model = model;
        this.listener = listener;
    }
}
