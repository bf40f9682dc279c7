package app.livingroom;

/**
 * The info card of a boost flow: its text follows the data model and redraws whenever the flow posts a change.
 */
public final class BoostedComponentTextPresenter extends ViewCallbacks {
    public BoostedComponentTextPresenter(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
