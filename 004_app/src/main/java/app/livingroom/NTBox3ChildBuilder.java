package app.livingroom;

/** The spec of a template node that applies the flex style keys of the node to its one child (key 32). */
public final class NTBox3ChildBuilder extends ComponentFactory5 {
    public static final NTBox3ChildBuilder INSTANCE = new NTBox3ChildBuilder();

    private NTBox3ChildBuilder() {
    }
}
