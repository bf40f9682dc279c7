package app.livingroom;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Likes and unlikes a page. The state shown is set at once, while the request is pending, and set
 * back when the request fails; pageConfig is the page model the button was made for.
 */
public final class LikeController {
    public final LikeHolder holder;
    public final GraphQLModel pageConfig;
    public final Map<Long, Boolean> likedByPage = new ConcurrentHashMap<>();
    public final Set<Long> pendingPages = ConcurrentHashMap.newKeySet();

    public LikeController(LikeHolder holder, GraphQLModel pageConfig) {
        this.holder = holder;
        this.pageConfig = pageConfig;
    }

    /** Sets the like state shown for the page; pending tells whether a request for it is still out. */
    public static void updateLike(LikeController controller, long pageId, boolean liked, boolean pending) {
        controller.likedByPage.put(pageId, liked);
        if (pending) {
            controller.pendingPages.add(pageId);
        } else {
            controller.pendingPages.remove(pageId);
        }
    }
}
