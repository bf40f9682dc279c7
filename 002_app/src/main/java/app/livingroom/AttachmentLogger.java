/*
 * Keeps the injector it is built with and does nothing else.
 */
package app.livingroom;

public class AttachmentLogger {
    public final InjectorLike injector;

    public AttachmentLogger(InjectorLike injector) {
        this.injector = injector;
    }
}
