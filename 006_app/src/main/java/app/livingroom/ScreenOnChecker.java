/*
 * Logs a page event to PandoraAlbumsLogger only when the device seems in use: not behind a
 * restricted keyguard, with some display on. The first call after creation only arms pendingCheck,
 * and every later call runs the check. create returns a new instance each time, so each instance
 * arms on its own.
 */
package app.livingroom;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.PowerManager;
import android.view.Display;

import com.facebook.graphql.enums.GraphQLPageActionType;

public final class ScreenOnChecker {
    private final PandoraAlbumsLogger logger;
    private boolean pendingCheck = false;

    private ScreenOnChecker(InjectorContext injector) {
        logger = PandoraAlbumsLogger.getInstance(injector);
    }

    public static final ScreenOnChecker create(InjectorContext injector) {
        return new ScreenOnChecker(injector);
    }

    public final void logIfScreenOn(Context context, long eventTime, GraphQLPageActionType eventType) {
        if (pendingCheck) {
            boolean screenOn;

            // Check keyguard state.
            KeyguardManager keyguard = (KeyguardManager) context.getSystemService(ConstantStrings.get(176));
            // A restricted keyguard counts as screen off, whatever the displays report.
            if (keyguard.inKeyguardRestrictedInputMode()) {
                screenOn = false;
            } else {
                // Check screen state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                    screenOn = false;
                    for (Display display : dm.getDisplays()) {
                        if (display.getState() != Display.STATE_OFF) {
                            screenOn = true;
                            break;
                        }
                    }
                } else {
                    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    // Older devices ask PowerManager.isScreenOn instead.
                    screenOn = pm.isScreenOn();
                }
            }

            if (screenOn) {
                PandoraAlbumsLogger.log(logger, eventTime, eventType);
            }
        } else {
            // The first call only arms the check and logs nothing.
            pendingCheck = true;
        }
    }
}
