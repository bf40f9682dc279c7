package app.livingroom;

/** The spec of a tab's session props. */
public final class TabStateSpec {
    private TabStateSpec() {
    }

    public static TabStateSpecBuilder create(TabBuildContext context) {
        return new TabStateSpecBuilder(context);
    }
}
