package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLCallToActionType;

/**
 * The call-to-action card: one checkable row per type, each tagged with its
 * GraphQLCallToActionType. Picking a row sets the ad's call to action and tells the other cards
 * (the phone field shows itself for CALL_NOW).
 */
public final class CallToActionPicker extends BasePresenter {
    public InjectorContext injector;

    public AdInterfacesBoostedComponentDataModel model;
    public EntryListLayout listView;

    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public final void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.listView = (EntryListLayout) view;
        CreativeAdModel creative = this.model.creativeAdModel;
        // The current type is checked before the listener is set, so binding posts nothing.
        if (creative != null && creative.callToActionType != null) {
            for (int i = 0; i < this.listView.getChildCount(); i++) {
                View row = this.listView.getChildAt(i);
                if (creative.callToActionType == row.getTag()) {
                    EntryListLayout.setCheckedId(this.listView, row.getId());
                }
            }
        }
        this.listView.listener = new CallToActionSelectListener(this);
    }

    @Override
    public final void unbind() {
        super.unbind();
        if (this.listView != null) {
            this.listView.listener = null;
            this.listView = null;
        }
    }

    public static void selectCallToAction(CallToActionPicker picker, GraphQLCallToActionType type) {
        CreativeAdModel creative = picker.model.creativeAdModel;
        if (creative == null || creative.callToActionType == type) {
            return;
        }
        creative.callToActionType = type;
        picker.stateHolder.postEvent(new CallToActionWrapper(type));
    }

    public CallToActionPicker() {
    }

    public CallToActionPicker(InjectorContext injector) {
        this.injector = injector;
    }
}
