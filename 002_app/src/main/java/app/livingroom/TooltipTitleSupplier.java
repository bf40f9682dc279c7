/*
 * Supplies the tooltip title by formatting a string resource with the plugin's titleText; its
 * arguments are ignored.
 */
package app.livingroom;

public final class TooltipTitleSupplier implements TextProvider {
    public final SqueezebackTooltipView tooltip;

    public TooltipTitleSupplier(SqueezebackTooltipView tooltip) {
        this.tooltip = tooltip;
    }

    public final String getText(String... args) {
        SqueezebackTooltipView view = this.tooltip;
        return ((AnchoredTooltip) view).resources.getString(2131831400, view.model.titleText);
    }
}
