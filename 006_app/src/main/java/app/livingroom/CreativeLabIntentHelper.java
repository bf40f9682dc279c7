package app.livingroom;

import android.content.Intent;

import com.facebook.photos.creativelab.params.CreativeLabParams;

/**
 * Marks an intent opened from a creative-lab unit: the lab's params, the unit and where in it the
 * tap was go along as extras, so the opened screen hands them back with its result.
 */
public final class CreativeLabIntentHelper {
    public static void attachParams(Intent intent, CreativeLabParams creativeLabParams, CreativeLabUnitType type, Placement placement) {
        intent.putExtra("creative_lab_params", creativeLabParams);
        intent.putExtra("creative_lab_unit_name", type);
        intent.putExtra("creative_lab_placement", placement);
    }
}
