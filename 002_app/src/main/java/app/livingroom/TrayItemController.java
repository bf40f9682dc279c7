package app.livingroom;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The social player tray's tabs: the items of the current state that the tray can show. */
public final class TrayItemController extends SocialPlayerController {
    public final List items = new ArrayList();

    public TrayItemController(Context context) {
        super(context);
    }

    public static boolean isEligible(TrayItem trayItem) {
        return trayItem != null;
    }
}
