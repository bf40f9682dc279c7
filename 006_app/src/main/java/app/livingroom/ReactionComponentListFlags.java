/*
 * Flags that tell the vertical list group whether to bind a header, dividers and a footer.
 */
package app.livingroom;

public interface ReactionComponentListFlags extends GraphQLNode3 {
    boolean hasFooter();

    boolean hasDividers();

    boolean hasHeader();
}
