package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.places.checkin.ipc.PlacePickerConfiguration;

/**
 * Builds the intent that opens the place picker with a configuration; PlacePickerFragment reads
 * it back from its activity's intent under "place_picker_configuration".
 */
public final class PlacePickerLauncher2 {
    /** The action FragmentChromeHostActivity answers with PlacePickerFragment. */
    public static final String ACTION_PICK_PLACE = "app.livingroom.action.PICK_PLACE";

    public static Intent createIntent(Context context, PlacePickerConfiguration configuration) {
        Intent intent = new Intent(ACTION_PICK_PLACE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("place_picker_configuration", configuration);
        return intent;
    }

    public static Intent create(Context context, PlacePickerConfiguration configuration) {
        return createIntent(context, configuration);
    }
}
