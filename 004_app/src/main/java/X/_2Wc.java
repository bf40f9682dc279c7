/*
 * Passes EmptyPartDefinition.INSTANCE as the single part of its superclass, then keeps the given
 * injector context in a final field.
 */
package X;

import app.livingroom.EmptyPartDefinition;
import app.livingroom.InjectorContext;
import app.livingroom.PromptPartDefinition;

/** The prompt group of a feed unit. */
public final class _2Wc extends PromptPartDefinition {
    public final InjectorContext injector;

    public _2Wc(InjectorContext injector) {
        super(EmptyPartDefinition.INSTANCE);
        this.injector = injector;
    }

    /**
     * Each call returns a new instance built from the given context.
     */
    public static _2Wc A00(InjectorContext injector) {
        return new _2Wc(injector);
    }
}
