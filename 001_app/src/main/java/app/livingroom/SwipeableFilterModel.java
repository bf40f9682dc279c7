/*
 * Keeps an ordered ring of filter entries and a fractional offset into it: the whole part picks
 * the current entry and the fraction shows how far the next one has been swiped in. Entries are
 * ordered by the position FilterIndexer gives their ids. Entries added while a scroll is heading
 * toward their slot wait in pendingFilters until an animation brings the offset back to 0.
 * animateToOffset moves the offset, binds the two visible entries to tracks from a shared
 * TrackPool, frees the tracks of hidden entries, and reports the transition and each newly bound
 * filter to the OffsetListener.
 */
package app.livingroom;

import android.text.TextUtils;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Model behind swipeable filters.
 */
public final class SwipeableFilterModel {
  /**
   * Ring order; the offset indexes into this list, and entries are only ever inserted.
   */
  public final List<FilterEntry> filters = new ArrayList<>();
  public final List<FilterEntry> pendingFilters = new ArrayList<>();
  /**
   * Set by animateToOffset: forward or backward when leaving offset 0, idle when returning to it.
   */
  public Integer scrollState = VisibilityState2.IDLE;
  /**
   * Kept in the range from 0 up to, but not including, the list size by wrapOffset.
   */
  public float offset;
  public ScopeSnapshot scope;
  /**
   * Tolerance of 1e-5 for snapping nearly whole offsets to the whole number.
   */
  private final double epsilon = Math.pow(10, -5);
  /**
   * Added to the render list whenever neither visible slot is index 0.
   */
  private final CopyRendererImpl identityEntry;

  public SwipeableFilterModel(InjectorContext injector) {
    scope = new ScopeSnapshot(3, injector);
    identityEntry = new CopyRendererImpl();
    insertFilter(new FilterEntry(this, identityEntry));
  }

  /**
   * Snaps near-integers and then wraps by adding or subtracting the size once. With 3 entries,
   * 2.999999 snaps to 3 and wraps to 0, and -0.5 becomes 2.5; inputs must lie between -size and
   * 2*size to end up in range.
   */
  private float wrapOffset(float f) {
    float round = (float) Math.round(f);
    if (Math.abs(round - f) < epsilon) {
      f = round;
    }
    return f < 0.0f ? f + ((float) filters.size()) : f >= ((float) filters.size()) ? f - ((float) filters.size()) : f;
  }

  /**
   * Runs after the insert, so an entry placed at or before the current index shifts the offset by
   * one and keeps it on the same entry: offset 2.0 with an insert at index 1 becomes 3.0.
   */
  private void advanceOffset(int index) {
    if (index <= ((int) offset)) {
      offset = wrapOffset(offset + 1.0f);
    }
  }

  /**
   * Ids unknown to the indexer (negative position) go to the front. Otherwise the entry goes
   * before the first entry with a larger indexer position, skipping entries with unknown
   * positions, or at the end. For positions [unknown, 2, 5], a new entry at 3 lands at index 2;
   * ties go after existing entries.
   */
  private synchronized void insertFilter(FilterEntry entry) {
    int id1 = ((FilterIndexer) ServiceLocator.get(1, 24637, this.scope)).indexOf(entry.getId());
    if (id1 >= 0) {
      int index = 0;
      while (index < filters.size()) {
        FilterEntry filterEntry2 = (FilterEntry) filters.get(index);
        FilterIndexer filterIndexer = (FilterIndexer) ServiceLocator.get(1, 24637, this.scope);
        int id2 = filterIndexer.indexOf(filterEntry2.getId());
        if (id2 < 0 || id1 >= id2) {
          index++;
        } else {
          filters.add(index, entry);
          advanceOffset(index);
          return;
        }
      }
      filters.add(entry);
      advanceOffset(filters.size() - 1);
      return;
    }
    filters.add(0, entry);
    advanceOffset(0);
  }

