package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.sections.Section;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * Builds a Column2; null children are skipped.
 */
public class ColumnBuilder extends LayoutBuilder {
    public Column2 component;
    /** The list the column shows when a section is set on it (builder.section, with initFlags bit 0 set). */
    public final RecyclerCollection builder = new RecyclerCollection();
    public final BitSet initFlags = new BitSet(1);
    /** The first section list added to this column, to set up the list itself. */
    public SectionComponent holder;

    public ColumnBuilder child(Component child) {
        if (child instanceof SectionComponent && holder == null) {
            holder = (SectionComponent) child;
        }
        if (child != null) {
            if (component.children == null) {
                component.children = new ArrayList<>();
            }
            component.children.add(child);
        }
        return this;
    }

    /** Shows header above the column's rows; null leaves the column without one. */
    public ColumnBuilder setHeader(Component header) {
        if (header != null) {
            child(header);
            component.children.add(0, component.children.remove(component.children.size() - 1));
        }
        return this;
    }

    /** Shows footer below the column's rows; null leaves the column without one. */
    public ColumnBuilder setFooter(Component footer) {
        return child(footer);
    }

    public ColumnBuilder child(LayoutBuilder2 child) {
        return child == null ? this : child(child.build());
    }

    public ColumnBuilder alignItems(YogaAlign alignItems) {
        component.alignItems = alignItems;
        return this;
    }

    public ColumnBuilder alignContent(YogaAlign alignContent) {
        component.alignContent = alignContent;
        return this;
    }

    public ColumnBuilder justifyContent(YogaJustify justifyContent) {
        component.justifyContent = justifyContent;
        return this;
    }

    /** When set, the column takes the whole width of its parent. */
    public ColumnBuilder setFullWidth(boolean fullWidth) {
        if (fullWidth) {
            setWidthPercent(100.0f);
        }
        return this;
    }

    public ColumnBuilder setFillWidth(boolean fillWidth) {
        return setFullWidth(fillWidth);
    }

    /** The column takes the whole height of its parent. */
    public ColumnBuilder setFillHeight(boolean fillHeight) {
        if (fillHeight) {
            setHeightPercent(100.0f);
        }
        return this;
    }

    @Override
    public LayoutBuilder addChild(LayoutBuilder2 child) {
        return child(child);
    }

    public LayoutBuilder addChild(Component child) {
        return child(child);
    }

    @Override
    public LayoutBuilder addChildNode(Component child) {
        return child(child);
    }

    @Override
    public void attachChild(LayoutBuilder2 child) {
        child(child);
    }

    @Override
    public void attachChildNode(Component child) {
        child(child);
    }

    @Override
    public LayoutBuilder setAlignItems(YogaAlign alignItems) {
        return alignItems(alignItems);
    }

    @Override
    public LayoutBuilder setAlignContent(YogaAlign alignContent) {
        return alignContent(alignContent);
    }

    @Override
    public LayoutBuilder setJustifyContent(YogaJustify justifyContent) {
        return justifyContent(justifyContent);
    }

    @Override
    public LayoutBuilder setWrap(YogaWrap wrap) {
        component.wrap = wrap;
        return this;
    }

    @Override
    public void applyAlignItems(YogaAlign alignItems) {
        alignItems(alignItems);
    }

    @Override
    public void applyAlignContent(YogaAlign alignContent) {
        alignContent(alignContent);
    }

    @Override
    public void applyJustify(YogaJustify justifyContent) {
        justifyContent(justifyContent);
    }

    /** A section set through builder adds its list to the column, once. */
    @Override
    public Component build() {
        if (initFlags.get(0) && (component.children == null || !component.children.contains(builder))) {
            child(builder);
        }
        return super.build();
    }

    /** Shows the rows of the section in the column's own list. */
    public ColumnBuilder section(Section section) {
        builder.section = section;
        initFlags.set(0);
        return this;
    }

    /** How the column's own list lays out its rows. */
    public ColumnBuilder recyclerLayoutSpec(LayoutConfig layoutConfig) {
        builder.layoutConfig = layoutConfig;
        return this;
    }

    public ColumnBuilder disablePullToRefresh(boolean disabled) {
        builder.disablePullToRefresh = disabled;
        return this;
    }

