package app.livingroom;

/**
 * The tab promotion popover a TabPromotionPopoverListener is told about; nothing is read from
 * it.
 */
public final class PromotionPopover {
}
