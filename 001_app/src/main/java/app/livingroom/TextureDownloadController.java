/*
 * Holds the shared services for texture downloads and the map of scenes waiting on each texture.
 * SceneResultHandler adds waiting requests and queues downloads. TextureLoadCallback drains the
 * list for a key when its download ends.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

@ContextScoped
public final class TextureDownloadController implements CallerContextable {
  /** The scope the service provider keeps this binding's instances in. */
  public static ContextScope sScope;

  public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFTextureDownloadController";
  public static final CallerContext CALLER_CONTEXT =
    CallerContext.A05(TextureDownloadController.class);
  public final DiskResourceCache diskCache;
  public final FileStorageFactory storageManager;
  public final ExecutorService executor;
  public final GltfSceneLogger statsLogger;
  public final RequestQueue requestQueue;
  public static ContextScopedInjection scopeInjection;

  /**
   * Keyed by sanitised texture cache key. A key's list is cleared after each outcome, but the key
   * stays in the map, so the next request reuses the list.
   */
  public final Map<String,
    List<PendingTextureRequest>> pendingRequests =
      new HashMap<String,
                  List<PendingTextureRequest>>();

  public TextureDownloadController(final InjectorContext context, final APAProviderShape0S0000000 diskCacheParams) {
    super();
    this.executor = ExecutorProvider.get(context);
    this.storageManager = FileStorageFactory.create(context);
    this.statsLogger = new GltfSceneLogger(context);
    this.requestQueue = new RequestQueue(ExecutorProvider.get(context));

    // A separate cache from the scene cache; its size argument evaluates to 26,214,400.
    this.diskCache = new DiskResourceCache(diskCacheParams, "gltf_texture_disk_cache", 25*1024*1024);
  }
}
