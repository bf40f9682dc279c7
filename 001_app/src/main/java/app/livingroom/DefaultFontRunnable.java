/*
 * Runnable that applies a default font to the text tool bottom tray. It asks a LyricsItemMapper
 * service for the fonts listed under the tray's fontKey. It passes the first of them to
 * TextToolBottomTrayController.setFont, or passes LyricsItemMapper.DEFAULT_FONT when that list is
 * empty.
 */
package app.livingroom;

import com.facebook.inspiration.model.fonts.InspirationFont;
import com.google.common.collect.ImmutableList;

public final class DefaultFontRunnable implements Runnable {

    public final TextToolBottomTrayController tray;

    public DefaultFontRunnable(TextToolBottomTrayController tray) {
        this.tray = tray;
    }

    @Override
    public final void run() {
        TextToolBottomTrayController tray = this.tray;
        ImmutableList fonts =
            ((LyricsItemMapper) ServiceLocator.service(5, 49259, tray.injector)).getFonts(tray.fontKey);
        InspirationFont mFont = fonts.isEmpty() ? LyricsItemMapper.DEFAULT_FONT : (InspirationFont) fonts.get(0);
        TextToolBottomTrayController.setFont(tray, mFont);
    }
}
