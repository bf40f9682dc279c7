/*
 * Contract for starting a comment fetch and later destroying it.
 */
package app.livingroom;

import android.content.Context;

public interface CommentFetcher2 {

  public void fetch(
      Context context,
      FeedbackDataHolder dataHolder,
      CommentCacheLogger eventLogger);

  public void destroy();
}
