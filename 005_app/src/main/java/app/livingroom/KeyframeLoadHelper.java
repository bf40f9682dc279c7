/*
 * Bundles what a keyframe image request needs: an image request builder, a keyframes session
 * builder, a context and a hierarchy builder made from that context's resources. KeyFrameCache
 * fills these per load, and the static caller context tags the requests with this class.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class KeyframeLoadHelper implements CallerContextable {
  public static final String __redex_internal_original_name = "com.facebook.ipc.stories.viewer.util.KeyframeLoadHelper";
  public static final CallerContext callerContext = CallerContext.A05(KeyframeLoadHelper.class);
  public final ImageRequestBuilder2 requestBuilder;
  public final KeyframesSessionBuilder requestParams;
  public final Context context;
  public final DraweeHierarchyBuilder cacheProvider;

  public KeyframeLoadHelper(InjectorContext injectorContext) {
    this.context = ContextProvider.getInstance(injectorContext);
    this.requestBuilder = ImageRequestBuilder2.getInstance(injectorContext);
    this.requestParams = new KeyframesSessionBuilder(injectorContext);
    this.cacheProvider = new DraweeHierarchyBuilder(this.context.getResources());
  }
}
