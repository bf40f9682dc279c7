package app.livingroom;

/**
 * Builds a GraphSearchQueryCommerceModifier: set the three flags, then pass the builder to its
 * constructor.
 */
public class CommerceModifierBuilder {
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
}
