/*
 * Fills a VideoPlaylistPermalinkFragment from the single-list query result. It walks from the page
 * node to the first video list. If that list's title or videos node is missing, it returns without
 * changing anything. Otherwise it stores the page name, title and description, appends the videos,
 * hides the loading view, notifies the adapter and updates the title bar. Failures are only
 * reported, tagged with the class name.
 */
package app.livingroom;

import android.view.View;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.google.common.collect.ImmutableList;

public final class VideoPlaylistFetchCallback extends FailureHandler {
    public final VideoPlaylistPermalinkFragment fragment;

    public VideoPlaylistFetchCallback(VideoPlaylistPermalinkFragment videoPlaylistPermalinkFragment) {
        this.fragment = videoPlaylistPermalinkFragment;
    }

    public final void handleFailure(Throwable error) {
        // Only the report is made. videoLists stays empty, so the next onResume queues the fetch
        // again.
        this.fragment.logger.report(getClass().toString(), error);
    }

    public final void onSuccess(Object obj) {
        ReactionDataResult reactionDataResult = (ReactionDataResult) ((GraphQLResult) obj);
        // A missing level, an empty list or a null first entry ends the method without changes,
        // and the loading view stays visible.
        if (!(reactionDataResult == null || reactionDataResult.value == null)) {
            GSTModelShapeTree pageModel = (GSTModelShapeTree) ((GSTModelShapeTree)reactionDataResult.value).getTreeModel(967);
            if (!(pageModel == null || pageModel.getTreeModel(1671) == null || pageModel.getTreeModel(1671).getTreeModel(1679) == null)) {
                ImmutableList<GSTModelShapeTree> videoLists = ( pageModel.getTreeModel(1671).getTreeModel(1679).getTreeList(368));
                if (!(videoLists == null || videoLists.isEmpty() || videoLists.get(0) == null)) {
                    // Only the first list is used, matching the single video_list_id_to_fetch in
                    // the query.
                    GSTModelShapeTree videoList = videoLists.get(0);
                    String title = videoList.getStringField(551);
                    if(title == null) {
                        return;
                    }
                    if (videoList.getTreeModel(1677) == null || videoList.getTreeModel(1677).getTreeList(367) == null) {
                        return;
                    } else {
                        this.fragment.pageName = pageModel.getStringField(310);
                        this.fragment.playlistTitle = title;
                        this.fragment.playlistDescription = videoList.getStringField(549);
                        // The appended videos are what onResume later checks to skip fetching
                        // again.
                        this.fragment.videoLists.addAll(videoList.getTreeModel(1677).getTreeList(367));
                        this.fragment.loadingView.setLoading(false);
                        this.fragment.loadingView.setVisibility(View.GONE);
                        this.fragment.adapter.notifyDataSetChanged();
                        VideoPlaylistPermalinkFragment.updateTitle(this.fragment);
                    }
                }
            }
        }
    }
}
