package app.livingroom;

import com.facebook.growth.model.Contactpoint;

/**
 * The contact point being confirmed and the code the SMS retriever read for it; both are null
 * until they are set.
 */
public final class ContactPointSource {
    public final InjectorLike injector;
    private volatile Contactpoint contactpoint;
    private volatile String code;

    public ContactPointSource(InjectorLike injector) {
        this.injector = injector;
    }

    public final Contactpoint getContactpoint() {
        return this.contactpoint;
    }

    public final String getCode() {
        return this.code;
    }

    public final void set(Contactpoint contactpoint, String code) {
        this.contactpoint = contactpoint;
        this.code = code;
    }
}
