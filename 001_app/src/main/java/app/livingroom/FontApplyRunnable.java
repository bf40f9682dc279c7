/*
 * Runnable that applies a given font to the text tool bottom tray. If the host composer's bottom
 * tray state then equals this tray's type, it also refreshes the tray state so the tray reflects
 * the new font.
 */
package app.livingroom;

import com.facebook.inspiration.model.fonts.InspirationFont;
import com.google.common.base.Preconditions;

public final class FontApplyRunnable implements Runnable {

    public final TextToolBottomTrayController tray;
    public final InspirationFont font;

    public FontApplyRunnable(TextToolBottomTrayController tray, InspirationFont font) {
        this.tray = tray;
        this.font = font;
    }

    @Override
    public final void run() {
        TextToolBottomTrayController.setFont(tray, font);
        Object host = tray.hostSupplier.get();
        Preconditions.checkNotNull(host);
        if (ComposerChevronHelper.getBottomTrayState((ComposerModelHolder) host)
                == tray.getTrayType()) {
            TextToolBottomTrayController.refreshTrayState(tray);
        }
    }
}
