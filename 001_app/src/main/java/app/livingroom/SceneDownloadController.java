/*
 * Holds the shared services for scene downloads: executor, downloader, clock, stats logger,
 * request queue and a dedicated scene disk cache. Download callables, stream processors and
 * SceneLoadTask read these fields directly.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

@ContextScoped
public final class SceneDownloadController implements CallerContextable {
  /** The scope the service provider keeps this binding's instances in. */
  public static ContextScope sScope;

  public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFDownloadController";
  public static final CallerContext CALLER_CONTEXT =
    CallerContext.A05(SceneDownloadController.class);
  public final FileStorageFactory storageManager;
  public final ExecutorService executor;
  public final Clock clock;
  public final GltfSceneLogger statsLogger;
  public final DiskResourceCache diskCache;

  public final ComposerPrefsStore networkClientProvider;

  /**
   * Compressors that SceneStreamProcessor handles: ZSTD is decompressed while it is stored, while
   * GZIP and NONE are stored as received.
   */
  public static final Set SUPPORTED_COMPRESSORS =
      new HashSet(
        Arrays.asList(GraphQLAsset3DCompressor.GZIP, GraphQLAsset3DCompressor.NONE, GraphQLAsset3DCompressor.ZSTD));

  public static ContextScopedInjection scopeInjection;

  public final RequestQueue requestQueue;

  public SceneDownloadController(final InjectorContext context, final APAProviderShape0S0000000 diskCacheParams) {
    super();
    // Scope passed to locator lookups for the timing store and for the gate check used when
    // loading scenes.
    this.scopedProvider = new ScopeSnapshot(2, context);
    this.executor = ExecutorProvider.get(context);
    this.storageManager = FileStorageFactory.create(context);
    // Jobs in this queue are keyed by scene key; SceneLoadTask checks for them and cancels them by
    // that key.
    this.requestQueue = new RequestQueue(ExecutorProvider.get(context));
    this.statsLogger = new GltfSceneLogger(context);
    this.clock = ClockProvider.get();
    this.networkClientProvider = ComposerPrefsStore.getInstance(context);

    // The size argument evaluates to 26,214,400. Scenes are stored in this named cache under their
    // scene key.
    this.diskCache = new DiskResourceCache(diskCacheParams, "gltf_model_disk_cache", 25*1024*1024);

  }

  public ScopeSnapshot scopedProvider;
}
