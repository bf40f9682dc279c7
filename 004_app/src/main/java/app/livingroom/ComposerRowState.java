package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.ComponentContext;
import com.facebook.user.model.User;

import java.lang.ref.WeakReference;

/**
 * The share sheet's feed row: what it is built from (the viewer, the gates, the privacy labels)
 * and the composer host and sheet host it acts on, held weakly.
 */
public final class ComposerRowState {
    public static final CallerContext callerContext = CallerContext.fromClass(ComposerRowState.class);
    /** Names the row to the composer's controllers when it edits the composer's model. */
    public static final Logger3 MODEL_EDITOR = Logger3.of(ComposerRowState.class);
    public final WeakReference hostRef;
    public final WeakReference holderRef;
    public final ComponentContext rowContext;
    public final DrawableFactory iconFactory;
    public final Object gatekeepers;
    public final User viewer;
    public final AudienceHelper privacyLabels;
    public final StoryRowGatekeepers nuxHelper;

    public ComposerRowState(APAProviderShape shapeProvider, ComposerModelHolder host, HostHolder hostHolder) {
        this.hostRef = new WeakReference(host);
        this.holderRef = new WeakReference(hostHolder);
        this.rowContext = SectionContextFactory.create(shapeProvider);
        this.iconFactory = DrawableFactory.getInstance(shapeProvider);
        this.gatekeepers = MobileConfigProvider.getInstance(shapeProvider);
        this.viewer = (User) ServiceLocator.get(9092, new ScopeSnapshot(0, shapeProvider));
        this.privacyLabels = new AudienceHelper(shapeProvider);
        this.nuxHelper = new StoryRowGatekeepers(shapeProvider);
    }
}
