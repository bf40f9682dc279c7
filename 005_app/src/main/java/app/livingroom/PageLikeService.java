package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Likes or unlikes a page asynchronously.
 */
public interface PageLikeService {
   ListenableFuture performLike(boolean like, String pageId);
}
