package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Posted on the article reader's bus when the upsell's call to action is tapped. */
public final class UpsellClickEvent implements Event {
    public final GSTModelShape1S0000000 model;
    public final String entryPoint;

    public UpsellClickEvent(GSTModelShape1S0000000 model, String entryPoint) {
        this.model = model;
        this.entryPoint = entryPoint;
    }
}
