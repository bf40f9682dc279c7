/*
 * A ComponentFactory5 with no behaviour of its own; the private constructor leaves INSTANCE as the
 * only instance.
 */
package app.livingroom;

public final class EmptyImageComponentFactory extends ComponentFactory5 {
    public static final EmptyImageComponentFactory INSTANCE;
    
    static {
        INSTANCE = new EmptyImageComponentFactory();
    }
    
    private EmptyImageComponentFactory() {}
}
