/*
 * Adapts SimplePickerCursorAdapter to a recycler list. Item count, view types, view creation and
 * binding are all handed to it, and the cursor is moved to the requested row before each bind. It
 * also records when each PickerTileViewHolder is attached and detached. On detach it writes those
 * times into the tile's Ppr timing, filling only the fields that are still unset, and then clears
 * the holder's times.
 */
package app.livingroom;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Optional;

public final class SimplePickerRecyclerAdapter extends BaseRecyclerAdapter {
   public SimplePickerCursorAdapter adapter;
   private final RealtimeSinceBootClock clock;
   public int pendingPosition = 0;

   public SimplePickerRecyclerAdapter(Cursor cursor, MediaGridController pickerCallbacks, PermissionChecker permissionChecker, MediaSelection pickerController, Optional optional, boolean startFrontCamera, boolean sphericalGyroIconEnabled, boolean gifEnabled, boolean cameraModeEnabled, Integer initialPosition, APAProviderShape0S0000000 injector, RealtimeSinceBootClock clock) {
      // The cursor adapter takes its context from the injector and gets a MediaStoreReader looked
      // up through ProviderLookup.
      this.adapter = new SimplePickerCursorAdapter(injector, cursor, pickerCallbacks, permissionChecker, pickerController, optional, startFrontCamera, sphericalGyroIconEnabled, gifEnabled, cameraModeEnabled, initialPosition, ContextProvider.getContext(injector), (MediaStoreReader)((InstanceProvider)ProviderLookup.get(17681, injector)).get());
      this.clock = clock;
   }

   @Override
   public final void onViewAttachedToWindow(BaseViewHolder holder) {
      super.onViewAttachedToWindow(holder);
      // The cast holds for holders made by onCreateViewHolder, which only creates
      // PickerTileViewHolder.
      PickerTileViewHolder pickerViewHolder = (PickerTileViewHolder)holder;
      pickerViewHolder.attachedAt = this.clock.now();
   }

   @Override
   public final void onViewDetachedFromWindow(BaseViewHolder holder) {
      super.onViewDetachedFromWindow(holder);
      if (holder instanceof PickerTileViewHolder) {
         PickerTileViewHolder pprViewHolder = (PickerTileViewHolder)holder;
         long now = this.clock.now();
         pprViewHolder.detachedAt = now;
         View itemView = pprViewHolder.itemView;
         if (itemView instanceof PickerTileView) {
            PickerTileView tile = (PickerTileView)itemView;
            PprTimingHolder timingHolder = tile.pprTimingHolder;
            // Skipped when no attach time was recorded. For example, attached at 1000 and detached
            // at 1800 with both timing fields at -1 gives startMs 1000 and endMs 1800; fields
            // already set keep their values.
            if (timingHolder != null && pprViewHolder.attachedAt != -1L && now != -1L) {
               if (timingHolder.timing.startMs == -1L) {
                  PprTiming startTiming = timingHolder.timing;
                  startTiming.startMs = pprViewHolder.attachedAt;
               }

               PprTimingHolder.persistTiming(timingHolder);
               if (timingHolder.timing.endMs == -1L) {
                  PprTiming endTiming = timingHolder.timing;
                  endTiming.endMs = now;
               }

               PprTimingHolder.persistTiming(timingHolder);
            }
         }

         // Reset so that a later attach of this holder starts a fresh interval.
         pprViewHolder.attachedAt = -1L;
         pprViewHolder.detachedAt = -1L;
      }

   }

   @Override
   public final int getItemCount() {
      return this.adapter.getCount();
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder holder, int position) {
      int viewType = this.getItemViewType(position);
      // Accepts -1 from getItemViewType as well as 0 up to getViewTypeCount minus one; any other
      // type throws.
      if (viewType == -1 || viewType >= 0 && viewType < this.adapter.getViewTypeCount()) {
         // bindView reads the cursor's current row, so the cursor must be moved to this position
         // first.
         this.adapter.getCursor().moveToPosition(position);
         SimplePickerCursorAdapter cursorAdapter = this.adapter;
         View itemView = holder.itemView;
         cursorAdapter.bindView(itemView, itemView.getContext(), this.adapter.getCursor());
      } else {
         throw new IllegalStateException(StringConcat.join("Unsupported item view type: ", this.getItemViewType(position)));
      }
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType != -1 && (viewType < 0 || viewType >= this.adapter.getViewTypeCount())) {
         throw new IllegalStateException(StringConcat.join("Unsupported item view type: ", viewType));
      } else {
         View view = this.adapter.newView(parent.getContext(), this.adapter.getCursor(), parent);
         return new PickerTileViewHolder(view);
      }
   }

   @Override
   public final int getItemViewType(int position) {
      return this.adapter.getItemViewType(position);
   }
}
