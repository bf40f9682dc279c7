/*
 * Bundles a context with the helpers MediaTagClickListener uses to open a tagged family member,
 * page or user, all taken from one injector context at construction.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class TaggingIntentController implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.photos.mediagallery.ui.tagging.TaggingIntentController";
    /**
     * A shared caller context passed along with media gallery launches.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(TaggingIntentController.class);
    public final Context context;
    public final UriIntentResolver intentFactory;
    public final DonationLinkHandler mediaConfig;
    public final IntentHandler launcher;
    /**
     * Handed to ServiceLocator.get when the media gallery is launched; it is the only field not
     * declared final.
     */
    public ScopedProvider serviceHolder;

    public TaggingIntentController(InjectorContext ctx, Context context) {
        this.serviceHolder = new ScopedProvider(1, ctx);
        this.intentFactory = IntentResolverFactory.create(ctx);
        this.launcher = IntentHandler.getInstance(ctx);
        this.mediaConfig = DonationLinkHandler.create(ctx);
        this.context = context;
    }
}
