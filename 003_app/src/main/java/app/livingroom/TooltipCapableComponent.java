package app.livingroom;

/** A flow step that may point something out with a tooltip once its view is shown. */
public interface TooltipCapableComponent {
    void maybeShowTooltip();
}
