/*
 * Fluent builder over the CallToActionRow that CallToActionRow.create hands to init. setChild
 * writes straight into that instance and build returns the same object.
 */
package app.livingroom;

import com.facebook.litho.Component;

/**
 * Builds a CallToActionRow around its child.
 */
public final class CallToActionRowBuilder extends Component.Builder<CallToActionRowBuilder> {
    @Override
    public CallToActionRowBuilder getThis() {
        return this;
    }

    public CallToActionRowBuilder setChild(Component child) {
        ((CallToActionRow) this.component).child = child;
        return this;
    }

    @Override
    public CallToActionRow build() {
        return (CallToActionRow) this.component;
    }
}
