package app.livingroom;

import android.os.Bundle;
import android.view.View;

import com.facebook.graphql.model.GraphQLPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks pages to link to a group. Its arguments name the group ("group_feed_id") and the surface
 * it was opened from ("surface"); the pages picked are in selectedPages.
 */
public class LinkPagesFragment extends BaseFragment {
    public LinkPagesService linkPagesService;
    public final List<GraphQLPage> selectedPages = new ArrayList<>();
    public View containerView;
    public String groupId;
    public String surface;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.linkPagesService = new LinkPagesService(ServiceLocator.get(getContext()));
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.groupId = arguments.getString("group_feed_id");
            this.surface = arguments.getString("surface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.containerView = view;
    }
}
