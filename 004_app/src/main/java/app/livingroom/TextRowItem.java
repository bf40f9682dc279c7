/*
 * Row item for plain text. It builds an untitled text row only for non-empty text and returns null
 * otherwise; rows match by type and id.
 */
package app.livingroom;

import com.google.common.base.Strings;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TextRowItem implements RowItem {
  public String text;
  private final long itemId;

  public TextRowItem(String text, long itemId) {
    this.text = text;
    this.itemId = itemId;
  }

  @Override
  public Component buildComponent(ComponentContext c, BuildParams buildParams) {
    // Both null and empty text give null, so the item renders nothing.
    if (!Strings.isNullOrEmpty(text)) {
      TextRowComponent row = new TextRowComponent();
      Component scope = c.A04;
      if (scope != null) {
        ((Component) row).A08 = scope.A06;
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
    return (getItemType() == rowItem.getItemType())
        && (((TextRowItem) rowItem).text == text);
  }

  @Override
  public Boolean isSameItem(RowItem rowItem) {
    return (getItemType() == rowItem.getItemType())
        && (((TextRowItem) rowItem).getId() == getId());
  }

  @Override
  public long getId() {
    return itemId;
  }
}
