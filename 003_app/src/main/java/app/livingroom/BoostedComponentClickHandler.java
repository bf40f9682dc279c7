/*
 * Binds a duration item: when the model allows duration edits, non-simple boosts open the editor
 * through a listener that is fired at once, while simple boosts post a navigation result carrying
 * the edit data to the state holder. Otherwise binding does nothing.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostedComponentClickHandler implements ItemBinder {
    public final BoostedDurationComponent mComponent;

    public BoostedComponentClickHandler(BoostedDurationComponent component) {
        mComponent = component;
    }

    @Override
    public final void bind(View view, BoostedComponentStateHolder stateHolder, AdInterfacesBoostedComponentDataModel model) {
        if (BoostModelUtil.canEditDuration(model)) {
            if (!BoostModelUtil.isSimpleBoost(model)) {
                CreativeEditor resourceHelper = mComponent.mAdInterfacesHelper;
                BoostedModelClickListener listener = new BoostedModelClickListener(model, resourceHelper);
                listener.onClick(view);
            } else {
                NavigationResult result = new NavigationResult(new Intent()
                        .putExtra("editDurationData", (Parcelable) model.editDurationData), true);
                stateHolder.postEvent(result);
            }
        }
    }
}
