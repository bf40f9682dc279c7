/*
 * Mounts a GltfSceneLayoutView that shows a 3D asset, and acts in fullscreen or inline mode
 * depending on isFullscreen. When flag 24 is on, onPrepare records a one-time performance marker
 * for each asset id. onMount sets up the view, loads the scene and turns rendering on. onUnmount
 * stops the animation, logs a gyro-movement event when a load generation is pending, ends the load
 * trace and turns rendering off. isEquivalentTo and hasAssetChanged compare props so that the
 * framework can tell when the mounted view needs new data.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.facebook.litho.ComponentBuilderCBuilderShape5_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.BitSet;
import java.util.HashSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class GltfSceneLayoutComponent extends Component {

  /**
   * The set is static, so it is shared by every component instance. An id prepared by any instance
   * is not marked again. A null id is also stored, because HashSet accepts null.
   */
  public static final HashSet loggedAssetIds = new HashSet();

  @Comparable(type = 13)
  public View.OnClickListener clickListener;

  @Comparable(type = 13)
  public GraphQLObjectWithAsset3D asset3d;

  @Comparable(type = 13)
  public Boolean renderingOverride;

  @Comparable(type = 13)
  public String url;

  @Comparable(type = 13)
  public String storyId;

  @Comparable(type = 3)
  public boolean isFullscreen;

  /**
   * Scope that onPrepare uses to fetch the logger holder and the feature configuration.
   */
  public ScopeSnapshot injector;

  private GltfSceneLayoutComponent(Context context) {
    super("GLTFSceneLayoutViewComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.injector = new ScopeSnapshot(3, serviceLocator);
  }

  /**
   * Each call builds a new component from the context's Android context, attaches it to the
   * builder and clears the builder's BitSet before returning it.
   */
  public static ComponentBuilderCBuilderShape5_0S0300000 create(ComponentContext context) {
    ComponentBuilderCBuilderShape5_0S0300000 componentBuilder = new ComponentBuilderCBuilderShape5_0S0300000(0);
    GltfSceneLayoutComponent component = new GltfSceneLayoutComponent(context.androidContext);
    componentBuilder.init(context, 0, 0, component);
    componentBuilder.A02 = component;
    ((BitSet) componentBuilder.A00).clear();
    return componentBuilder;
  }

  /**
   * Shared teardown for both unmount paths. The event reads loadGeneration and assetLoadInfo
   * before loadGeneration is reset to 0. A second unbind without a new load therefore logs
   * nothing.
   */
  private static void unbindView(GltfSceneLayoutView view) {
    if (view.progressController != null) {
      view.progressController.stopAnimation();
    }
    int loadGeneration = view.loadGeneration;
    // A value of 0 means there is no load to report. Any other value is sent as an integer field
    // of the event.
    if (loadGeneration != 0) {
      GltfSceneLogger gltfLogger = (GltfSceneLogger) ServiceLocator.getInstance(8, 49276, view.componentProvider);
      GltfSceneStatsBuilder b = view.assetLoadInfo;
      GltfSceneStats stats = new GltfSceneStats(b);
      String entryPoint = view.isLaunchedFromStory ? "STORY" : "FEED";
      boolean isFullscreen = view.isFullscreen;
      AnalyticsEvent evt = gltfLogger.analyticsLogger.newEvent("gltf_scene_significant_gyro_movement");
      USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(evt, 325);
      // Fields are added only when the event is sampled. The reset of loadGeneration below runs in
      // either case.
      if (logEvent.isSampled()) {
        USLEBaseShape0S0000000 builder = logEvent.A0H(stats.assetId, 25);
        builder.A0H(entryPoint, 407);
        ((AnalyticsEventBuilder)builder).addBoolean("fullscreen", isFullscreen);
        Integer valueOf = Integer.valueOf(loadGeneration);
        ((AnalyticsEventBuilder)builder).addInteger(StringTable.$const$string(215), valueOf);
        builder.A0H((stats.category != null) ? stats.category.toString() : null, 24);
        // Sizes and counts of 0 or less are left off the event. The triangle count is cast to int,
        // so a count above Integer.MAX_VALUE wraps.
        if (stats.fileSize > 0) {
          builder.A0F(stats.fileSize, 27);
        }
        if (stats.triangleCount > 0L) {
          builder.A0F((int)stats.triangleCount, 51);
        }
        builder.A0H("gltf_scene", 276);
        ((AnalyticsEventBuilder)builder).log();
      } 
      view.loadGeneration = 0;
    } 
    // Ending the trace and turning rendering off happen whether or not an event was logged.
    GltfSceneLayoutView.endLoadTrace(view, (short)4, null);
    view.setRenderingEnabled(false);
  }

  public final int getTypeId() {
    return 3;
  }

  public final RenderMode getRenderMode() {
    return RenderMode.VIEW;
  }

  public final Object createMountContent(Context context) {
    return new GltfSceneLayoutView(context);
  }

  /**
   * asset3d is read before the flag check but dereferenced only when flag 24 is enabled.
   */
  public final void onPrepare(ComponentContext context) {
    GraphQLObjectWithAsset3D asset3d = this.asset3d;
    ScopeSnapshot injector = this.injector;
    GltfLoggerHolder loggerHolder = (GltfLoggerHolder) ServiceLocator.getInstance(1, 49277, injector);
    MinimalFbUserContext2 featureConfig = (MinimalFbUserContext2) ServiceLocator.getInstance(0, 24689, injector);
    int instanceKey = 0;
    // Only runs when flag 24 is on. asset3d must be non-null here, since its id is read.
    if (((FeatureFlags) ServiceLocator.getInstance(0, 49377, featureConfig.context)).isEnabled(24, false)) {
      String assetId = asset3d.getStableId();
      // Records a one-off marker the first time each asset id is prepared.
      if (!loggedAssetIds.contains(assetId)) {
        loggedAssetIds.add(assetId);
        if (assetId != null && !assetId.isEmpty() && assetId.length() >= 6) {
          try {
            // Example: the id "123456789" gives key 123456, and "-12345x" gives -12345. An id
            // shorter than six characters, such as "12345", keeps key 0.
            instanceKey = Integer.parseInt(assetId.substring(0, 6));
          } catch (NumberFormatException e) {
            // A non-numeric prefix keeps the instance key at 0.
          }
        }
        ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, loggerHolder.loggerProvider)).markerStart(39649283, instanceKey);
        ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, loggerHolder.loggerProvider))
            .markerAnnotate(39649283, instanceKey, "assetId", assetId == null ? "null" : assetId);
        ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, loggerHolder.loggerProvider)).markerEnd(39649283, instanceKey, (short) 2);
      }
    }
  }

  /**
   * Both helpers run, but each acts only for its own isFullscreen value, so exactly one of them
   * sets up the view. onUnmount pairs its helpers the same way.
   */
  public final void onMount(ComponentContext context, Object content) {
    mountFullscreen(context, content);
    mountInline(context, content);
  }

  public final void onUnmount(ComponentContext context, Object content) {
    unmountFullscreen(context, content);
    unmountInline(context, content);
  }

  /**
   * Acts only when isFullscreen is true. Listeners are set and the scene-loaded listener is
   * cleared before loadScene runs, and rendering is turned on last.
   */
  public final void mountFullscreen(ComponentContext context, Object content) {
    GltfSceneLayoutView sceneLayoutview = (GltfSceneLayoutView)content;
    GraphQLObjectWithAsset3D asset3d = this.asset3d;
    boolean isFullscreen = this.isFullscreen;
    View.OnClickListener clickListener = this.clickListener;
    String url = this.url;
    Boolean renderingOverride = this.renderingOverride;
    if (isFullscreen) {
      sceneLayoutview.setIsFullscreen(isFullscreen);
      // A null override leaves the view's clickInteractionDisabled unchanged.
      if (renderingOverride != null)
        sceneLayoutview.clickInteractionDisabled = renderingOverride; 
      sceneLayoutview.gltfClickListener = clickListener;
      sceneLayoutview.sceneLoadedListener = null;
      GltfSceneLayoutView.loadScene(sceneLayoutview, asset3d, url, false);
      sceneLayoutview.setRenderingEnabled(true);
    } 
  }

  /**
   * Takes the same steps as mountFullscreen, but only when isFullscreen is false.
   */
  public final void mountInline(ComponentContext context, Object content) {
    GltfSceneLayoutView sceneLayoutview = (GltfSceneLayoutView)content;
    GraphQLObjectWithAsset3D asset3d = this.asset3d;
    boolean isFullscreen = this.isFullscreen;
    View.OnClickListener clickListener = this.clickListener;
    String url = this.url;
    Boolean renderingOverride = this.renderingOverride;
    if (!isFullscreen) {
      sceneLayoutview.setIsFullscreen(isFullscreen);
      if (renderingOverride != null)
        sceneLayoutview.clickInteractionDisabled = renderingOverride; 
      sceneLayoutview.gltfClickListener = clickListener;
      sceneLayoutview.sceneLoadedListener = null;
      GltfSceneLayoutView.loadScene(sceneLayoutview, asset3d, url, false);
      sceneLayoutview.setRenderingEnabled(true);
    } 
  }

  /**
   * Unbinds only in fullscreen mode. unmountInline covers the inline case, so each view is unbound
   * once.
   */
  public final void unmountFullscreen(ComponentContext context, Object content) {
    GltfSceneLayoutView sceneLayoutview = (GltfSceneLayoutView)content;
    if (this.isFullscreen)
      unbindView(sceneLayoutview); 
  }

  public final void unmountInline(ComponentContext context, Object content) {
    GltfSceneLayoutView sceneLayoutview = (GltfSceneLayoutView)content;
    if (!this.isFullscreen)
      unbindView(sceneLayoutview); 
  }

  public final boolean canMountIncrementally() {
    return true;
  }

  public final boolean canPreallocate() {
    return true;
  }

  public final boolean isPureRender() {
    return true;
  }

  /**
   * Reports a change unless both sides have an asset with the same non-null stable id. If the
   * previous side is missing or its id is null, the result is true. Previous id "a" with next id
   * "a" gives false. A missing next asset, or a next id of "b", gives true.
   */
  public final boolean hasAssetChanged(Component prevRenderInfo, Component nextRenderInfo) {
    GltfSceneLayoutComponent prevComponent = (GltfSceneLayoutComponent) prevRenderInfo;
    GltfSceneLayoutComponent nextComponent = (GltfSceneLayoutComponent) nextRenderInfo;
    StateDiff diff = new StateDiff(prevComponent == null ? null : prevComponent.asset3d, nextComponent != null ? nextComponent.asset3d : null);
    boolean changed = true;
    if (diff.previous != null && ((GraphQLObjectWithAsset3D) diff.previous).getStableId() != null) {
      boolean equals = diff.next != null && ((GraphQLObjectWithAsset3D) diff.previous).getStableId().equals(((GraphQLObjectWithAsset3D) diff.next).getStableId());
      changed = false;
      if (!equals) {
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean isEquivalentTo(Component other) {
    boolean equivalent = true;
    if (this != other) {
      if (other != null && getClass() == other.getClass()) {
        GltfSceneLayoutComponent sceneLayoutComponent = (GltfSceneLayoutComponent) other;
        if (id == sceneLayoutComponent.id) {
          return equivalent;
        }
        GraphQLObjectWithAsset3D asset3d = this.asset3d;
        if (asset3d != null ? asset3d.equals(sceneLayoutComponent.asset3d) : sceneLayoutComponent.asset3d == null) {
          Boolean renderingOverride = this.renderingOverride;
          if ((renderingOverride != null ? renderingOverride.equals(sceneLayoutComponent.renderingOverride) : sceneLayoutComponent.renderingOverride == null)
              && isFullscreen == sceneLayoutComponent.isFullscreen) {
            View.OnClickListener clickListener = this.clickListener;
            if (clickListener != null ? clickListener.equals(sceneLayoutComponent.clickListener) : sceneLayoutComponent.clickListener == null) {
              String url = this.url;
              if (url != null ? url.equals(sceneLayoutComponent.url) : sceneLayoutComponent.url == null) {
                String storyId = this.storyId;
                if (storyId != null ? storyId.equals(sceneLayoutComponent.storyId) : sceneLayoutComponent.storyId == null) {
                  return equivalent;
                }
              }
            }
          }
        }
      }
      equivalent = false;
    }
    return equivalent;
  }

  /**
   * The argument is cast to Component, so a non-Component object throws ClassCastException. A null
   * argument yields false.
   */
  public final boolean isEquivalentTo(Object other) {
    return isEquivalentTo((Component) other);
  }
}
