package app.livingroom;

/**
 * The tab promotion popover a TabPromotionPopoverListener is told about; no file here reads
 * anything from it.
 */
public final class PromotionPopover {
}
