package app.livingroom;

import com.facebook.litho.ComponentContext;

/** The context a shared builder shape makes its components' event keys in. */
public class UiContext extends ComponentContext {
    public UiContext(ComponentContext context) {
        super(context);
    }

    /** The key a component's event of this kind is looked up by, under the given name. */
    public InvocationKey createInvocationKey(String name, int kind) {
        return new InvocationKey("", kind, name);
    }
}
