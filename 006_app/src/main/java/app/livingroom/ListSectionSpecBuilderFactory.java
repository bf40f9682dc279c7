/*
 * Each call returns a new builder, with padding zero and no listener.
 */
package app.livingroom;

public final class ListSectionSpecBuilderFactory {
    public static ListSectionSpecBuilder create() {
        return new ListSectionSpecBuilder();
    }
}
