package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import java.security.InvalidParameterException;

/**
 * Finds the page a boost link is for, when the link names none: a link whose target is a page is
 * for that page. Any other target has no page here, and the callback hears of the failure.
 */
public final class LinkResolver {
    public static LinkResolver getInstance(InjectorLike injector) {
        return new LinkResolver();
    }

    public final void resolve(String pageType, String boostId, String targetId, BoostActionType objective, FutureCallback<String> callback) {
        if (targetId != null && (pageType == null || "page".equalsIgnoreCase(pageType))) {
            callback.onSuccess(targetId);
        } else {
            callback.onFailure(new InvalidParameterException(StringConcat.concat("No page for target ", String.valueOf(targetId))));
        }
    }
}
