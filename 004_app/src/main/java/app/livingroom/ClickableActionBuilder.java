/*
 * Builder for a click action component. The overrides call the base setters and return this
 * builder so calls can be chained, while setKeyOnly sets the key and returns nothing.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

public final class ClickableActionBuilder extends ComponentBuilderBase2 {
    public ClickActionSection clickAction;

    public final void setKeyOnly(String str) {
        super.setKey(str);
    }

    @Override
    public final ComponentBuilderBase2 setMetadata(EventHandler eventHandler) {
        super.setMetadata(eventHandler);
        return this;
    }

    @Override
    public final ComponentBuilderBase2 setKey(String str) {
        super.setKey(str);
        return this;
    }
}
