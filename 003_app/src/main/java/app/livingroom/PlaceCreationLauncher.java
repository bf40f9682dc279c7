package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.location.upsell.LocationHistoryUpsellActivity;
import com.facebook.location.upsell.LocationUpsellActivity;

/**
 * Opens the location history and location settings upsell flows for the place picker; each answers
 * its request code, the history flow with an "lh_result" extra.
 */
public final class PlaceCreationLauncher {
    public void launchLocationHistoryFlow(Context context, LocationFlowParams params) {
        launch(new Intent(context, LocationHistoryUpsellActivity.class), params);
    }

    public void launchLocationSettingsFlow(Context context, LocationFlowParams params) {
        launch(new Intent(context, LocationUpsellActivity.class), params);
    }

    private static void launch(Intent intent, LocationFlowParams params) {
        intent.putExtra("source", params.surface);
        intent.putExtra("entry_point", params.mechanism);
        params.fragment.startActivityForResult(intent, params.requestCode);
    }

    /** The flow's answer: the "lh_result" extra, or null when the result carries none. */
    public static Boolean getResult(Intent data) {
        return data != null && data.hasExtra("lh_result") ? Boolean.valueOf(data.getBooleanExtra("lh_result", false)) : null;
    }
}
