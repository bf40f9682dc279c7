package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.litho.LithoView;

/**
 * What the game show's eligibility and app-version dialogs act through: the store launcher their
 * update button opens, the navigator their link button opens, and the game's logger.
 */
public final class GemDialogContext {
    public final LayoutFactory appLauncher;
    public final LinkHandler navigator;
    public final TriviaGameLogger triviaGameLogger;

    public GemDialogContext(InjectorLike injector) {
        this.appLauncher = LayoutFactory.getInstance(injector);
        this.navigator = LinkHandler.getInstance(injector);
        this.triviaGameLogger = TriviaGameLogger.getInstance(injector);
    }

    /**
     * Shows a game dialog over the container's screen: the header as title (titleRes when the game
     * gives none), the body as message, the positive button under positiveRes and, where a label is
     * given, the negative button.
     */
    public static void showDialog(GemDialogContext dialogContext, LithoView container, Context context, String header, String body, int titleRes, int positiveRes, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        AlertDialogBuilder builder = new AlertDialogBuilder(container != null ? container.getContext() : context);
        if (header != null) {
            builder.setTitle(header);
        } else {
            builder.setTitle(titleRes);
        }
        builder.setMessage(body);
        builder.setPositiveButton(positiveRes, positiveListener);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.show();
    }
}
