/*
 * Handles the result of the flat all-videos query for a PagesVideosTabFragment. On failure it
 * clears the adapter's loading flag, posts a redraw and reports the error under a fixed tag. On
 * success it copies the page name, hasMore and videoCount from the response into the fragment.
 * When the page node holds a non-empty video list and a positive videoCount, it also stores paging
 * state through applyPageInfo and appends the videos to the adapter. In every success case it then
 * mirrors the fragment's header fields onto the adapter and posts a refresh.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;

public final class AllVideosFetchCallback extends FailureHandler
{
    public final PagesVideosTabFragment fragment;

    public AllVideosFetchCallback(PagesVideosTabFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void handleFailure(Throwable error)
    {
        // Loading is cleared before the refresh is posted, so the queued redraw sees the request
        // as finished.
        fragment.adapter.loading = false;
        PagesVideosTabFragment.postRefresh(fragment);
        ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.fragment.serviceLocator)).report("VideoTabAllVideosOptimizedFetchingFragment", error);
    }

    public final void onSuccess(Object videoPages)
    {
        // The parameter is reused to hold the unwrapped payload. When that payload is null, only
        // the header copy and the refresh at the end run.
        videoPages = ((ReactionDataResult)((GraphQLResult)videoPages)).value;
        if (videoPages != null)
        {
            GSTModelShapeTree pageObj = (GSTModelShapeTree)((GSTModelShapeTree)videoPages).getTreeModel(968);
            if(pageObj != null) {
                fragment.pageName = pageObj.getStringField(310);
                // hasMore comes from AlbumPermissionSet.fromList over a tree list and is unrelated
                // to paging, which is tracked in hasMoreData.
                fragment.hasMore = AlbumPermissionSet.fromList(pageObj.getTreeList(510));

                if (pageObj != null)
                {
                    pageObj = pageObj.getTreeModel(1636);
                    if (pageObj != null)
                        fragment.videoCount = pageObj.getIntField(22);
                }
            }

        }
        // Videos are added only when every level down to the list exists, the list is non-empty
        // with a non-null first entry, and videoCount read from the same node is above zero. Any
        // other case just clears loading.
        if ((videoPages != null) &&
                (((GSTModelShapeTree)videoPages).getTreeModel(968) != null) &&
                (((GSTModelShapeTree)videoPages).getTreeModel(968).getTreeModel(1636) != null) &&
                (!((GSTModelShapeTree)videoPages).getTreeModel(968).getTreeModel(1636).getTreeList(367).isEmpty()) &&
                (((GSTModelShapeTree)videoPages).getTreeModel(968).getTreeModel(1636).getTreeList(367).get(0) != null) &&
                (((GSTModelShapeTree)videoPages).getTreeModel(968).getTreeModel(1636).getIntField(22) > 0))
        {
            // applyPageInfo updates endCursor and hasMoreData, which the next fetchAllVideos and
            // AllVideosFetcher calls read.
            PagesVideosTabFragment.applyPageInfo(fragment, ((GSTModelShapeTree)videoPages).getTreeModel(968).getTreeModel(1636).getNestedTree(131));
            PagesVideosAdapter _fragment = fragment.adapter;
            _fragment.videoLists.clear();
            // Videos are appended, so successive pages accumulate. A refresh empties the list
            // beforehand in fetchAllVideos.
            _fragment.videos.addAll(((GSTModelShapeTree)videoPages).getTreeModel(968).getTreeModel(1636).getTreeList(367));
            // While another page exists, loading stays true as set by fetchAllVideos.
            if (!fragment.hasMoreData) {
                fragment.adapter.loading = false;
            }

        } else {
            fragment.adapter.loading = false;
        }
        // Header values are copied even when no videos arrived, so the adapter shows whatever the
        // fragment last held.
        PagesVideosAdapter _adapter = fragment.adapter;
        String pageName = fragment.pageName;
        String sectionTitle = fragment.sectionTitle;
        boolean hasMore = fragment.hasMore;
        int videoCount = fragment.videoCount;
        _adapter.pageName = pageName;
        _adapter.sectionTitle = sectionTitle;
        _adapter.hasMore = hasMore;
        _adapter.videoCount = videoCount;
        PagesVideosTabFragment.postRefresh(fragment);
    }
}
