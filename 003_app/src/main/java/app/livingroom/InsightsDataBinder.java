/*
 * Pushes fetched insights items into the insights presenter, using the delegate's current model
 * and its view's context. If the delegate has no model yet, nothing is bound and a class message
 * is logged instead.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class InsightsDataBinder extends BaseBinder {
    public final BoostedComponentDelegate componentHost;

    public InsightsDataBinder(BoostedComponentDelegate componentHost2) {
        this.componentHost = componentHost2;
    }

    @Override
    public final void bindData(Event data) {
        InsightsData insightsData = (InsightsData) data;
        BoostedComponentDelegate host = this.componentHost;
        AdInterfacesBoostedComponentDataModel model = host.model;
        if (model != null) {
            InsightsPresenter insightsPresenter = host.presenter;
            ImmutableList items = insightsData.items;
            Context context = host.view.getContext();
            // The presenter's model and items are assigned before bind, which is then called with
            // that same model, the view's context, 0 and true.
            insightsPresenter.model = model;
            insightsPresenter.items = items;
            insightsPresenter.bind(model, context, 0, true);
            return;
        }
        ((BasePresenter) host).stateHolder.errorLogger.logClassMessage(getClass(), "data cannot be null, please add validation support to this data model");
    }
}
