package app.livingroom;

/** Builds the props of the groups tab's full group list, which have no props of their own. */
public final class FullGroupListPropsBuilder extends ComponentPropsBase {
    public FullGroupListProps props;
}
