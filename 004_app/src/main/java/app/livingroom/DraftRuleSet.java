package app.livingroom;

/** The rules a post must meet to be kept as a draft, with the logger that records why one isn't. */
public final class DraftRuleSet {
    public final DraftLogger logger;

    public DraftRuleSet(InjectorContext injector) {
        this.logger = new DraftLogger(injector);
    }
}
