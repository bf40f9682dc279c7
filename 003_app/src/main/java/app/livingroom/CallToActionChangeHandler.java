/*
 * Subscribes to CallToActionWrapper events and passes a true or false flag to
 * CallToActionController.updateCallToActionState for its controller.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCallToActionType;

public final class CallToActionChangeHandler extends EventSubscriber {
    public CallToActionController controller;

    /**
     * This constructor leaves controller null, and onExecute passes that value on unchanged.
     */
    public CallToActionChangeHandler() {
    }

    public CallToActionChangeHandler(CallToActionController controller) {
        this();
        this.controller = controller;
    }

    @Override
    public final Class getEventType() {
        return CallToActionWrapper.class;
    }

    /**
     * Only the call-to-action type is used. The controller is told whether that type equals
     * MESSAGE_PAGE.
     */
    @Override
    public final void onExecute(Event event) {
        CallToActionWrapper wrapper = (CallToActionWrapper) event;

        CallToActionController.updateCallToActionState
                (controller, wrapper.callToActionType == GraphQLCallToActionType.MESSAGE_PAGE);
    }
}
