/*
 * Holds the late-join dialog's event and question ids, plus the scoped provider its click
 * listeners use to look up services.
 */
package app.livingroom;

public final class GemLateDialogController {
    public String eventId;
    public String questionId;
    public ScopedProvider lateDialogHandler;

    public GemLateDialogController(InjectorContext injectorContext) {
        this.lateDialogHandler = new ScopedProvider(5, injectorContext);
    }
}
