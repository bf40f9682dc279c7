package app.livingroom;

import android.content.Context;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Hears that a boosted component's data model was updated, with the card that shows it.
 */
public interface BoostedComponentListener {
    void onBoostedComponentUpdated(AdInterfacesBoostedComponentDataModel model, RowState card, Context context);
}
