package app.livingroom;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/** A bar for messaging the business whose site is open, shown on the business's own domains. */
public class MessagingBarExtension extends BrowserExtension {
    public final Set<String> allowedDomains = new HashSet<>();
    public final Context barContext;
    public final View messagingBar;
    public final MessagingLogData logData;
    public GestureDetector gestureDetector;
    public boolean barVisible;
    /** Set until the browser's open has been logged. */
    public boolean logOpenPending = true;

    public MessagingBarExtension(Context barContext, View messagingBar, MessagingLogData logData, Set<String> allowedDomains) {
        this.barContext = barContext;
        this.messagingBar = messagingBar;
        this.logData = logData;
        if (allowedDomains != null) {
            this.allowedDomains.addAll(allowedDomains);
        }
    }

    /** Moves the bar down by offset pixels, sliding there when animate is set. */
    public static void updateBarOffset(MessagingBarExtension extension, int offset, boolean animate) {
        if (animate) {
            extension.messagingBar.animate().translationY(offset).start();
        } else {
            extension.messagingBar.setTranslationY(offset);
        }
    }
}
