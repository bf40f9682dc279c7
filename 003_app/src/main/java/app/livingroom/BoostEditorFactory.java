package app.livingroom;

/** Makes the editors of a boost flow's cards, from the buttons or the targeting they edit. */
public final class BoostEditorFactory {
    public final InjectorContext injector;
    public final BoostButtonFactory buttonFactory;
    public final BoostTargetHelper targetHelper;

    public BoostEditorFactory(BoostButtonFactory buttonFactory) {
        this.injector = buttonFactory.injector;
        this.buttonFactory = buttonFactory;
        this.targetHelper = null;
    }

    public BoostEditorFactory(BoostTargetHelper targetHelper) {
        this.injector = targetHelper.injector;
        this.buttonFactory = null;
        this.targetHelper = targetHelper;
    }
}
