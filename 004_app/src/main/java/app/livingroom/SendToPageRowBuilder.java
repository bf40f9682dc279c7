package app.livingroom;

import com.facebook.inject.APAProviderShape;

import java.lang.ref.WeakReference;

/**
 * The row of the composer destinations sheet that sends the post to a page. CONTROLLER_KEY names
 * it to the composer controllers when the row changes the composer's model.
 */
public final class SendToPageRowBuilder {
    public static final Logger3 CONTROLLER_KEY = Logger3.create(SendToPageRowBuilder.class);
    public final APAProviderShape shapeProvider;
    public final WeakReference<ComposerModelHolder> hostRef;

    public SendToPageRowBuilder(APAProviderShape shapeProvider, ComposerModelHolder host) {
        this.shapeProvider = shapeProvider;
        this.hostRef = new WeakReference<>(host);
    }
}
