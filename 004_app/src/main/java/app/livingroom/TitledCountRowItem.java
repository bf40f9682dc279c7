/*
 * Row item for a title with a badge count. It builds a titled text row carrying the count when the
 * title is non-empty, else null. Rows match by type and id; content matches on equal titles and
 * counts.
 */
package app.livingroom;

import com.google.common.base.Strings;

import java.util.Objects;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TitledCountRowItem implements RowItem {
  public final String title;
  public final Integer badgeCount;
  private final long itemId;

  public TitledCountRowItem(String title, long itemId, Integer badgeCount) {
    this.title = title;
    this.badgeCount = badgeCount;
    this.itemId = itemId;
  }

  @Override
  public Component buildComponent(ComponentContext c, BuildParams buildParams) {
    if (!Strings.isNullOrEmpty(title)) {
      TextRowComponent row = new TextRowComponent();
      Component scope = c.A04;
      if (scope != null) {
        ((Component) row).A08 = scope.A06;
      }
      row.isTitled = true;
      row.text = title;
      // The badge count is passed on as is, including null.
      row.badgeCount = badgeCount;
      return row;
    } else {
      return null;
    }
  }

  @Override
  public Integer getItemType() {
    return MediaItemType.TYPE_COUNT;
  }

  @Override
  public Boolean isContentEqual(RowItem rowItem) {
    return (getItemType() == rowItem.getItemType())
      && (((TitledCountRowItem)rowItem).title.equals(title))
      && Objects.equals(((TitledCountRowItem)rowItem).badgeCount, badgeCount);
  }

  @Override
  public Boolean isSameItem(RowItem rowItem) {
    return (getItemType() == rowItem.getItemType())
      && (((TitledCountRowItem)rowItem).getId() == getId());
  }

  @Override
  public long getId() {
    return itemId;
  }
}
