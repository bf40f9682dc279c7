/*
 * Reacts to ModelHolder5 events by either hiding the banner or building and showing a new one. A
 * count of EnumValues.SECOND hides it at once. Otherwise the event must carry the tag of the
 * controller's current queue source and a model with a payload, and the controller needs a
 * component context and banner model. When all of these hold, a BannerDismissComponent is built
 * from controller state and stored, the banner is marked visible, duration and priority are copied
 * from the model, and showBanner is called.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Objects;

public final class BannerStateSubscriber extends EventSubscriber5 {

    public final LivingRoomBannerController controller;
    public BannerStateSubscriber(LivingRoomBannerController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final Class getEventType() {
        return ModelHolder5.class;
    }

    @Override
    public final void onEvent(Event e) {
        final ModelHolder5 modelEvent = (ModelHolder5) e;
        // The hide path runs before any tag check, so it applies whatever source the event came
        // from. Unlike the show path, it calls neither showBanner nor updateBanner.
        if (modelEvent.count == EnumValues.SECOND) {
            controller.bannerVisible = false;
            if (controller.visibilityListener != null) {
                controller.visibilityListener.setBannerVisible(false);
            }
            return;
        }

        final LivingRoomObserver6 queueSource = controller.queueSource;
        // With no observed source there is no tag to match, so the event is dropped.
        if (queueSource == null) {
            return;
        }
        final QueueSourceInfo sourceInfo = queueSource.sourceInfo;
        // Only react to events tagged for the currently observed source
        if (sourceInfo != null && Objects.equal(((QueueTaggedEvent) modelEvent).tag, sourceInfo.getTag())) {
            final GSTModelShape1S0000000 model = modelEvent.model;
            if (model != null && controller.componentContext != null) {
                final Object payload = model.A8h(95);
                // If any piece along this chain is missing, the controller is left unchanged and
                // nothing is shown.
                if (payload != null && controller.bannerModel != null) {
                    final ComponentContext componentContext = controller.componentContext;
                    final BannerDismissComponent component = new BannerDismissComponent();
                    final Component scope = componentContext.A04;
                    if (scope != null) {
                        ((Component) component).A08 = scope.A06;
                    }
                    component.dismissPayload = payload;
                    component.bannerModel = controller.bannerModel;
                    component.touchHandler = controller.popupHolder;
                    component.dismissDirection = controller.dismissDirection;

                    Component.A0G(component).CiM(100.0F);
                    controller.bannerComponent = component;

                    // The component, flag, duration and priority are all stored before showBanner
                    // runs at the end.
                    controller.bannerVisible = true;

                    if (controller.visibilityListener != null) {
                        controller.visibilityListener.setBannerVisible(true);
                    }

                    // The cast truncates the double toward zero. For example, 4.9 becomes 4.
                    controller.displayDuration = (int) ((TreeJNI) model).getDoubleValue(-2087077999);
                    controller.priority = ((TreeJNI) model).getIntValue(-616410809);
                    controller.showBanner();
                }
            }
        }
    }
}
