/*
 * Holds a scope snapshot that callers set; it has no other state.
 */
package app.livingroom;

public class BonusGatekeepers {
    public ScopeSnapshot injectorContext;

}
