/*
 * Editable holder for a text blocking box: its position, size, background colour and type.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.TextBlockingInfo;

/**
 * Mutable copy of the fields of a TextBlockingInfo.
 */
public final class TextBlockingState {
  public int backgroundColor;
  public int blockHeight;
  public int blockWidth;
  public int blockX;
  public int blockY;

  public String textBlockingType;

  public TextBlockingState() {
    // All int fields start at 0.
    this.textBlockingType = "default";
  }

  /**
   * Copies all six fields from info, which must be non-null.
   */
  public TextBlockingState(TextBlockingInfo info) {
    ModelChecks.checkNotNull(info);
    if (info instanceof TextBlockingInfo) {
      this.blockX = info.blockX;
      this.blockY = info.blockY;
      this.blockWidth = info.blockWidth;
      this.textBlockingType = info.textBlockingType;
    } else {
      this.blockX = info.blockX;
      this.blockY = info.blockY;
      this.blockWidth = info.blockWidth;
      this.textBlockingType = info.textBlockingType;
      ModelChecks.checkNotNull(this.textBlockingType, "textBlockingType");
    }

    this.blockHeight = info.blockHeight;
    this.backgroundColor = info.backgroundColor;
  }
}
