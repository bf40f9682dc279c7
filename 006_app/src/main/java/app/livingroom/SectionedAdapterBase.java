/*
 * List adapter with pinned section headers. Section lookups go to the SectionProvider, while
 * header colour and height come from the ViewTypeProvider. A pinned header is the row at the start
 * of the current position's section: it is created with that row's view type and bound with that
 * row's item.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

public class SectionedAdapterBase extends BaseListAdapter implements PinnedHeaderAdapter, SectionIndexer {
    private final SectionProvider sectionProvider;

    public SectionedAdapterBase(Context context, ListItemSource listItemSource, SectionProvider sectionProvider2, ViewTypeProvider viewTypeProvider, ListAdapterConfig listAdapterConfig) {
        super(context, listItemSource, viewTypeProvider, listAdapterConfig);
        this.sectionProvider = sectionProvider2;
    }

    public final int getHeaderColor(int sectionNumber) {
        // The colour is the provider's background resource id and is the same for every section.
        return ((ViewTypeProvider) super.viewTypeSource).getBackgroundResId();
    }

    public final int getHeaderHeight(int sectionNumber) {
        // The header height reuses the provider's horizontal padding value.
        return ((ViewTypeProvider) super.viewTypeSource).getHorizontalPadding();
    }

    public final int getHeaderTopOffset() {
        boolean isSectioned = this instanceof SectionedMemberListAdapter;
        return 0;
    }

    public final View getPinnedHeaderView(int position, View convertView, ViewGroup parent) {
        // When the provider reports the position as not visible, null is returned and no header is
        // drawn.
        if (!this.sectionProvider.isPositionVisible(position)) {
            return null;
        }
        // Example: position 7 in section 2, which starts at position 5, gives the view type of
        // item 5 and binds item 5 into the header view.
        int sectionIdx = getSectionForPosition(position);
        int indexPosition = getPositionForSection(sectionIdx);
        int viewType = getHeaderId(indexPosition);
        // A view is created only when none is passed in; a passed-in view is rebound.
        if (convertView == null) {
            convertView = ((BaseAdapter2) this).createView(viewType, parent);
        }
        ((BaseAdapter2) this).bindItemView(position, ((BaseListAdapter) this).getItem(indexPosition), convertView, viewType, parent);
        return convertView;
    }

    public final int getHeaderId(int sectionNumber) {
        // The argument is treated as a position. It is mapped to the first row of its section, and
        // that row's view type is returned.
        return ((BaseListAdapter) this).getItemViewType(getPositionForSection(getSectionForPosition(sectionNumber)));
    }

    public final boolean isHeaderPosition(int position) {
        return this.sectionProvider.canSelectSection(position);
    }

    @Override
    public final int getPositionForSection(int sectionIndex) {
        return this.sectionProvider.getPositionForSection(sectionIndex);
    }

    @Override
    public final int getSectionForPosition(int position) {
        return this.sectionProvider.getSectionForPosition(position);
    }

    @Override
    public final Object[] getSections() {
        return this.sectionProvider.getSections();
    }
}
