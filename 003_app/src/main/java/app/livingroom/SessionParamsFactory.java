/*
 * Builds SessionParams for a session. With useExistingContext it reuses the given holder under the
 * name "game_switch" with no context token. Otherwise it builds new state from the extras' source
 * id and context type, named by the extras' source.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.quicksilver.model.QuicksilverIntentExtras;

@ContextScoped
public final class SessionParamsFactory {
    public static SessionParams createSessionParams(QuicksilverIntentExtras extras, boolean useExistingContext, SessionStateHolder existingContext) {
        if (useExistingContext) {
            return new SessionParams("game_switch", existingContext, null);
        }
        SessionStateData data = new SessionStateData();
        data.sourceId = extras.sourceId;
        data.setContext(extras.contextType);
        SessionStateHolder newContext = new SessionStateHolder(data);
        return new SessionParams(extras.source, newContext, extras.contextToken);
    }
}
