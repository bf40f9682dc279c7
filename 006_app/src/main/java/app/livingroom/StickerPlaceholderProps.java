/*
 * Section props that carry only the sticker type of a placeholder cell.
 */
package app.livingroom;

public final class StickerPlaceholderProps extends SectionProps {

  public StickerPlaceholderProps(InspirationStickerType type) {
    super();
    this.type = type;
  }

  public final InspirationStickerType type;
}
