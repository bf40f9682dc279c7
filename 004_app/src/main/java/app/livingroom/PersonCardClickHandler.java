package app.livingroom;

/** Takes the taps on a suggested person's native template card; the images it opens are fetched through controller. */
public final class PersonCardClickHandler {
    public final CallerContextAwareListener controller;

    public PersonCardClickHandler(CallerContextAwareListener controller) {
        this.controller = controller;
    }
}
