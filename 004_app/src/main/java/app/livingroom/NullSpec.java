/*
 * A ComponentFactory5 with one shared instance and no added behavior.
 */
package app.livingroom;

public final class NullSpec extends ComponentFactory5 {

    public static final NullSpec INSTANCE = new NullSpec();

    private NullSpec() {
    }
}
