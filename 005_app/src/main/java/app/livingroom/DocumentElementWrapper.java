/*
 * Wraps one element model so it can be passed where a PrivacyOptionSource is expected. clone
 * returns the same instance.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DocumentElementWrapper implements PrivacyOptionSource {
    public final GSTModelShape1S0000000 element;

    public DocumentElementWrapper(GSTModelShape1S0000000 model) {
        this.element = model;
    }

    @Override
    public final Object clone() {
        return this;
    }
}
