package app.livingroom;

import com.google.common.base.Platform;

import X.Gm1;
import X.GmI;

/**
 * A plain, untitled text row. No component is built for null or empty text.
 */
public final class TextRowItem implements RowItem {
  public String text;
  private final long itemId;

  public TextRowItem(String text, long itemId) {
    this.text = text;
    this.itemId = itemId;
  }

  @Override
  public Gm1 buildComponent(GmI c, BuildParams buildParams) {
    if (!Platform.stringIsNullOrEmpty(text)) {
      TextRowComponent row = new TextRowComponent();
      Gm1 scope = c.A04;
      if (scope != null) {
        ((Gm1) row).A08 = scope.A06;
      }
      row.isTitled = false;
      row.text = text;
      return row;
    } else {
      return null;
    }
  }

  @Override
  public Integer getItemType() {
    return MediaItemType.TYPE_PROFILE;
  }

  @Override
  public Boolean isContentEqual(RowItem rowItem) {
    // The cast is reached only after the item types match.
    return (getItemType() == rowItem.getItemType())
        && (((TextRowItem) rowItem).text == text);
  }

  @Override
  public Boolean isSameItem(RowItem rowItem) {
    // Identity is the item id alone; the text may differ.
    return (getItemType() == rowItem.getItemType())
        && (((TextRowItem) rowItem).getId() == getId());
  }

  @Override
  public long getId() {
    return itemId;
  }
}
