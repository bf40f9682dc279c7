/*
 * Carries a TooltipAnchorProvider so that TooltipDismissListener can reach the tabs controller
 * when a tooltip closes.
 */
package app.livingroom;

public final class TooltipAnchorHolder {
    public final TooltipAnchorProvider provider;

    public TooltipAnchorHolder(final TooltipAnchorProvider provider) {
        this.provider = provider;
    }
}