  public static void animateToOffset(SwipeableFilterModel swipeableFilterModel, float f, OffsetListener offsetListener) {
    int i = 0;
    // The old offset is kept to decide the scroll direction at the end.
    float f2 = swipeableFilterModel.offset;
    swipeableFilterModel.offset = swipeableFilterModel.wrapOffset(f);
    ArrayList arrayList = new ArrayList();
    // The visible pair is the entry at the whole part of the offset and the next one around the
    // ring; with one entry, both are the same.
    arrayList.add(swipeableFilterModel.filters.get((int) swipeableFilterModel.offset));
    arrayList.add(swipeableFilterModel.filters.get(((int) swipeableFilterModel.offset + 1) % swipeableFilterModel.filters.size()));
    // Release the tracks of filters that are no longer visible
    for (FilterEntry filterEntry : swipeableFilterModel.filters) {
      if (!arrayList.contains(filterEntry) && filterEntry.spec != null) {
        TrackPool trackPool = (TrackPool) ServiceLocator.get(0, 49183, filterEntry.owner.scope);
        FilterSpec filterSpec = filterEntry.spec;
        if (trackPool.trackMap.containsKey(filterSpec)) {
          trackPool.freeTracks.add(trackPool.trackMap.remove(filterSpec));
        }
      }
    }
    ArrayList arrayList2 = new ArrayList();
    Iterator it2 = arrayList.iterator();
    while (true) {
      if (!it2.hasNext()) {
        break;
      }
      FilterEntry filterEntry2 = (FilterEntry) it2.next();
      FilterSpec filterSpec2 = filterEntry2.spec;
      EffectRenderer track;
      // Entries without a spec use their own fallback track instead of a pooled one.
      if (filterSpec2 != null) {
        TrackPool trackPool = (TrackPool) ServiceLocator.get(0, 49183, filterEntry2.owner.scope);
        FilterOptions filterOptions2 = filterEntry2.options;
        if (!trackPool.trackMap.containsKey(filterSpec2)) {
          // Reuse a free track if there is one, else create a new one
          InnerEffectsManager innerEffectsManager;
          if (!trackPool.freeTracks.isEmpty()) {
            List freeTracks = trackPool.freeTracks;
            innerEffectsManager = (InnerEffectsManager) freeTracks.remove(freeTracks.size() - 1);
          } else {
            ScopeSnapshot poolScope = trackPool.scope;
            innerEffectsManager = ((EffectsFactory) ServiceLocator.get(1, 49182, poolScope)).createEffectsManager(
                ((EffectsConfig) ServiceLocator.get(0, 49185, poolScope)).getSession(), trackPool.pipelineConfig);
          }
          // A newly bound spec is queued so onFilterReady fires for it after onTransition.
          trackPool.trackMap.put(filterSpec2, innerEffectsManager);
          trackPool.pendingSpecs.add(filterSpec2);
          trackPool.pendingOptions.add(filterOptions2);
        }
        track = (InnerEffectsManager) trackPool.trackMap.get(filterSpec2);
      } else {
        track = filterEntry2.fallbackTrack;
      }
      arrayList2.add(track);
    }
    ArrayList arrayList3 = new ArrayList();
    arrayList3.addAll(arrayList2);
    // The identity entry is appended only when neither visible index is 0.
    if ((((int) swipeableFilterModel.offset) == 0 || ((((int) swipeableFilterModel.offset) + 1) % swipeableFilterModel.filters.size()) == 0 ? 1 : 0) == 0) {
      arrayList3.add(swipeableFilterModel.identityEntry);
    }
    // Free tracks are appended after the visible tracks and the identity entry.
    arrayList3.addAll(((TrackPool) ServiceLocator.get(0, 49183, swipeableFilterModel.scope)).freeTracks);
    // The fraction weights the transition: offset 1.25 gives 0.75 for the current entry.
    float f3 = swipeableFilterModel.offset - ((float) ((int) swipeableFilterModel.offset));
    offsetListener.onTransition(new OffsetTransition(1.0f - f3, arrayList3, arrayList2));
    TrackPool trackPool2 = (TrackPool) ServiceLocator.get(0, 49183, swipeableFilterModel.scope);
    while (true) {
      // Each queued spec is reported with its track, and then both queues are cleared.
      if (i >= trackPool2.pendingSpecs.size()) {
        break;
      }
      FilterSpec filterSpec3 = (FilterSpec) trackPool2.pendingSpecs.get(i);
      FilterOptions filterOptions = (FilterOptions) trackPool2.pendingOptions.get(i);
      FilterSwapEvent swapEvent = new FilterSwapEvent(filterSpec3, filterOptions);
      InnerEffectsManager innerEffectsManager2 = (InnerEffectsManager) trackPool2.trackMap.get(filterSpec3);
      Preconditions.checkNotNull(innerEffectsManager2);
      offsetListener.onFilterReady(swapEvent, innerEffectsManager2);
      i++;
    }
    trackPool2.pendingSpecs.clear();
    trackPool2.pendingOptions.clear();
    float f4 = swipeableFilterModel.offset;
    // The direction uses the raw target, not the wrapped one: leaving offset 0 for -1 counts as
    // backward even though the offset wraps to size - 1.
    float f5 = f - f2;
    if (f2 == 0.0f) {
      if (f5 > 0.0f) {
        swipeableFilterModel.scrollState = VisibilityState2.SCROLLING_FORWARD;
      } else if (f5 < 0.0f) {
        swipeableFilterModel.scrollState = VisibilityState2.SCROLLING_BACKWARD;
      }
    } else if (f4 == 0.0f) {
      // Pending entries are inserted only when an animation lands on 0 from a nonzero offset.
      swipeableFilterModel.scrollState = VisibilityState2.IDLE;
      synchronized (swipeableFilterModel.filters) {
        Iterator<FilterEntry> it3 = swipeableFilterModel.pendingFilters.iterator();
        while (it3.hasNext()) {
          swipeableFilterModel.insertFilter(it3.next());
          it3.remove();
        }
      }
    }
  }

