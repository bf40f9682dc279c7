package X;

import app.livingroom.AttachmentAwarePartDefinition;
import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;

/** The attachment-aware group of a feed unit; neither of its parts is named by any file. */
public final class _2WS extends AttachmentAwarePartDefinition {
    public final InjectorContext injector;

    public _2WS(InjectorContext injector) {
        super(EmptyPartDefinition.INSTANCE, EmptyPartDefinition.INSTANCE);
        this.injector = injector;
    }

    public static _2WS A00(InjectorContext injector) {
        return new _2WS(injector);
    }
}
