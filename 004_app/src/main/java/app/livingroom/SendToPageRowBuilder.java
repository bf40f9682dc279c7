package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.ComponentContext;

import java.lang.ref.WeakReference;

/**
 * The row of the composer destinations sheet that sends the post to a page. CONTROLLER_KEY names
 * it to the composer controllers when the row changes the composer's model.
 */
public final class SendToPageRowBuilder {
    public static final Logger3 CONTROLLER_KEY = Logger3.create(SendToPageRowBuilder.class);
    public final APAProviderShape shapeProvider;
    public static final CallerContext callerContext = CallerContext.fromClass(SendToPageRowBuilder.class);
    public final WeakReference<ComposerModelHolder> hostRef;
    public final ComponentContext rowContext;
    public final DrawableFactory iconFactory;

    public SendToPageRowBuilder(APAProviderShape shapeProvider, ComposerModelHolder host) {
        this.shapeProvider = shapeProvider;
        this.hostRef = new WeakReference<>(host);
        this.rowContext = SectionContextFactory.create(shapeProvider);
        this.iconFactory = DrawableFactory.getInstance(shapeProvider);
    }
}
