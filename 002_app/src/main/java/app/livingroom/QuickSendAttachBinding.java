/*
 * Subscribes to quick-send model events. While the controller has a mounted view, it builds a
 * component from the event's payload, sets it on that view asynchronously, shows the view and
 * marks the controller visible. Events that arrive with no view mounted are dropped.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;

public final class QuickSendAttachBinding extends EventSubscriber5 {
    public final FanFundingQuickSendViewController controller;

    public QuickSendAttachBinding(FanFundingQuickSendViewController fanFundingQuickSendViewController) {
        this.controller = fanFundingQuickSendViewController;
    }

    @Override
    public final Class getModelClass() {
        return QuickSendModel.class;
    }

    @Override
    public final void onEvent(BusEvent event) {
        QuickSendModel quickSendModel = (QuickSendModel) event;
        FanFundingQuickSendViewController fanFundingQuickSendViewController = this.controller;
        if (fanFundingQuickSendViewController.view != null) {
            // A new component context is made from the view's context for each event.
            ComponentBuilderCBuilderShape1_0S0300000 builder = ComponentBuilderFactory2.create(new ComponentContext(fanFundingQuickSendViewController.view.getContext()));
            builder.A1g(quickSendModel.payload);
            ComponentBuilderFactory2 component = builder.A1d();
            fanFundingQuickSendViewController.view.setComponentAsync(component);
            fanFundingQuickSendViewController.view.setVisibility(View.VISIBLE);
            fanFundingQuickSendViewController.visible = true;
        }
    }
}
