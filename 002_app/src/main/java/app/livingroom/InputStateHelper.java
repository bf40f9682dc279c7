/*
 * Only keeps the injector it is given, in a public final field.
 */
package app.livingroom;

public class InputStateHelper {
    public final InjectorLike injector;

    public InputStateHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
