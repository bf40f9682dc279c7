package app.livingroom;

/** The spec of a tab surface's fetch props. */
public final class TabParamsSpec {
    private TabParamsSpec() {
    }

    public static TabParamsSpecBuilder create(TabBuildContext context) {
        return new TabParamsSpecBuilder();
    }
}
