/*
 * Loads a post's reactors with one GraphQL query and shows them as pages of a ViewPager behind a
 * tab bar. onCreate reads the arguments and gets the task manager and client; onCreateView builds
 * the tab bar, a status view that starts out loading, and the pager. onViewCreated builds the
 * query from getExtraParams plus a size cap and submits it under getListTag, sending results to
 * showReactors and failures to showMessage. onDestroyView cancels that tag and drops the views,
 * and both result paths check for null views, so a result that arrives after the view is gone
 * changes nothing.
 */
package com.facebook.feedback.reactorslist;

import app.livingroom.BackgroundTaskManager;
import app.livingroom.BaseDialogFragment;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.PagerIndicator;
import app.livingroom.R;
import app.livingroom.ReactorsListBootstrap;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBar2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ufiservices.flyout.params.ProfileListParams;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists who reacted to a post: an "All" tab, then one tab a reaction, each with its count. The
 * feedback comes from the "profileListParams" argument; subclasses name the list and give the
 * parameters of its query.
 */
public abstract class TabbedReactorsListFragment extends BaseDialogFragment {
    /**
     * Model fields are looked up by the hashCode of their GraphQL field name, so these keys are
     * computed once.
     */
    private static final int REACTORS_KEY = "reactors".hashCode();
    private static final int EDGES_KEY = "edges".hashCode();
    private static final int NODE_KEY = "node".hashCode();
    private static final int NAME_KEY = "name".hashCode();
    private static final int REACTION_KEY = "reaction_type".hashCode();
    /**
     * Sent as the query's max_reactors argument.
     */
    private static final int MAX_REACTORS = 50;

    public ProfileListParams profileListParams;
    public BackgroundTaskManager taskManager;
    public GraphServiceClient client;
    private PagerIndicator tabBar;
    private ViewPager viewPager;
    private TitleBar2 statusView;

    /** The name the list's loads and logging go under. */
    public abstract String getListTag();

    /** The parameters that the reactors query takes besides the page size. */
    public abstract Map getExtraParams();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // With no arguments profileListParams is null instead of the code throwing.
        this.profileListParams = arguments == null ? null : (ProfileListParams) arguments.getParcelable("profileListParams");
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.taskManager = BackgroundTaskManager.getInstance(locator);
        this.client = GraphServiceClient.getInstance(locator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        this.tabBar = new PagerIndicator(context);
        root.addView(this.tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.statusView = new TitleBar2(context);
        // Shows loading until the query ends; showMessage or showReactors then replaces this
        // state.
        this.statusView.setLoading(true);
        root.addView(this.statusView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.viewPager = new ViewPager(context);
        // Gives the pager a unique view id, which Android uses to save and restore its state.
        this.viewPager.setId(View.generateViewId());
        // A height of 0 with weight 1 makes the pager fill whatever height the tab bar and status
        // view leave.
        root.addView(this.viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "ReactorsListQuery");
        // Each parameter a subclass returns is added to the query under its own key.
        for (Object entry : getExtraParams().entrySet()) {
            Map.Entry param = (Map.Entry) entry;
            query.putParam((String) param.getKey(), param.getValue());
        }
        query.putIntArgument("max_reactors", MAX_REACTORS);
        // The load is keyed by getListTag(), the same tag onDestroyView cancels, so the method
        // must return the same value both times for the cancel to reach this load.
        this.taskManager.submit(getListTag(), this.client.fetch(GraphQLRequest.build(query)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // A null result is passed on as null, which showReactors treats like an empty
                // list.
                showReactors(result == null ? null : ((GraphQLResult) result).value);
            }

            @Override
            public void onFailure(Throwable t) {
                showMessage(R.string.reactors_list_load_failed);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending load before the views are dropped; the null fields then make
        // showReactors and showMessage return without touching any view.
        this.taskManager.cancel(getListTag());
        this.tabBar = null;
        this.viewPager = null;
        this.statusView = null;
        super.onDestroyView();
    }

    private void showMessage(int resId) {
        // isAdded() guards getString(), which needs the fragment to be attached to a context.
        if (this.statusView != null && isAdded()) {
            this.statusView.setLoading(false);
            this.statusView.setMessage(getString(resId));
        }
    }

    /** Groups the reactors by reaction, in the order the reactions first appear. */
    private void showReactors(Object feedback) {
        // A null pager means the view was destroyed before the result arrived.
        if (this.viewPager == null) {
            return;
        }
        // Anything that is not a model tree, null included, yields no reactors.
        GSTModelShape1S0000000 reactors = feedback instanceof GSTModelShape1S0000000
                ? ((GSTModelShape1S0000000) feedback).getTree(REACTORS_KEY, GSTModelShape1S0000000.class, 0) : null;
        ImmutableList edges = reactors == null ? null : reactors.getModelList(EDGES_KEY);
        // A missing list and an empty list both show the empty message instead of tabs.
        if (edges == null || edges.isEmpty()) {
            showMessage(R.string.reactors_list_empty);
            return;
        }
        final List<String> titles = new ArrayList<>();
        final List<List<String>> tabs = new ArrayList<>();
        List<String> all = new ArrayList<>();
        // A LinkedHashMap keeps reactions in the order they first appear, and that becomes the tab
        // order after the first tab.
        Map<String, List<String>> byReaction = new LinkedHashMap<>();
        for (Object edge : edges) {
            GSTModelShape1S0000000 node = ((GSTModelShape1S0000000) edge).getTree(NODE_KEY, GSTModelShape1S0000000.class, 0);
            String name = GSTModelShape1S0000000.A3O(node, NAME_KEY);
            // Every reactor goes into all, even one with a null reaction. For example, edges with
            // reactions A, null, B, A give all 4 names, A 2 and B 1, so the first tab can count
            // more than the reaction tabs put together.
            all.add(name);
            String reaction = GSTModelShape1S0000000.A3O(edge, REACTION_KEY);
            if (reaction != null) {
                List<String> names = byReaction.get(reaction);
                if (names == null) {
                    names = new ArrayList<>();
                    byReaction.put(reaction, names);
                }
                names.add(name);
            }
        }
        // The first tab is always the full list, titled through the string resource with its size.
        titles.add(getString(R.string.reactors_list_all_tab, all.size()));
        tabs.add(all);
        for (Map.Entry<String, List<String>> entry : byReaction.entrySet()) {
            // A reaction missing from ReactorsListBootstrap.reactionNames falls back to its raw
            // key; for example, an unnamed key K with two reactors is titled "K 2".
            String reactionName = ReactorsListBootstrap.reactionNames.get(entry.getKey());
            titles.add((reactionName != null ? reactionName : entry.getKey()) + " " + entry.getValue().size());
            tabs.add(entry.getValue());
        }
        // The adapter captures titles and tabs, which line up by index: position 0 is the full
        // list, followed by each reaction in the order it was first seen.
        this.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new ListView of plain text rows, added here and removed in
                // destroyItem; the view itself is the page's key, which isViewFromObject compares
                // by identity.
                ListView list = new ListView(container.getContext());
                list.setAdapter(new ArrayAdapter<>(container.getContext(), android.R.layout.simple_list_item_1, tabs.get(position)));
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
        // Binds the tab bar to the pager only once the pager has its pages, then hides the status
        // view.
        this.tabBar.setViewPager(this.viewPager);
        this.statusView.setVisible(false);
    }
}
