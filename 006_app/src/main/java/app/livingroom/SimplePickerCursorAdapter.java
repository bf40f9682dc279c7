/*
 * Cursor-backed adapter for the media picker grid. getItemViewType reads each row to choose a
 * PickerItemType ordinal, and newView builds the matching tile. bindView enables the tile for the
 * current mode, tags it with its position, and then either wires up the live camera tile or starts
 * a thumbnail load. Only one thumbnail load runs at a time: binds that arrive meanwhile wait in
 * pendingLoads, newest first, and PendingLoad objects are recycled through deferredLoads. Known
 * kinds of cursor errors are reported and turned into -1 or 0 results.
 */
package app.livingroom;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.MergeCursor;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.data.MimeType;
import com.google.common.base.Optional;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SimplePickerCursorAdapter extends BaseCursorAdapter implements PickerCameraListener, CallerContextable {
   public static final String TAG = SimplePickerCursorAdapter.class.getName();
   public static final CallerContext CALLER_CONTEXT = CallerContext.A07(SimplePickerCursorAdapter.class, "simple_picker");
   public final MainThreadExecutor mainExecutor;
   private final boolean gifEnabled;
   private final boolean cameraModeEnabled;
   private final boolean sphericalGyroIconEnabled;
   public final RecognitionManager recognitionManager;
   private final PermissionChecker permissionChecker;
   public final ImageRequestBuilder2 imageRequestBuilder;
   public ScopeSnapshot scope;
   private final ExecutorService executor;
   public final MediaSelection pickerController;
   public final BlurRenderer blurRenderer;
   public final GatekeeperStore gatekeeperStore;
   public final MediaGridController pickerCallbacks;
   public final CaptioningGatekeeper captioningGatekeeper;
   public final PickerSessionState pickerState;
   public final PprCoordinator pprCoordinator;
   private boolean cameraPermitted;
   public final boolean startFrontCamera;
   public final Optional optionalValue;
   public final APAProviderShape0S0000000 tileFactory;
   public MediaQueryType pickerMode;
   public final SourceReference sourceRef;
   public final MediaStoreReader mediaStoreReader;
   public LiveCameraTileView liveCameraView;
   public final View.OnClickListener tileClickListener;
   /**
    * Holds waiting thumbnail loads, newest at the front. bindView caps it at 40 entries by
    * overwriting the oldest entry when it is full.
    */
   private Deque pendingLoads;
   /**
    * Pool of PendingLoad objects already handed to loadThumbnail, which bindView refills instead
    * of allocating new ones.
    */
   private Deque deferredLoads;
   /**
    * True from the moment loadThumbnail runs until processNextQueued finds pendingLoads empty.
    */
   private AtomicBoolean loadInProgress;
   public Integer initialPosition;
   public FragmentRef liveCamClickListener;

   public SimplePickerCursorAdapter(InjectorContext injector, Cursor cursor, MediaGridController pickerCallbacks, PermissionChecker permissionChecker, MediaSelection pickerController, Optional optional, boolean startFrontCamera, boolean sphericalGyroIconEnabled, boolean gifEnabled, boolean cameraModeEnabled, Integer initialPosition, Context context, MediaStoreReader mediaStoreReader) {
      super(context, cursor, false);
      this.scope = new ScopeSnapshot(1, injector);
      this.tileFactory = new APAProviderShape0S0000000(injector, 1938);
      this.executor = ExecutorProvider.getExecutor(injector);
      this.mainExecutor = MainThreadExecutor.get(injector);
      this.imageRequestBuilder = ImageRequestBuilder2.get(injector);
      PickerSessionState sharedState;
      // lazily creates the shared PickerState for this injector scope
      synchronized (PickerSessionState.class) {
         // The holder is obtained under the class lock and released in the finally block, so it is
         // released even when building the state throws.
         ScopedInstanceHolder holder = PickerSessionState.singletonHolder = ScopedInstanceHolder.obtain(PickerSessionState.singletonHolder);
         try {
            if (holder.needsInstance(injector)) {
               InjectorContext scopeInjector = (InjectorContext) PickerSessionState.singletonHolder.getScopedInjector();
               PickerSessionState.singletonHolder.instance = new PickerSessionState(new PickerStateStore(scopeInjector), new APAProviderShape0S0000000(scopeInjector, 655));
            }
            sharedState = (PickerSessionState) PickerSessionState.singletonHolder.instance;
         } finally {
            PickerSessionState.singletonHolder.release();
         }
      }
      this.pickerState = sharedState;
      this.recognitionManager = new RecognitionManager(injector);
      this.captioningGatekeeper = CaptioningGatekeeper.get(injector);
      this.pprCoordinator = new PprCoordinator(injector, new PprConfig(injector, MobileConfigProvider.get(injector)));
      this.gatekeeperStore = MobileConfigProvider.get(injector);
      this.blurRenderer = BlurFactory.createRenderer(injector);
      this.pickerCallbacks = pickerCallbacks;
      this.permissionChecker = permissionChecker;
      this.cameraPermitted = permissionChecker.hasPermission("android.permission.CAMERA");
      this.pickerController = pickerController;
      this.optionalValue = optional;
      this.startFrontCamera = startFrontCamera;
      this.sphericalGyroIconEnabled = sphericalGyroIconEnabled;
      this.gifEnabled = gifEnabled;
      this.cameraModeEnabled = cameraModeEnabled;
      this.context = context;
      this.mediaStoreReader = mediaStoreReader;
      SourceReference reference;
      // reuse the reader's cached reference while it is still valid
      synchronized (mediaStoreReader) {
         SourceReference cached = mediaStoreReader.cachedSourceRef;
         // A new reference is written back to the reader, so later adapters on the same reader
         // clone it instead of making another. Holding the reader's lock keeps two adapters from
         // replacing it at the same time.
         if (cached != null && cached.isValid()) {
            reference = mediaStoreReader.cachedSourceRef.cloneReference();
         } else {
            reference = SourceReference.of(mediaStoreReader.source);
            mediaStoreReader.cachedSourceRef = reference;
         }
      }
      this.sourceRef = reference;
      this.tileClickListener = new TileClickListener(pickerController);
      // Both queues start empty and loadInProgress starts false, so the first bind loads its
      // thumbnail directly.
      this.pendingLoads = new ArrayDeque<>();
      this.deferredLoads = new ArrayDeque<>();
      this.loadInProgress = new AtomicBoolean(false);
      this.initialPosition = initialPosition;
   }

   @Override
   public final View newView(Context context, Cursor cursor, ViewGroup parent) {
      int position = cursor.getPosition();
      PickerItemType pickerItemType = PickerItemType.fromViewType(this.getItemViewType(position));
      if (null == pickerItemType) {
         AppLog.warn(TAG, ConstantStrings.getString(344));
         return new PhotoTileView(context);
      } else {
         View view;
         // view types are PickerItemType ordinals
         switch(pickerItemType.ordinal()) {
            case 1:
               view = new VideoTileView(context, null, 0);
               break;
            case 2:
               if (this.gifEnabled) {
                  view = new GifTileView(context);
               } else {
                  view = new PhotoTileView(context);
               }
               break;
            case 3:
               view = new LiveCameraTileView(context);
               break;
            default:
               PhotoTileView photoTile = new PhotoTileView(context);
               view = photoTile;
               photoTile.sphericalGyroIconEnabled = this.sphericalGyroIconEnabled;
         }

         // getItemViewType moved the shared cursor, so this puts it back on the row being built.
         cursor.moveToPosition(position);
         return view;
      }
   }

   @Override
   public final void bindView(View view, Context context, Cursor cursor) {
      int position = cursor.getPosition();
      PickerItemType itemType = PickerItemType.fromViewType(this.getItemViewType(position));
      PickerTileView tile = (PickerTileView)view;
      // A null or unregistered mode disables the tile.
      MediaQueryType mode = this.pickerMode;
      boolean viewEnabled;
      if (PickerModeRegistry.MODES.containsKey(mode)) {
         List modes = (List) PickerModeRegistry.MODES.get(mode);
         viewEnabled = modes.contains(itemType);
      } else {
         viewEnabled = false;
      }

      tile.setViewEnabled(viewEnabled);
      // The position tag lets loadThumbnail detect a tile that was rebound to another row before
      // its queued load ran.
      tile.setTag(2131302283, position);
      if (this.cameraModeEnabled) {
         tile.setCameraMode(true);
      }

      long itemId = -1;

      try {
         // Rows whose cursor has a camera_entry column keep itemId -1; all other rows take their
         // id from column 0.
         if (cursor.getColumnIndex("camera_entry") == -1) {
            itemId = cursor.getLong(0);
         }
      } catch (Exception e) {
         // && binds tighter than ||, so a NullPointerException is tolerated only from a
         // MergeCursor, while index and state errors are tolerated from any cursor. A tolerated
         // error is reported by class name, the tile's controller is cleared and the bind ends;
         // any other exception is rethrown.
         if (e instanceof CursorIndexOutOfBoundsException || e instanceof IllegalStateException || e instanceof NullPointerException && cursor instanceof MergeCursor) {
            ((ErrorReporter)ServiceLocator.lookup(0, 16967, this.scope)).reportError(TAG, e.getClass().getSimpleName());
            tile.setController(null, null);
            return;
         }

         throw e;
      }

      if (itemType != PickerItemType.LIVE_CAMERA) {
         if (tile instanceof HighlightAlphaSetter) {
            ((HighlightAlphaSetter)tile).setHighlightAlpha(1F);
         }

         if (!this.pendingLoads.isEmpty() || this.loadInProgress.get()) {
            Deque queue;
            // When 40 loads are waiting, the oldest one at the back is overwritten with this bind
            // and moved to the front. For example, with 40 waiting, binding row 90 reuses the
            // entry of the earliest queued row and puts row 90 first.
            if (this.pendingLoads.size() >= 40) {
               queue = this.pendingLoads;
            } else {
               // With no spare object in the pool, a new PendingLoad is allocated; otherwise a
               // pooled one is refilled.
               if (this.deferredLoads.isEmpty()) {
                  this.pendingLoads.addFirst(new PendingLoad(itemId, itemType, position, tile));
                  return;
               }

               queue = this.deferredLoads;
            }

            PendingLoad loadTask = (PendingLoad)queue.removeLast();
            loadTask.itemId = itemId;
            loadTask.type = itemType;
            loadTask.position = position;
            loadTask.tile = tile;
            this.pendingLoads.addFirst(loadTask);
            return;
         }

         this.loadThumbnail(itemId, itemType, position, tile);
      } else {
         // Only the most recently bound live camera tile is kept. It gets no controller, and the
         // front camera is applied when requested.
         this.liveCameraView = (LiveCameraTileView)tile;
         this.liveCameraView.setLiveCamClickListener(this.liveCamClickListener);
         tile.setController(null, null);
         if (this.startFrontCamera) {
            this.liveCameraView.setInitialCameraFacing(CameraLens.FRONT);
         }
      }

   }

   public final void onCameraReady() {
   }

   public final void onPermissionsChanged() {
      // Updates the cached camera permission when it has changed since the last check.
      boolean hasPermission = this.permissionChecker.hasPermission("android.permission.CAMERA");
      if (hasPermission != this.cameraPermitted) {
         this.cameraPermitted = hasPermission;
      }

   }

   public final void onPermissionsResult(String[] granted, String[] denied) {
   }

   @Override
   public final long getItemId(int position) {
      // Known cursor errors are reported with the position and the cursor count, and 0 is
      // returned. For example, position 7 on a 5-row cursor reports "Exception =
      // CursorIndexOutOfBoundsException, position = 7, cursor count = 5".
      try {
         return super.getItemId(position);
      } catch (CursorIndexOutOfBoundsException exceptionObj) {
         String message = StringFormatUtil.formatStrLocaleSafe("Exception = %s, position = %d, cursor count = %s", exceptionObj.getClass().getSimpleName(), position, this.cursor != null ? String.valueOf(this.cursor.getCount()) : "null");
         ((ErrorReporter)ServiceLocator.lookup(0, 16967, this.scope)).reportException(TAG, message, exceptionObj);
      } catch (IllegalStateException | NullPointerException exceptionObj) {
         String message = StringFormatUtil.formatStrLocaleSafe("Cursor Exception = %s, position = %d, cursor length = %s", exceptionObj.getClass().getSimpleName(), position, this.cursor != null ? String.valueOf(this.cursor.getCount()) : "null");
         ((ErrorReporter)ServiceLocator.lookup(0, 16967, this.scope)).reportException(TAG, message, exceptionObj);
      }

      return 0L;
   }

   public final int getItemViewType(int position) {
      // Returns -1 for a null or closed cursor, for a position the cursor cannot move to, and for
      // the tolerated errors below. Callers must accept -1 alongside the ordinals.
      if (this.cursor != null && !this.cursor.isClosed()) {
         Exception error;
         try {
            if (!this.cursor.moveToPosition(position)) {
               String exceptionMessage = StringFormatUtil.formatStrLocaleSafe("Trying to access invalid index of position = %d, cursor length = %s", position, this.cursor != null ? String.valueOf(this.cursor.getCount()) : "null");
               ((ErrorReporter) ServiceLocator.lookup(0, 16967, this.scope)).reportError(TAG, exceptionMessage);
               return -1;
            }

            long mediaType = -1;
            // A camera_entry column holding 1 marks the live camera row, and this check runs
            // before the media columns are read.
            if (this.cursor.getColumnIndex("camera_entry") != -1 && 1 == this.cursor.getInt(this.cursor.getColumnIndex("camera_entry"))) {
               return PickerItemType.LIVE_CAMERA.ordinal();
            }

            if (!this.cursor.isNull(1)) {
               mediaType = this.cursor.getLong(1);
            }

            // Column 1 holding 3 gives a video. A null column leaves mediaType at -1, which falls
            // through to the photo or GIF check.
            if (mediaType == 3L) {
               return PickerItemType.VIDEO.ordinal();
            } else {
               String mimeType = null;
               if (!this.cursor.isNull(2)) {
                  mimeType = this.cursor.getString(2);
               }

               // Only a column 2 value equal to the GIF MIME string gives GIF; a null or any other
               // MIME type gives PHOTO.
               return mimeType != null && mimeType.equals(MimeType.GIF.toString()) ? PickerItemType.GIF.ordinal() : PickerItemType.PHOTO.ordinal();
            }
         } catch (NullPointerException nullExn) {
            if (!(this.cursor instanceof MergeCursor)) {
               throw nullExn;
            }
            error = nullExn;
         } catch (Exception e) {
            if (!(e instanceof CursorIndexOutOfBoundsException) && !(e instanceof IllegalStateException)) {
               throw e;
            }
            error = e;
         }

         ((ErrorReporter)ServiceLocator.lookup(0, 16967, this.scope)).reportError(TAG, error.getClass().getSimpleName());
         return -1;
      } else {
         return -1;
      }
   }

   public final int getViewTypeCount() {
      // There is one view type per PickerItemType constant, so the -1 from getItemViewType lies
      // outside this range.
      return PickerItemType.values().length;
   }

   /**
    * Marks a load as in progress even when the tile is stale. A tile whose position tag no longer
    * matches has been rebound, so its load is skipped and the next queued load is tried. Otherwise
    * a LoadThumbnailTask is sent to the executor.
    */
   private synchronized void loadThumbnail(long itemId, PickerItemType type, int position, PickerTileView tile) {
      this.loadInProgress.set(true);
      if (((Integer)tile.getTag(2131302283)).intValue() != position) {
         SimplePickerCursorAdapter.processNextQueued(this);
      } else {
         LoadThumbnailTask task = new LoadThumbnailTask(this, position, tile, itemId, type);
         this.executor.execute(task);
      }
   }

   /**
    * Takes the newest waiting load, starts it, and then puts its PendingLoad in the pool. With
    * nothing waiting, it clears loadInProgress so the next bind loads directly. A stale tile makes
    * loadThumbnail call back into this method, so several stale entries can be skipped in one
    * pass.
    */
   public static void processNextQueued(SimplePickerCursorAdapter adapter) {
      if (!adapter.pendingLoads.isEmpty()) {
         PendingLoad loadTask = (PendingLoad)adapter.pendingLoads.removeFirst();
         adapter.loadThumbnail(loadTask.itemId, loadTask.type, loadTask.position, loadTask.tile);
         adapter.deferredLoads.addFirst(loadTask);
      } else {
         adapter.loadInProgress.set(false);
      }
   }
}
