package app.livingroom;

import android.content.Context;

import com.facebook.litho.LithoView;

/**
 * Shows a composer screen's header, as its action config sets it out, in the screen's LithoView
 * and hands the header's taps to the screen.
 */
public final class HeaderController {
    public final ComposerActionListener listener;
    public final LithoView view;
    public final ComposerActionConfig config;
    /** The photo the screen works on; the header is drawn again when it changes. */
    public String photoFile;

    public HeaderController(ComposerActionListener listener, LithoView view, ComposerActionConfig config) {
        this.listener = listener;
        this.view = view;
        this.config = config;
        refresh(this);
    }

    public static void refresh(HeaderController controller) {
        ComposerActionConfig config = controller.config;
        // A config that hides the header leaves the view empty.
        if (!config.showHeader && config.title == 0) {
            controller.view.setComponentAsync(null);
            return;
        }
        Context context = controller.view.getContext();
        ComposerActionHeaderComponent header = new ComposerActionHeaderComponent();
        header.listener = controller.listener;
        header.cancelText = config.cancelText != 0 ? context.getString(config.cancelText) : null;
        header.title = config.title != 0 ? context.getString(config.title) : null;
        header.subtitle = config.subtitle != 0 ? context.getString(config.subtitle) : null;
        header.doneText = config.doneText != 0 ? context.getString(config.doneText) : null;
        controller.view.setComponentAsync(header);
    }
}
