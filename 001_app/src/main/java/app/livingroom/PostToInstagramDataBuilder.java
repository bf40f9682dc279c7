/*
 * Mutable holder of whether to crosspost to Instagram, and to which account.
 */
package app.livingroom;

public final class PostToInstagramDataBuilder {
    public boolean shouldPostToInstagram;
    public String selectedInstagramAccountForCrossposting;
    public boolean usesId;
}