  public static boolean listContainsId(List<FilterEntry> list, String str) {
    Iterator<FilterEntry> it2 = list.iterator();
    while (true) {
      if (!it2.hasNext()) {
        return false;
      }
      // TextUtils.equals treats two nulls as equal, so a null id matches an entry whose id is
      // null.
      if (TextUtils.equals(it2.next().getId(), str)) {
        return true;
      }
    }
  }

  public final String getCurrentId() {
    float f = this.offset;
    // Between two entries the offset has a fraction, and no id is current.
    if ((((int) f) == f ? 1 : 0) == 0) {
      return null;
    }
    return filters.get((int) this.offset).getId();
  }

  public final void addFilter(FilterSpec filterSpec, FilterOptions filterOptions) {
    if (filterSpec == null) {
      return;
    }

    FilterEntry filterEntry = new FilterEntry(this, filterSpec, filterOptions);
    synchronized (this.filters) {
      // When idle, the entry is inserted at once. When backward, current is the indexer position
      // of the current entry, minus 1 if the offset is whole, and the entry is inserted only if
      // its position is below that. When forward, it is inserted only if its position is above the
      // next entry's. Forward with the next entry at 4: a new entry at 6 is inserted, one at 2 is
      // deferred.
      int indexOf = ((FilterIndexer) ServiceLocator.get(1, 24637, this.scope)).indexOf(filterEntry.getId());
      Integer state = this.scrollState;
      boolean addImmediately;
      if (state == VisibilityState2.SCROLLING_BACKWARD) {
        int current = ((FilterIndexer) ServiceLocator.get(1, 24637, this.scope))
            .indexOf(filters.get((int) offset).getId());
        if (((int) offset) == offset) {
          current--;
        }
        addImmediately = indexOf < current && current != -1;
      } else if (state == VisibilityState2.SCROLLING_FORWARD) {
        int next = ((FilterIndexer) ServiceLocator.get(1, 24637, this.scope))
            .indexOf(this.filters.get((((int) this.offset) + 1) % this.filters.size()).getId());
        addImmediately = indexOf > next && next != -1;
      } else {
        addImmediately = true;
      }
      if (addImmediately) {
        insertFilter(filterEntry);
      } else {
        this.pendingFilters.add(filterEntry);
      }
    }
  }

  /**
   * Finds the first entry whose id matches and animates to its index; when there is no match, it
   * reports an error containing the id and leaves the offset unchanged.
   */
  public final void scrollToId(String str, OffsetListener offsetListener) {
    int i;
    int i2 = 0;
    while (true) {
      if (i2 >= filters.size()) {
        i = -1;
        break;
      } else if (TextUtils.equals(filters.get(i2).getId(), str)) {
        i = i2;
        break;
      } else {
        i2++;
      }
    }
    if (((float) i) >= 0.0f) {
      animateToOffset(this, (float) i, offsetListener);
    } else {
      ((ErrorReporter7) ServiceLocator.get(2, 16967, this.scope)).report(
          "inspiration_swipeable_filters_error",
          StringUtil2.concat(
              "Tried to set offset from an inspiration model that is not loaded. inspirationModelId = ",
              str));
    }
  }
}
