/*
 * setDataModel records whether the creative's call to action is MESSAGE_PAGE. bind keeps the view
 * and row state and shows the row only when that flag and enabled are both true, and hides it
 * otherwise. updateCallToActionState sets the flag and redraws.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLCallToActionType;

/**
 * A boost card that belongs to the message-page call to action: it shows only while the ad's
 * call to action sends people to the page's messages, and follows changes of that choice.
 */
public class CallToActionController extends BasePresenter {
    public AdInterfacesBoostedComponentDataModel model;
    public View view;
    public RowState rowState;
    public boolean messagePage;
    /**
     * The holder the two handlers were last added to. It is compared by identity, so binding again
     * to the same holder adds no duplicate handlers.
     */
    private Object subscribedHolder;

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
        CreativeAdModel creativeAd = model == null ? null : model.creativeAdModel;
        // A null model or creative counts as not a message-page call to action, which hides the
        // row.
        this.messagePage = creativeAd != null && creativeAd.callToActionType == GraphQLCallToActionType.MESSAGE_PAGE;
    }

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.view = view;
        this.rowState = rowState;
        if (stateHolder != null && stateHolder != subscribedHolder) {
            subscribedHolder = stateHolder;
            stateHolder.addHandler(new CallToActionChangeHandler(this));
            stateHolder.addHandler(new CallToActionRefreshSubscriber(this));
        }
        refreshCallToAction(this);
    }

    @Override
    public void unbind() {
        super.unbind();
        this.view = null;
        this.rowState = null;
    }

    public static void updateCallToActionState(CallToActionController controller, boolean messagePage) {
        controller.messagePage = messagePage;
        refreshCallToAction(controller);
    }

    public static void refreshCallToAction(CallToActionController controller) {
        // Before bind or after unbind there is no row state, so nothing is drawn, though
        // updateCallToActionState has already changed the flag.
        if (controller.rowState == null) {
            return;
        }
        controller.rowState.setVisibility(controller.messagePage && controller.enabled ? View.VISIBLE : View.GONE);
    }
}
