package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the screen a server-sent screen intent describes. The intent is an Intent, or a model whose
 * uri field names the screen; extras, the presentation style and the logging extras ride along on
 * the started intent. Returns whether a screen was opened.
 */
public final class IntentLauncher3 implements ActionLinkHandler {
    public static final String EXTRA_PRESENTATION_STYLE = "screen_presentation_style";
    public static final String EXTRA_LOGGING_EXTRAS = "screen_logging_extras";
    private static final int URI = "screen_intent_uri".hashCode();

    public final ScopeSnapshot scope;

    public IntentLauncher3(InjectorLike injector) {
        this.scope = new ScopeSnapshot(5, injector);
    }

    /** As a handler of action links, the launcher itself. */
    public final Object get() {
        return this;
    }

    /** Opens the link's screen. */
    public final void handle(Object link, Context context) {
        launch(link, context);
    }

    public final boolean launch(Object screenIntent, Context context) {
        return launch(screenIntent, context, null, null, false, null, null);
    }

    public final boolean launch(Object screenIntent, Context context, String presentationStyle, String loggingExtras,
            boolean newTask, Bundle extras, Object resultReceiver) {
        if (screenIntent == null || context == null) {
            return false;
        }
        Intent intent;
        if (screenIntent instanceof Intent) {
            intent = new Intent((Intent) screenIntent);
        } else if (screenIntent instanceof GraphQLModel) {
            String uri = ((GraphQLModel) screenIntent).getStringField(URI);
            if (uri == null) {
                return false;
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        } else {
            return false;
        }
        if (presentationStyle != null) {
            intent.putExtra(EXTRA_PRESENTATION_STYLE, presentationStyle);
        }
        if (loggingExtras != null) {
            intent.putExtra(EXTRA_LOGGING_EXTRAS, loggingExtras);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return IntentLauncher.launch(intent, context);
    }
}