    /** Hears the scrolling of the column's own list, after any listener it already has. */
    public ColumnBuilder scrollListener(RecyclerScrollListener listener) {
        final RecyclerScrollListener earlier = builder.scrollListener;
        builder.scrollListener = earlier == null ? listener : new RecyclerScrollListener() {
            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                earlier.onScrolled(recyclerView, dx, dy);
                listener.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                earlier.onScrollStateChanged(recyclerView, newState);
                listener.onScrollStateChanged(recyclerView, newState);
            }
        };
        return this;
    }

    /** Hears the events of the column's own list: where its scroll comes to rest. */
    public ColumnBuilder eventListener(RecyclerScrollListener listener) {
        return scrollListener(listener);
    }

    /** In a grid of several columns, a full-span item takes the whole row. */
    public ColumnBuilder setFullSpan(boolean fullSpan) {
        return setFullWidth(fullSpan);
    }

    /** How the section lists in this column lay out their items. */
    public ColumnBuilder setSpanSize(LayoutConfig layoutConfig) {
        builder.layoutConfig = layoutConfig;
        if (component.children != null) {
            for (Component child : component.children) {
                if (child instanceof SectionComponent) {
                    ((SectionComponent) child).layoutConfig = layoutConfig;
                }
            }
        }
        return this;
    }

    /** Shown in place of each section list in this column while it has no rows. */
    public ColumnBuilder setEmptyComponent(Component emptyComponent) {
        for (SectionComponent list : sectionLists()) {
            list.emptyComponent = emptyComponent;
        }
        return this;
    }

    /** Shown in place of a section list in this column that could not be built. */
    public ColumnBuilder setErrorComponent(Component errorComponent) {
        for (SectionComponent list : sectionLists()) {
            list.errorComponent = errorComponent;
        }
        return this;
    }

    public ColumnBuilder setNestedScrolling(boolean nestedScrolling) {
        for (SectionComponent list : sectionLists()) {
            list.nestedScrolling = nestedScrolling;
        }
        return this;
    }

    public ColumnBuilder setPullToRefreshDisabled(boolean disabled) {
        for (SectionComponent list : sectionLists()) {
            list.disablePullToRefresh = disabled;
        }
        return this;
    }

    /** Whether the lists' rows may be recycled off screen; the rows are laid out all at once here, so none is either way. */
    public ColumnBuilder setRecyclable(boolean recyclable) {
        return this;
    }

    private java.util.List<SectionComponent> sectionLists() {
        java.util.List<SectionComponent> lists = new ArrayList<>();
        if (component.children != null) {
            for (Component child : component.children) {
                if (child instanceof SectionComponent) {
                    lists.add((SectionComponent) child);
                }
            }
        }
        return lists;
    }

    /** Hears the taps on the rows of the typeahead lists in this column. */
    public ColumnBuilder setItemClickListener(TypeaheadItemClickListener itemClickListener) {
        for (SectionComponent list : sectionLists()) {
            if (list.sectionProvider instanceof TypeaheadComponentSpec) {
                ((TypeaheadComponentSpec) list.sectionProvider).itemClickListener = itemClickListener;
            }
        }
        return this;
    }

    /** How the section lists in this column lay out their items, such as a horizontal list. */
    public ColumnBuilder justify(LayoutConfig layoutConfig) {
        return setSpanSize(layoutConfig);
    }

    /** The decoration drawn between the lists' items; an EmptyComponent spacer draws nothing and takes no room. */
    public ColumnBuilder addDecoration(EmptyComponent spacer) {
        return this;
    }

    /** Whether the lists measure their own items' size; the rows are laid out all at once here, so they always do. */
    public ColumnBuilder setCanMeasure(boolean canMeasure) {
        return this;
    }

    public ColumnBuilder setLayoutConfig(LayoutConfig layoutConfig) {
        return setSpanSize(layoutConfig);
    }

    /** Shows the rows of the section as the list's content. */
    public ColumnBuilder setSection(final Section section) {
        return child(new SectionComponent((sectionContext, eventHandler) -> section, null));
    }

    public ColumnBuilder setConfig(LayoutConfig layoutConfig) {
        return setSpanSize(layoutConfig);
    }

    /** When set, the column takes the whole height of its parent. */
    public ColumnBuilder setFullHeight(boolean fullHeight) {
        if (fullHeight) {
            setHeightPercent(100.0f);
        }
        return this;
    }

    /** How the column's list is set up, for the screen that shows it. */
    public final ColumnProps props = new ColumnProps();

    public ColumnBuilder setAdapter(RecyclerScrollController adapter) {
        props.adapter = adapter;
        return this;
    }

    public ColumnBuilder setCanAddPhotos(boolean canAddPhotos) {
        props.canAddPhotos = canAddPhotos;
        return this;
    }

    /** The decoration that spaces the items of the column's list, for the screen that sets up the list. */
    public ColumnBuilder setItemDecoration(AbstractItemDecoration itemDecoration) {
        props.itemDecoration = itemDecoration;
        return this;
    }

    /** Shows the component as the column's content. */
    public ColumnBuilder setComponent(Component content) {
        return child(content);
    }

    public ColumnBuilder setHeaderComponent(Component header) {
        return setHeader(header);
    }

    /** A list with no refresh listener cannot be pulled to refresh. */
    public ColumnBuilder setRefreshListener(androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener) {
        props.refreshListener = refreshListener;
        return setPullToRefreshDisabled(refreshListener == null);
    }

    public ColumnBuilder setSectionConfig(LayoutConfig layoutConfig) {
        return setSpanSize(layoutConfig);
    }
}
