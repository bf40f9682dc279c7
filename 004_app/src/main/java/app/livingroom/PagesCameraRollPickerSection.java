package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class PagesCameraRollPickerSection extends Section {
    /**
     * Media paths, one list item each; they must be strings.
     */
    @Comparable(type = 5)
    public List pageIds;

    @Comparable(type = 13)
    public String selectedPageId;

    @Comparable(type = 13)
    public CameraRollScrollTrigger scrollTrigger;

    @Comparable(type = 13)
    public PickerEventBus eventBus;


    public PagesCameraRollPickerSection() {
        super("PagesCameraRollPickerSection");
    }

    /**
     * Each prop is compared with a null-tolerant equals, so two nulls count as equal;
     * isEquivalentTo relies on this.
     */
    public boolean isSameComponent(Section other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        PagesCameraRollPickerSection c = (PagesCameraRollPickerSection) other;

        if (pageIds != null ? !pageIds.equals(c.pageIds) : c.pageIds != null) {
            return false;
        }

        if (selectedPageId != null ? !selectedPageId.equals(c.selectedPageId) : c.selectedPageId != null) {
            return false;
        }

        if (scrollTrigger != null ? !scrollTrigger.equals(c.scrollTrigger) : c.scrollTrigger != null) {
            return false;
        }

        if (eventBus != null ? !eventBus.equals(c.eventBus) : c.eventBus != null) {
            return false;
        }

        return true;
    }

    public final SectionTree onCreateChildren(SectionContext c) {
        List pageIds = this.pageIds;
        String selectedPageId = this.selectedPageId;
        // Marks the section loaded with no error before its children are built.
        ActionFactory.setLoadingState(c, false, LoadState.LOADED, null);

        SectionTreeBuilder builder = SectionTree.newBuilder();

        ComponentBuilder2 listData = DataDiffSection.create(c);

        ImmutableList.Builder<PickerItem> itemBuilder = new ImmutableList.Builder<PickerItem>();

        // pageIds must not be null here or the loop throws.
        for (final String pageId : (List<String>) pageIds) {
            // A null selection marks nothing; otherwise an item is selected when its path equals
            // the id, e.g. selection "b" over paths "a", "b" marks only the second, and the
            // starting selection "" marks none unless a path is empty.
            final boolean isSelectedPage = selectedPageId == null ? false : selectedPageId.equals(pageId);
            // Each item gets an empty label.
            itemBuilder.add(new PickerItem(pageId, isSelectedPage, ""));
        }

        ImmutableList<PickerItem> items = itemBuilder.build();

        listData.setItems(items);
        // The three ids set here must equal the case labels in dispatchOnEvent; each handler
        // stores the section context as its first parameter.
        listData.setRenderer(ActionFactory.newEventHandler(c, 1463818325, new Object[]{c}));

        // Items match by path and keep their content while the selection flag is the same, so a
        // new selection redraws only items whose flag changed.
        listData.setIsSameItem(ActionFactory.newEventHandler(c, 947264300, new Object[]{c}));
        listData.setIsSameContent(ActionFactory.newEventHandler(c, 851046848, new Object[]{c}));


        builder.setSection(listData);

        return builder.tree;
    }

    public void onViewportChanged(SectionContext c, int firstVisibleindex,
                                  int lastVisibleIndex, int totalItemCount, int firstFullyVisibleIndex,
                                  int lastFullyVisibleIndex) {
        final CameraRollScrollTrigger scrollTrigger = this.scrollTrigger;

        // Items after the last visible index, e.g. 20 items with last visible index 17 gives 3,
        // below 4, so a fetch starts.
        int remainingItemsToDraw = totalItemCount - lastVisibleIndex;


        // Loads the next batch of camera roll media when the end of the list comes near.
        if (remainingItemsToDraw < 4
                && scrollTrigger != null) {
            // Uses the fragment's current listener for this fetch of 10, then gives the fragment a
            // new listener for the next one; each viewport change near the end starts another
            // fetch.
            scrollTrigger.fragment.mediaFetcher.fetchMedia(10, false, scrollTrigger.fragment.mediaListener);

            scrollTrigger.fragment.mediaListener = new CameraRollMediaListener(scrollTrigger.fragment);
        }
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Ids come from onCreateChildren; any other id returns null.
        switch (eventHandler.id) {
            case 851046848: {
                SameContentEvent sameContentEvent = (SameContentEvent) event;
                PickerItem previousItem = (PickerItem) sameContentEvent.previousItem;
                PickerItem nextItem = (PickerItem) sameContentEvent.nextItem;
                // Only the selection flag is compared, because path equality is decided by the
                // same-item check.
                return previousItem.selected == nextItem.selected;
            }
            case 947264300: {
                SameItemEvent sameItemEvent = (SameItemEvent) event;
                PickerItem previousItem = (PickerItem) sameItemEvent.previousItem;
                PickerItem nextItem = (PickerItem) sameItemEvent.nextItem;
                // An item's identity is its media path.
                return previousItem.path.equals(nextItem.path);
            }
            case 1463818325: {
                RenderEvent renderEvent = (RenderEvent) event;
                // The context stored as the handler's first parameter when the handler was made.
                ComponentContext context = (SectionContext) eventHandler.params[0];
                PickerItem item = (PickerItem) renderEvent.model;
                RenderInfoBuilder renderInfoBuilder = RenderInfoFactory.create();
                PickerThumbnailComponent thumbnail = new PickerThumbnailComponent(context.androidContext);
                // With a component scope, its global key becomes the thumbnail's owner key.
                Component scope = context.componentScope;
                if (scope != null) {
                    ((Component) thumbnail).ownerGlobalKey = scope.globalKey;
                }
                thumbnail.path = item.path;
                thumbnail.label = item.label;
                thumbnail.selected = item.selected;
                renderInfoBuilder.component = thumbnail;
                return renderInfoBuilder.build();
            }
            default:
                return null;
        }
    }

    /**
     * Delegates to isSameComponent; a non-Section argument makes the cast throw.
     */
    public final boolean isEquivalentTo(Object other) {
        return isSameComponent((Section) other);
    }
}
