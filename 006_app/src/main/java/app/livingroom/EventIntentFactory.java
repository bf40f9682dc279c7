/*
 * Builds and launches intents that open event creation for a page. The factory's
 * application-scoped context builds the intent, while the caller's context launches it. Surface
 * and mechanism travel as lower-cased strings under the ref_module and ref_mechanism extras.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.events.create.v2.EventCreationActivity;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;

import java.util.Locale;

/**
 * Builds the intents that open event creation for a page.
 */
public final class EventIntentFactory {
    private final Context context;

    private EventIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * A new factory is made on every call, holding the context that ContextProvider supplies.
     */
    public static EventIntentFactory getInstance(InjectorContext injector) {
        return new EventIntentFactory(ContextProvider.getContext(injector));
    }

    /** An intent for creating an event hosted by pageId, carrying the surface and mechanism names. */
    public static Intent buildIntent(EventIntentFactory factory, String pageId, String surface, String mechanism) {
        // The intent is built from the factory's own context, not the context passed to
        // startCreate.
        Intent intent = new Intent(factory.context, EventCreationActivity.class);
        intent.putExtra("page_id", pageId);
        intent.putExtra("ref_module", surface);
        intent.putExtra("ref_mechanism", mechanism);
        return intent;
    }

    public final void startCreate(Context context, String pageId, GraphQLEventsLoggerActionSurface surface, GraphQLEventsLoggerActionMechanism mechanism) {
        // Enum names are lower-cased with Locale.US, so a mechanism whose toString is ABC_DEF
        // travels as "abc_def" in any device locale.
        Intent intent = buildIntent(this, pageId, surface.toString().toLowerCase(Locale.US), mechanism.toString().toLowerCase(Locale.US));
        // Only this launch uses the caller's context.
        IntentLauncher.startActivity(intent, context);
    }
}
