package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** What the arcade toast of the current game was fetched as: its state and its model. */
public final class ArcadeToastFetchState {
    public final ToastStateHolder stateHolder = new ToastStateHolder();
    public GSTModelShape1S0000000 model;

    public final void setModel(GSTModelShape1S0000000 model) {
        this.model = model;
    }
}
