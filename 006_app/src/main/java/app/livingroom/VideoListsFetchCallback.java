/*
 * Handles the video-list query result for a PagesVideosTabFragment. It first copies the page name,
 * hasMore, section title and a video count into the fragment, then picks a mode. If the page has
 * non-empty video lists, it switches to list mode and appends them. Otherwise it falls back to the
 * page's plain videos, as long as they exist and the count list is non-empty, and switches
 * showVideoLists off. Both branches update paging through applyPageInfo, and at the end the header
 * fields are mirrored onto the adapter and a redraw is posted.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.google.common.collect.ImmutableList;

public final class VideoListsFetchCallback extends FailureHandler
{
    public final PagesVideosTabFragment fragment;

    public VideoListsFetchCallback(PagesVideosTabFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void handleFailure(Throwable error)
    {
        fragment.adapter.loading = false;
        PagesVideosTabFragment.postRefresh(fragment);
        ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.fragment.serviceLocator)).report("PagesVideosFragment", error);
    }

    public final void onSuccess(Object obj)
    {
        Object value = ((ReactionDataResult)((GraphQLResult)obj)).value;
        if (value != null)
        {
            GSTModelShapeTree pageObj = (GSTModelShapeTree)((GSTModelShapeTree)value).getTreeModel(967);
            if (pageObj != null)
            {
                fragment.pageName = pageObj.getStringField(310);
                fragment.hasMore = AlbumPermissionSet.fromList(pageObj.getTreeList(510));
                // The section title comes from a typed sub-model. When that model is null, the
                // previous title is kept.
                GSTModelShapeTree sectionObj = (GSTModelShapeTree) ((GraphQLModel) (pageObj)).getTreeModelOfType(1782764648, GSTModelShapeTree.class, -628311527);
                if (sectionObj != null)
                    fragment.sectionTitle = sectionObj.getStringField(538);
                // The count is read only when the videos node exists. It is the size of a list in
                // a sibling node, not a numeric field.
                if (pageObj.getTreeModel(1635) != null)
                {
                    GSTModelShapeTree countObj = (GSTModelShapeTree)pageObj.getTreeModel(1637);
                    if (countObj != null) {
                        ImmutableList countList = countObj.getTreeList(181);
                        if (countList != null)
                            fragment.videoCount = countList.size();
                    }
                }
            }
        }
        // List mode requires every level down to the list entries to be present and the entries to
        // be non-empty. Any missing level sends control to the fallback branch.
        if ((value == null) ||
                (((GSTModelShapeTree)value).getTreeModel(967) == null) ||
                (((GSTModelShapeTree)value).getTreeModel(967).getTreeModel(1671) == null) ||
                (((GSTModelShapeTree)value).getTreeModel(967).getTreeModel(1671).getTreeModel(1679) == null) ||
                (((GSTModelShapeTree)value).getTreeModel(967).getTreeModel(1671).getTreeModel(1679).getTreeList(368).isEmpty()))
        {
            // No video lists: fall back to the page's plain videos
            boolean showingVideos = false;
            if (value != null) {
                GSTModelShapeTree pageObj = ((GSTModelShapeTree) value).getTreeModel(967);
                GSTModelShapeTree videosObj = pageObj == null ? null : pageObj.getTreeModel(1635);
                if (videosObj != null) {
                    ImmutableList<GSTModelShapeTree> items = videosObj.getTreeList(367);
                    // The fallback requires a non-null first video and a count list with at least
                    // one entry. For example, a page with videos but an empty count list shows
                    // nothing and only clears loading.
                    if (!((items.isEmpty()) || (items.get(0) == null) ||
                            (null == pageObj.getTreeModel(1637)) ||
                            (null == pageObj.getTreeModel(1637).getTreeList(181)) ||
                            (pageObj.getTreeModel(1637).getTreeList(181).size() <= 0))) {
                        // Switching to flat mode here makes later fetchVideos calls use
                        // fetchAllVideos.
                        fragment.showVideoLists = false;
                        PagesVideosTabFragment.applyPageInfo(fragment, videosObj.getNestedTree(131));
                        PagesVideosAdapter _fragment = fragment.adapter;
                        _fragment.videoLists.clear();
                        // Video lists are cleared and videos appended, so the adapter holds only
                        // one kind of content.
                        _fragment.videos.addAll(items);
                        showingVideos = true;
                    }
                }
            }
            // Loading stays on only when videos were added and another page exists.
            if (!showingVideos || !fragment.hasMoreData) {
                fragment.adapter.loading = false;
            }
        } else {
            fragment.showVideoLists = true;
            PagesVideosTabFragment.applyPageInfo(fragment, ((GSTModelShapeTree) value).getTreeModel(967).getTreeModel(1671).getTreeModel(1679).getNestedTree(131));
            PagesVideosAdapter _fragment = fragment.adapter;
            // The videos collection is cleared so the adapter holds only lists.
            _fragment.videos.clear();
            _fragment.videoLists.addAll(((GSTModelShapeTree) value).getTreeModel(967).getTreeModel(1671).getTreeModel(1679).getTreeList(368));
            if (!fragment.hasMoreData) {
                fragment.adapter.loading = false;
            }
        }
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
