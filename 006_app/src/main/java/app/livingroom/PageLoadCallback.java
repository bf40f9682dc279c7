/*
 * Turns the result of a page's structured menu load into tabs on the fragment's pager. On success
 * it digs the menu out of the GraphQL result and reads its sections. If none are found, or any
 * step in between is missing, the title bar shows the empty message. Otherwise each section
 * becomes one tab titled by its name, built lazily as a list of its items, and the tab bar is
 * bound to the pager. A failure stops the loading state and shows the load-failed message.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.localcontent.menus.structured.StructuredMenuTabPagerFragment;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a page's structured menu once loaded: one tab a menu section, each listing its items with
 * their prices. With no sections, or when the load fails, the status bar says so.
 */
public final class PageLoadCallback extends FailureHandler {
    /**
     * The model's field keys are the hash codes of the field names, computed once here.
     */
    private static final int MENU_KEY = "structured_menu".hashCode();
    private static final int SECTIONS_KEY = "sections".hashCode();
    private static final int ITEMS_KEY = "items".hashCode();
    private static final int NAME_KEY = "name".hashCode();
    private static final int PRICE_KEY = "price".hashCode();

    public final StructuredMenuTabPagerFragment fragment;

    public PageLoadCallback(StructuredMenuTabPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleSuccess(Object result) {
        // A null result, a result whose value is not a model, or a model with no menu all fall
        // through to an empty section list below.
        Object page = result == null ? null : ((GraphQLResult) result).value;
        GSTModelShape1S0000000 menu = page instanceof GSTModelShape1S0000000
                ? ((GSTModelShape1S0000000) page).getTree(MENU_KEY, GSTModelShape1S0000000.class, 0) : null;
        final ImmutableList sections = menu == null ? ImmutableList.of() : menu.getModelList(SECTIONS_KEY);
        final StructuredMenuTabPagerFragment fragment = this.fragment;
        if (sections == null || sections.isEmpty()) {
            fragment.titleBar.setLoading(false);
            // getString needs the fragment attached, so the message is set only while it is added;
            // the loading state is cleared either way.
            if (fragment.isAdded()) {
                fragment.titleBar.setMessage(fragment.getString(R.string.structured_menu_empty));
            }
            return;
        }
        fragment.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return sections.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return GSTModelShape1S0000000.A3O(sections.get(position), NAME_KEY);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                List<String> rows = new ArrayList<>();
                for (Object item : ((GSTModelShape1S0000000) sections.get(position)).getModelList(ITEMS_KEY)) {
                    String name = GSTModelShape1S0000000.A3O(item, NAME_KEY);
                    String price = GSTModelShape1S0000000.A3O(item, PRICE_KEY);
                    // A row is the item's name, followed by two spaces and its price when it has
                    // one, for example Soup  4.50; with no price the row is the name alone.
                    rows.add(price == null ? name : name + "  " + price);
                }
                ListView list = new ListView(container.getContext());
                list.setAdapter(new ArrayAdapter<>(container.getContext(), android.R.layout.simple_list_item_1, rows));
                // The pager expects instantiateItem to add the view itself and to hand back a key;
                // here the list view is its own key, which isViewFromObject checks by identity.
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        fragment.tabBar.setViewPager(fragment.viewPager);
        fragment.titleBar.setVisible(false);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        StructuredMenuTabPagerFragment fragment = this.fragment;
        fragment.titleBar.setLoading(false);
        if (fragment.isAdded()) {
            fragment.titleBar.setMessage(fragment.getString(R.string.structured_menu_load_failed));
        }
    }
}
