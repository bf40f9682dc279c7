package app.livingroom;

/**
 * Builds a GraphSearchQueryTabModifier: set the three flags, then pass the builder to its
 * constructor.
 */
public class TabModifierBuilder {
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
}
