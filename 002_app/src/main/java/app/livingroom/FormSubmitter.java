/*
 * Pairs an injector with submit arguments, both final and set once.
 */
package app.livingroom;

public class FormSubmitter {
    public final InjectorLike injector;
    public final FormSubmitArgs args;

    public FormSubmitter(InjectorLike injector, FormSubmitArgs args) {
        this.injector = injector;
        this.args = args;
    }
}
