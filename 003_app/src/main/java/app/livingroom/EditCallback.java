package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Hands an edited creative back to the edit flow as its CREATIVE_EDIT_DATA result. A failed edit
 * leaves the flow's model as it was.
 */
public final class EditCallback implements BoostResultCallback {
    public final CreativeEditController owner;

    public EditCallback(CreativeEditController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(AdInterfacesBoostedComponentDataModel model) {
        this.owner.model = model;
        Intent intent = new Intent();
        intent.putExtra("CREATIVE_EDIT_DATA", model);
        this.owner.host.postEvent(new NavigationResult(intent, true));
    }

    @Override
    public void onError(Throwable throwable, String adTitle) {
    }
}
