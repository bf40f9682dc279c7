/*
 * Wraps the height holder that the rows of one hideable unit share.
 */
package app.livingroom;

public class HideableUnitResult {
    public final HideableHeight heightHolder;

    public HideableUnitResult(HideableHeight heightHolder) {
        this.heightHolder = heightHolder;
    }
}
