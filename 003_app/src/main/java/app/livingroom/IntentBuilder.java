package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intents that open a boost flow and reads the flow id they carry.
 */
public class IntentBuilder {
    /** The gates of the boost links, and what turns an app link into its intent. */
    public final BoostConfigHelper boostConfig;
    public final AppLinkHandler appLinkHandler;

    public IntentBuilder(InjectorContext injector) {
        this.boostConfig = BoostConfigHelper.getInstance(injector);
        this.appLinkHandler = AppLinkHandler.getInstance(injector);
    }

    /**
     * Opens the objective screen for the action type, titled with the given string resource.
     */
    public static Intent create(Context context, BoostActionType boostActionType, int titleRes, String source) {
        // Named, not referenced: the objective activity is reached through the manifest.
        Intent intent = new Intent().setClassName(context, "com.facebook.adinterfaces.AdInterfacesObjectiveActivity");
        intent.putExtra("objective", boostActionType);
        intent.putExtra("title", titleRes);
        if (source != null) {
            intent.putExtra("source", source);
        }
        return intent;
    }

    /**
     * The flow id that ties the logging of one boost flow together, or null when the caller
     * started none.
     */
    public static String readFromIntent(Intent intent) {
        return intent.getStringExtra("flow_id");
    }

    /**
     * Where the flow was opened from: the "source" extra, or "referral" for links that name it so.
     */
    public static String readSource(Intent intent) {
        return intent.getStringExtra(intent.hasExtra("source") ? "source" : "referral");
    }

    /** Opens the boost flow for an event: the event, the page that hosts it and the story that shows it. */
    public Intent buildEventIntent(Context context, int titleRes, String eventId, String pageId, String storyId, String source) {
        Intent intent = create(context, BoostActionType.BOOST_EVENT, titleRes, source);
        intent.putExtra("event_id", eventId);
        intent.putExtra("page_id", pageId);
        intent.putExtra("story_id", storyId);
        return intent;
    }

    /** Opens the boost flow for a photo post: the story and the page that posted it. */
    public Intent createPhotoIntent(Context context, int titleRes, String storyId, String pageId, String source) {
        Intent intent = create(context, BoostActionType.BOOST_POST, titleRes, source);
        intent.putExtra("storyId", storyId);
        intent.putExtra("page_id", pageId);
        intent.putExtra("product", com.facebook.graphql.enums.GraphQLBoostedComponentProduct.PHOTO.toString());
        return intent;
    }

    /** Opens the page of the given username on the given tab. */
    public Intent createPageIntent(Context context, String pageId, String tab) {
        Intent intent = this.appLinkHandler.getIntent(context, com.facebook.common.stringformat.StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PAGE_URL_FORMAT, pageId));
        intent.putExtra("extra_page_tab", tab);
        return intent;
    }
}
