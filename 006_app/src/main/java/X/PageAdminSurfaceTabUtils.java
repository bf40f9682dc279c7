package X;

import app.livingroom.ErrorReporter;
import app.livingroom.InjectorLike;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;
import com.facebook.pages.fb4a.admintabs.common.PageAdminSurfaceTab;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

/** Builds the admin tabs of a page's admin view and finds them by nav item type. */
public final class PageAdminSurfaceTabUtils {
    public final PagesAdminConfig adminConfig;
    public final ErrorReporter errorReporter;

    public PageAdminSurfaceTabUtils(InjectorLike injector) {
        this.adminConfig = new PagesAdminConfig(injector);
        this.errorReporter = ErrorReporter.getInstance(injector);
    }

    /** A tab of the Litho tab row, with whether it is the selected one. */
    public static final class TabItem {
        public final PageAdminSurfaceTab tab;
        public final boolean selected;

        public TabItem(PageAdminSurfaceTab tab, boolean selected) {
            this.tab = tab;
            this.selected = selected;
        }
    }

    /** The tabs as Litho tab items; with no selection the first tab is the selected one. */
    public static ImmutableList.Builder<TabItem> tabItemsBuilder(List<PageAdminSurfaceTab> tabs, GraphQLPageAdminNavItemType selected) {
        ImmutableList.Builder<TabItem> builder = ImmutableList.builder();
        int selectedIndex = selected != null ? Math.max(indexOf(tabs, selected), 0) : 0;
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                builder.add(new TabItem(tabs.get(i), i == selectedIndex));
            }
        }
        return builder;
    }

    /** The index of the first tab of the type; -1 when none is. */
    public static int indexOf(List<PageAdminSurfaceTab> tabs, GraphQLPageAdminNavItemType navItemType) {
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).navItemType == navItemType) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** A tab of the static order; the public tab is titled with the page's name when known. */
    public static PageAdminSurfaceTabBuilder newTabBuilder(Context context, GraphQLPageAdminNavItemType navItemType, String publicPageName) {
        PageAdminSurfaceTabBuilder builder = new PageAdminSurfaceTabBuilder();
        builder.navItemType = navItemType;
        builder.setFields.add("navItemType");
        builder.publicPageName = publicPageName;
        if (publicPageName != null && GraphQLPageAdminNavItemType.PUBLIC.equals(navItemType)) {
            builder.title = publicPageName;
        } else {
            String name = navItemType.toString().replace('_', ' ').toLowerCase(Locale.US);
            builder.title = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }
        return builder;
    }
}
