package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The friends center's list of the viewer's friends, loaded through the request executor for the
 * tab's key ("tab_key" argument); tapping a friend opens the friend's profile.
 */
public final class FriendsTabFragment extends FriendsListFragment {
    public static final String TAB_QUERY = "FC_FRIENDS_QUERY";
    public String tabKey;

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
