/*
 * Lets an entity report its match mode string and whether name matching applies to it.
 */
package app.livingroom;

public interface EntityMatchFilter {
    String getMatchMode();

    boolean isFilterable();
}
