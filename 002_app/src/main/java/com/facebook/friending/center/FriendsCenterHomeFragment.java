/*
 * onFragmentCreate reads the arguments, fixes the tab list and starting tab, and builds the tabs
 * model and the pager adapter. onCreateView then builds one tab view for each tab plus the pager,
 * listens to the model, shows the starting page and fetches the request count. The same index i
 * names the tab in tabs, the strip's child, the pager page and the model's title and badge.
 * currentTab is shared state: taps and swipes both change it, and bindTabs marks it as selected.
 */
package com.facebook.friending.center;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.livingroom.FriendsCenterAnalytics;
import app.livingroom.BaseFragment;
import app.livingroom.FriendsCenterCountListener;
import app.livingroom.FriendsCenterPageSelectedListener;
import app.livingroom.FriendsCenterPagerAdapter;
import app.livingroom.FriendsCenterTab;
import app.livingroom.FriendsCenterTabsModel;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.InjectorContext;
import app.livingroom.MainThreadExecutor2;
import app.livingroom.OnTabReselectedListener;
import app.livingroom.ServiceLocator;

import com.facebook.friending.center.tabs.requests.FriendRequestAttachment;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

/**
 * The friends center: a strip of tabs (suggestions, search, requests, invites, contacts, friends)
 * over a pager with one fragment a tab. The tab titles and badges come from the tabs model; the
 * requests badge is the count of received requests, fetched when the center opens and whenever a
 * friendship changes. Tapping the tab already shown tells its fragment it was reselected.
 * Arguments: "initial_tab" (a FriendsCenterTab name), "friend_center_source", "prominent_id",
 * "attachment", "use_ci_flow", "invite_flag".
 */
public final class FriendsCenterHomeFragment extends BaseFragment {
    /**
     * Set in onFragmentCreate; fetchRequestCount reads it, so it must be called after that.
     */
    public InjectorContext injectorContext;
    /**
     * Holds all FriendsCenterTab values in declaration order; this order sets the strip and page
     * indexes.
     */
    public ImmutableList<FriendsCenterTab> tabs;
    public FriendsCenterTab currentTab;
    public FriendsCenterAnalytics analytics;
    public FriendsCenterTabsModel tabsModel;
    public FriendsCenterPagerAdapter pagerAdapter;
    public int requestCount;
    public ViewPager viewPager;
    public LinearLayout tabStrip;
    /**
     * Called with the tapped position and the page shown before the pager moves.
     */
    public final OnTabReselectedListener reselectedListener = new FriendsCenterPageSelectedListener(this);
    /**
     * Redraws the whole strip whenever the tabs model notifies a change, for example a new badge.
     */
    private final DataSetObserver tabsObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindTabs();
        }
    };

    /** Asks the server how many friend requests wait; FriendsCenterCountListener puts it on the badge. */
    public static void fetchRequestCount(FriendsCenterHomeFragment fragment) {
        // The query is picked only by its tag; no other input is sent.
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("query_tag", "FC_REQUESTS_COUNT_QUERY");
        // The callback runs on the main-thread executor, so the listener can touch the tab views.
        Futures.addCallback(GraphServiceClient.getInstance(fragment.injectorContext).query(GraphQLRequest.create(input)),
                new FriendsCenterCountListener(fragment), MainThreadExecutor2.getInstance(fragment.injectorContext));
    }

    /** A friendship shown in one of the tabs changed: the requests badge may be stale. */
    public void notifyFriendsChanged() {
        fetchRequestCount(this);
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        injectorContext = ServiceLocator.get(getContext());
        analytics = new FriendsCenterAnalytics(injectorContext);
        tabs = ImmutableList.copyOf(FriendsCenterTab.values());
        // Missing arguments become an empty Bundle, so the lookups below give null or false.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        String initialTab = arguments.getString("initial_tab");
        // An absent tab falls back to SUGGESTIONS; valueOf throws IllegalArgumentException for a
        // name that is no FriendsCenterTab.
        currentTab = initialTab == null ? FriendsCenterTab.SUGGESTIONS : FriendsCenterTab.valueOf(initialTab);
        tabsModel = new FriendsCenterTabsModel(injectorContext, getContext(), tabs);
        // The child fragment manager nests the tab fragments in this fragment.
        pagerAdapter = new FriendsCenterPagerAdapter(getContext(), getChildFragmentManager(), tabsModel, tabs, currentTab,
                arguments.getBoolean("use_ci_flow"), arguments.getBoolean("invite_flag"),
                (FriendRequestAttachment) arguments.getParcelable("attachment"),
                arguments.getString("prominent_id"), arguments.getString("friend_center_source"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        tabStrip = new LinearLayout(inflater.getContext());
        for (int i = 0; i < tabs.size(); i++) {
            // The loop index is copied to a final local so each click lambda keeps its own
            // position.
            final int position = i;
            TextView tab = new TextView(inflater.getContext());
            // setPadding takes raw pixels, so the gap does not scale with density.
            tab.setPadding(16, 16, 16, 16);
            tab.setOnClickListener(view -> selectTab(position));
            tabStrip.addView(tab);
        }
        layout.addView(tabStrip);
        viewPager = new ViewPager(inflater.getContext());
        // The pager is built in code, so it gets a unique id at run time.
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update currentTab and the highlight just as taps do.
                currentTab = tabs.get(position);
                bindTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        layout.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Registered here and unregistered in onDestroyView, so the model never calls back into a
        // destroyed view.
        tabsModel.observable.registerObserver(tabsObserver);
        // false shows the starting page without a scroll animation.
        viewPager.setCurrentItem(tabs.indexOf(currentTab), false);
        bindTabs();
        // The badge is fetched each time the view is built, not only on friendship changes.
        fetchRequestCount(this);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabsModel.observable.unregisterObserver(tabsObserver);
    }

    private void selectTab(int position) {
        // Called before setCurrentItem, so the second argument is still the old page; tapping page
        // 2 while on page 2 passes 2 and 2.
        reselectedListener.onTabReselected(position, viewPager.getCurrentItem());
        viewPager.setCurrentItem(position);
    }

    private void bindTabs() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            CharSequence badge = tabsModel.getBadgeText(i);
            // With no badge only the title shows; title "Requests" with badge "3" gives "Requests
            // 3".
            tab.setText(badge == null ? tabsModel.getTitle(i) : tabsModel.getTitle(i) + " " + badge);
            // Only the tab equal to currentTab is marked selected.
            tab.setSelected(tabs.get(i) == currentTab);
        }
    }
}
