package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The page admin's feed of one kind (shares, mentions, check-ins, ...), as the screen named by its
 * URI. The feed's stories are served for that URI; they are not reached here, so the list shows
 * its empty text.
 */
public final class AdminConsumptionFeedFragment extends BaseFragment {
    public ListView feedList;

    public static AdminConsumptionFeedFragment newInstance(String uri) {
        Bundle arguments = new Bundle();
        arguments.putString("uri", uri);
        AdminConsumptionFeedFragment fragment = new AdminConsumptionFeedFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public final String getScreenUri() {
        return getArguments() == null ? null : getArguments().getString("uri");
    }

    @Override
    public final View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        android.widget.FrameLayout root = new android.widget.FrameLayout(getContext());
        this.feedList = new ListView(getContext());
        TextView emptyView = new TextView(getContext());
        emptyView.setText(R.string.admin_consumption_feed_empty);
        root.addView(this.feedList);
        root.addView(emptyView);
        this.feedList.setEmptyView(emptyView);
        return root;
    }
}
