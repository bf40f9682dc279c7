/*
 * Subscribes to ConstantFlagHolder events and passes each event's flag to
 * WebsiteUrlComponent.setInputFocus for the host.
 */
package app.livingroom;

public final class ContextUpdateSubscriber extends EventSubscriber {
    public WebsiteUrlComponent host;

    public ContextUpdateSubscriber() {
    }

    public ContextUpdateSubscriber(WebsiteUrlComponent websiteUrlComponent) {
        this();
        this.host = websiteUrlComponent;
    }

    @Override
    public final Class getEventType() {
        return ConstantFlagHolder.class;
    }

    @Override
    public final void onExecute(Event event) {
        // Any event of another class makes this cast throw; getEventType names ConstantFlagHolder.
        ConstantFlagHolder holder = (ConstantFlagHolder) event;
        WebsiteUrlComponent.setInputFocus(this.host, holder.flag);
    }
}
