package X;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.model.GraphQLStory;

/** The games destination's feed, opened on its initial tab, with the story it was opened for. */
public final class FeedStory extends Fragment {
    public GraphQLStory story;

    public static FeedStory newInstance(String initTab, String entryPoint, GraphQLStory story) {
        FeedStory feedStory = new FeedStory();
        Bundle args = new Bundle();
        args.putString("init_tab", initTab);
        args.putString("entry_point", entryPoint);
        feedStory.setArguments(args);
        feedStory.story = story;
        return feedStory;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        TextView tab = new TextView(inflater.getContext());
        tab.setText(getArguments() == null ? null : getArguments().getString("init_tab"));
        return tab;
    }
}
