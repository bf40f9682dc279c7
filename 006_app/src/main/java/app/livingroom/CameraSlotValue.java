package app.livingroom;

import android.content.Context;
import android.view.View;

/**
 * What a panel of the camera tray shows: its icon, its title and who hears its taps.
 */
public interface CameraSlotValue {
    void bindIcon(View view);

    CameraSwitchListener getCallbacks();

    String getTitle(Context context);
}
