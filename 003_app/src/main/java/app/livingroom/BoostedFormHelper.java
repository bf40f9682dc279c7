package app.livingroom;

/**
 * The cards of the boost flows the injector hands out: the preview, the overview, the text
 * presenter and the results footer.
 */
public final class BoostedFormHelper {
    public static AdPreviewComponent get(InjectorContext injector) {
        return new AdPreviewComponent();
    }

    public static SummaryComponent getEditor(InjectorContext injector) {
        return new SummaryComponent(injector);
    }

    public static BoostedComponentTextPresenter getContent(InjectorContext injector) {
        return new BoostedComponentTextPresenter(injector);
    }

    public static SummaryComponent getDefaultEditor(InjectorContext injector) {
        return new SummaryComponent(injector);
    }

    public static ResultsFooterComponent getEditorQ(InjectorContext injector) {
        return new ResultsFooterComponent(injector);
    }
}
