/*
 * Litho view component that mounts a vertical LinearLayout with a tab bar above a ViewPager whose
 * adapter is a ThumbnailHost obtained from the service locator. mountTabBar creates those children
 * once, and bindContent runs on each bind, moving the pager to selectedTabIndex and pushing every
 * prop into the adapter so its pages are rebuilt. isComponentEqual compares every Comparable prop
 * null-safely, so two instances with the same props count as equivalent.
 */
package app.livingroom;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TextTabBarComponent extends Component {
    public ScopeSnapshot injector;

    public TextTabBarComponent(Context context) {
        super("TextTabBarComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        // mountTabBar uses this snapshot to fetch the ThumbnailHost adapter.
        injector = new ScopeSnapshot(1, locator);
    }

    public final int getComponentType() {
        return 3;
    }

    public final Integer getMountType() {
        return VisibilityState2.VIEW;
    }

    public final Object createMountContent(Context context) {
        // Only an empty LinearLayout is created here; mountTabBar fills it on first mount.
        return new LinearLayout(context);
    }

    public final void bindContent(ComponentContext c, Object obj) {
        LinearLayout linearLayout = (LinearLayout) obj;
        ImmutableList immutableList = this.tabs;
        ThumbnailClickListener tabContent = this.secondTab;
        MediaPickerCount mediaPickerCount = this.pagerListener;
        ToolbarHelper composerModeResolver = this.mediaSelector;
        ThumbnailClickListener tabContent2 = this.firstTab;
        boolean enabled = this.isEnabled;
        ArViewController arViewController = this.touchListener;
        boolean selected = this.isSelected;
        boolean animated = this.isAnimated;
        int tabIndex = this.selectedTabIndex;

        // The pager is found by the id mountTabBar gave it, so mountTabBar must already have run
        // on this layout.
        ViewPager viewPager = (ViewPager) ViewFinder2.find(linearLayout, 2131300064);
        PagerAdapter pagerAdapterBase = viewPager.getAdapter();
        // The page switch happens before the adapter update and uses selectedTabIndex, which
        // GalleryComponent fills from its maxSelectionCount.
        viewPager.setCurrentItem(tabIndex);
        // Only a ThumbnailHost adapter receives the props; any other adapter just gets the page
        // switch.
        if (pagerAdapterBase instanceof ThumbnailHost) {
            ThumbnailHost thumbnailHost = (ThumbnailHost) pagerAdapterBase;
            ((MediaThumbnailMarkerHelper) ServiceLocator.get(1, 17585, thumbnailHost.tabState.injector)).reset();

            thumbnailHost.componentContext = c;
            thumbnailHost.secondaryTabContent = tabContent;
            thumbnailHost.primaryTabContent = tabContent2;
            thumbnailHost.mediaListener = mediaPickerCount;
            thumbnailHost.mediaSelection = composerModeResolver;
            thumbnailHost.mediaItems = immutableList;
            thumbnailHost.touchHandler = arViewController;
            thumbnailHost.isPagerVisible = animated;
            // Page 1 is rebuilt when the selection flag changes and always when page 1 is current;
            // with isSelected unchanged and tabIndex 0 it is skipped.
            if (thumbnailHost.isSelectedTab != selected || tabIndex == 1) {
                thumbnailHost.isSelectedTab = selected;
                // tabViews holds a page only after instantiateItem has created it, so absent pages
                // are skipped.
                if (thumbnailHost.tabViews.containsKey(1)) {
                    ((LithoView) thumbnailHost.tabViews.get(1)).setComponent(ThumbnailHost.buildTabBarComponent(thumbnailHost));
                }
            }
            // Page 0 is rebuilt on every bind where it exists, so the grid picks up the latest
            // media list and flags.
            if (thumbnailHost.tabViews.containsKey(0)) {
                ((LithoView) thumbnailHost.tabViews.get(0)).setComponent(ThumbnailHost.buildGalleryComponent(thumbnailHost));
            }
            // The page delegate's observers are notified only when isEnabled differs from the
            // stored flag, which is updated first.
            if (enabled != thumbnailHost.isTabChanged) {
                thumbnailHost.isTabChanged = enabled;
                ((AdapterObserverHolder) thumbnailHost.pageDelegate).observable.notifyChanged();
            }
            // Runs on every bind that reaches this branch, after every adapter field has been set.
            thumbnailHost.notifyDataSetChanged();
        }
    }

    public final void mountTabBar(ComponentContext c, Object obj) {
        LinearLayout linearLayout = (LinearLayout) obj;
        // The adapter is fetched on each mount but attached only when the layout is still empty.
        ThumbnailHost thumbnailHost = (ThumbnailHost) ServiceLocator.get(0, 17584, injector);
        PageChangeCallback style = this.tabBarStyle;
        // 1 is LinearLayout.VERTICAL and -1 is MATCH_PARENT, so the tab bar stacks above a pager
        // inside a layout that fills its parent.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // Children are added only to an empty layout, so reused mount content keeps its first tab
        // bar, pager and tab bar style.
        if (linearLayout.getChildCount() == 0) {
            TabBarImpl tabBarImpl = new TabBarImpl(c.androidContext, null);
            ((TabBar) tabBarImpl).tabListener = null;
            tabBarImpl.setBackgroundResource(2131100242);
            tabBarImpl.setThemeColor(-1);
            tabBarImpl.setStyle(style);
            linearLayout.addView(tabBarImpl);
            ViewPager viewPager = new ViewPager(c.androidContext);
            // bindContent finds the pager again by this id.
            viewPager.setId(2131300064);
            viewPager.setAdapter(thumbnailHost);
            linearLayout.addView(viewPager);
            tabBarImpl.setViewPager(viewPager);
        }
    }

    public final boolean canPreallocate() {
        return false;
    }

    @Override
    public final boolean isComponentEqual(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TextTabBarComponent textTabBarComponent = (TextTabBarComponent) other;
        // Instances with the same component id count as equal before any prop is compared.
        if (super.id == ((Component) textTabBarComponent).id) {
            return true;
        }
        // Each remaining check compares one prop null-safely: two nulls match, and a null never
        // matches a non-null value.
        ToolbarHelper composerModeResolver = this.mediaSelector;
        if (composerModeResolver != null ? !composerModeResolver.equals(textTabBarComponent.mediaSelector) : textTabBarComponent.mediaSelector != null) {
            return false;
        }
        if (this.selectedTabIndex != textTabBarComponent.selectedTabIndex) {
            return false;
        }
        ArViewController arViewController = this.touchListener;
        if (arViewController != null ? !((Object) (arViewController)).equals(textTabBarComponent.touchListener) : textTabBarComponent.touchListener != null) {
            return false;
        }
        if (this.isAnimated != textTabBarComponent.isAnimated) {
            return false;
        }
        ImmutableList immutableList = this.tabs;
        if (immutableList != null ? !immutableList.equals(textTabBarComponent.tabs) : textTabBarComponent.tabs != null) {
            return false;
        }
        PageChangeCallback style = this.tabBarStyle;
        if (style != null ? !style.equals(textTabBarComponent.tabBarStyle) : textTabBarComponent.tabBarStyle != null) {
            return false;
        }
        if (this.isSelected != textTabBarComponent.isSelected) {
            return false;
        }
        ThumbnailClickListener tabContent = this.firstTab;
        if (tabContent != null ? !tabContent.equals(textTabBarComponent.firstTab) : textTabBarComponent.firstTab != null) {
            return false;
        }
        if (this.isEnabled != textTabBarComponent.isEnabled) {
            return false;
        }
        ThumbnailClickListener tabContent2 = this.secondTab;
        if (tabContent2 != null ? !tabContent2.equals(textTabBarComponent.secondTab) : textTabBarComponent.secondTab != null) {
            return false;
        }
        MediaPickerCount mediaPickerCount = this.pagerListener;
        if (mediaPickerCount != null ? !mediaPickerCount.equals(textTabBarComponent.pagerListener) : textTabBarComponent.pagerListener != null) {
            return false;
        }
        return true;
    }

    public final boolean isEquivalentTo(Object other) {
        // Delegates to isComponentEqual, so equivalence means the same class and props, or the
        // same component id.
        return ((Component) this).isComponentEqual((Component) other);
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ThumbnailClickListener firstTab;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaPickerCount pagerListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ArViewController touchListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PageChangeCallback tabBarStyle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ThumbnailClickListener secondTab;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isEnabled;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList tabs;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isSelected;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ToolbarHelper mediaSelector;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isAnimated;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectedTabIndex;
}
