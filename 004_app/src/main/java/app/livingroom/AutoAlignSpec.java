package app.livingroom;

/** The spec of a template node that aligns its one child (key 32) by the key 55 name and sets its grow, shrink and basis. */
public final class AutoAlignSpec extends ComponentFactory5 {
    public static final AutoAlignSpec INSTANCE = new AutoAlignSpec();

    private AutoAlignSpec() {
    }
}
