package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;
import com.facebook.adinterfaces.adcenter.AdCenterHostingActivity;

import java.security.InvalidParameterException;
import java.util.Locale;

/**
 * Turns the boost screen's web links (create and edit links with a page, an objective, a target
 * and a source) into the intents that open the matching boost flow.
 */
public final class BoostLinkRouter {
    public final ScopeSnapshot injectionScope;

    public BoostLinkRouter(InjectorLike injector) {
        this.injectionScope = new ScopeSnapshot(1, injector);
    }

    public static BoostLinkRouter getInstance(InjectorLike injector) {
        return new BoostLinkRouter(injector);
    }

    /** A link's objective, named as a BoostActionType constant in any case; null for none. */
    public static BoostActionType parseObjective(String objective) {
        if (objective == null) {
            return null;
        }
        try {
            return BoostActionType.valueOf(objective.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            throw new InvalidParameterException(StringConcat.concat("Unknown objective ", objective));
        }
    }

    /** The boost flow of the objective for the page; null when the link names no objective. */
    public final Intent createObjectiveIntent(String pageId, String boostId, String storyId, String objective, String source,
                                              Context context, String targetId) {
        BoostActionType actionType = parseObjective(objective);
        if (actionType == null) {
            return null;
        }
        Intent intent = new Intent(context, AdInterfacesObjectiveActivity.class);
        intent.putExtra("page_id", pageId);
        intent.putExtra("objective", actionType);
        intent.putExtra("source", source);
        intent.putExtra("target_id", targetId);
        if (boostId != null) {
            intent.putExtra("boost_id", boostId);
        }
        if (storyId != null) {
            intent.putExtra("storyId", storyId);
        }
        return intent;
    }

    /** A link no flow matches opens the ad center's create mode, carrying the link. */
    public static Intent createFallbackIntent(BoostLinkRouter router, Context context, String url) {
        Intent intent = AdCenterHostingActivity.createIntent(context, null, "create", "UNIFIED_LANDING_URI");
        intent.setData(Uri.parse(url));
        return intent;
    }
}
