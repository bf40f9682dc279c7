package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

/**
 * The friends center's list of the viewer's friends, loaded through the request executor for the
 * tab's key ("tab_key" argument); tapping a friend opens the friend's profile.
 */
public final class FriendsTabFragment extends FriendsListFragment {
    public static final String TAB_QUERY = "FC_FRIENDS_QUERY";
    public String tabKey;
    /** Set while a next page is being fetched, so scrolling asks for one page at a time. */
    public boolean loadingNextPage;

    /**
     * Asks for the rows after those shown: the tab is fetched again from the server for 30 more
     * rows, and only the rows past the ones shown are added.
     */
    public static void loadNextPage(final FriendsTabFragment fragment) {
        if (fragment.loadingNextPage) {
            return;
        }
        fragment.loadingNextPage = true;
        final int shown = fragment.items.size();
        ((RequestExecutor) ServiceLocator.getInstance(5, 25707, fragment.injectorContext)).fetch(TAB_QUERY, shown + 30,
                FetchSource.TAB_LOAD, CachePolicy4.NETWORK_ONLY, fragment.getResources().getDimensionPixelSize(2132082756),
                fragment.tabKey, new ResultCallback6() {
                    @Override
                    public void onResult(Object result) {
                        fragment.loadingNextPage = false;
                        ImmutableList rows = (ImmutableList) result;
                        if (rows.size() > shown) {
                            fragment.appendItems(rows.subList(shown, rows.size()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        fragment.loadingNextPage = false;
                    }
                });
    }

    /** Opens the profile of the friend tapped in the tab's list. */
    public static void onItemSelected(FriendsTabFragment fragment, View view, FriendModel friend) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format(StorefrontUrls.SECONDARY_URL_FORMAT, friend.getId())));
        fragment.startActivity(intent);
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Bundle arguments = getArguments();
        tabKey = arguments == null ? null : arguments.getString("tab_key");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        listView.setOnItemClickListener(new ItemClickAdapter(new TabItemClickListener(this)));
        new FriendsTabLoadTask(this, CachePolicy4.FULLY_CACHED).call();
        return view;
    }
}
