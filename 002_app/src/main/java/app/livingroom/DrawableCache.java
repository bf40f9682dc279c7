/*
 * Memoizes loaded icon configurations by request id and returns each one's layered icon after
 * mutate().
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

public final class DrawableCache {
  public final DrawableLoader drawableLoader;
  public final SparseArray<FeedbackReaction> drawableCache;

  private DrawableCache(InjectorContext injector) {
    this.drawableLoader = DrawableLoader.get(injector);
    this.drawableCache = new SparseArray<>();
  }

  public final Drawable getDrawable(DrawableRequest request) {
    int drawableResId = request.id;
    // The first request for an id loads through DrawableLoader and stores the result; later
    // requests reuse it. Entries are never removed.
    FeedbackReaction config = drawableCache.get(drawableResId);
    if (config == null) {
      config = drawableLoader.load(drawableResId);
      drawableCache.put(drawableResId, config);
    }
    // mutate() keeps a caller's changes to the returned drawable from reaching others that share
    // its state.
    return config.getLayeredIcon().mutate();
  }

  public static final DrawableCache create(InjectorContext injector) {
    return new DrawableCache(injector);
  }
}
