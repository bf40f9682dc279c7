/*
 * Spaces RecyclerView rows by section, where a section is a run of items sharing a row type. A
 * section's first item gets the large top gap and later items the normal one; the last item also
 * gets a large bottom gap. For types A, A, B: top gaps large, normal, large, and large bottom on
 * the B.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
  public ImmutableList items;

  public ItemSpacingDecoration(ImmutableList items) {
    this.items = items;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    final int itemSpacingLarge =
      view.getResources().getDimensionPixelSize(2132082719);
    final int itemSpacing =
      view.getResources().getDimensionPixelSize(2132082722);

    boolean isSectionFirst;
    final int position = RecyclerView.A04(view);
    if (position == 0) {
      isSectionFirst = true;
    } else if (position < items.size()) {
      final Integer itemType = ((RowItem) items.get(position)).getItemType();
      final Integer otherType = ((RowItem) items.get(position - 1)).getItemType();
      isSectionFirst = (itemType != otherType);
    } else {
      isSectionFirst = true;
    }

    final int top = isSectionFirst ? itemSpacingLarge : itemSpacing;
    final int bottom = (position == items.size() - 1) ? itemSpacingLarge : 0;
    outRect.set(0, top, 0, bottom);
  }
}
