/*
 * Handles the outcome of a verb fetch for MinutiaeManager. On success it saves the MappedResult on
 * the manager. When the manager's changed flag is set, it picks the limit least verbs under
 * SeekStore.VERB_ORDER and starts one prewarm query per verb, recording each in the store's
 * scheduledPrewarms; the limit depends on how recent the stored last update time is. The items and
 * page info then go to the callback, and failures go to its onError. A null callback is skipped in
 * both cases.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.math.IntMath;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Stores the loaded verbs on the manager, schedules prewarm requests for the
 * top verbs and forwards the result to the callback.
 */
public final class TopVerbsLoader extends BaseProcessCallback {

    public final MinutiaeManager manager;
    public final VerbLoadCallback callback;

    public TopVerbsLoader(MinutiaeManager manager, VerbLoadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        MappedResult mappedResult = (MappedResult) obj;
        MinutiaeManager minutiaeDataStore = this.manager;
        // Stored before any other step, so the selection below reads the verbs back through
        // owner.result.items.
        minutiaeDataStore.result = mappedResult;
        if (minutiaeDataStore.changed) {
            LastUpdateStore settings = minutiaeDataStore.settings;
            boolean shouldShowRecent = false;
            Preconditions.checkArgument(true);
            // Read with a default of 0, which lies more than nine days back and therefore gives
            // the smaller limit.
            long lastUpdate = settings.preferences.B6s(PrefKeys.LAST_UPDATE_TIME, 0L);
            if (lastUpdate > settings.resolver.now()) {
                // A stored time lying in the future is dropped.
                settings.preferences.edit().remove(PrefKeys.LAST_UPDATE_TIME);
            } else {
                // Recent while the stored time lies within the last nine days.
                shouldShowRecent = settings.resolver.now() - 9 * 86400000L < lastUpdate;
            }
            // A stored time three days old counts as recent and allows four prewarms. One ten days
            // old, or 0, allows one.
            int limit = shouldShowRecent ? 4 : 1;
            MinutiaeManager owner = this.manager;
            SeekStore verbsStore = owner.verbsStore;
            ImmutableList verbs = owner.result.items;
            String param = owner.pendingKey;
            // Nothing is scheduled once the store already holds limit or more prewarm entries.
            if (verbsStore.scheduledPrewarms.size() < limit) {
                Comparator comparator = SeekStore.VERB_ORDER;
                List sorted;
                List topVerbs;
                // Small inputs of at most 2 * limit items are sorted whole and then cut. With
                // limit 4 and seven verbs, all seven are sorted and the first four are kept.
                if (verbs instanceof Collection && verbs.size() <= 2L * limit) {
                    Object[] array = verbs.toArray();
                    Arrays.sort(array, comparator);
                    sorted = Arrays.asList(array.length > limit ? Arrays.copyOf(array, limit) : array);
                    topVerbs = Collections.unmodifiableList(sorted);
                } else {
                    Iterator iterator = verbs.iterator();
                    Preconditions.checkNotNull(iterator);
                    ArgumentChecks.checkNonnegative(limit, "k");
                    // For larger inputs, an empty iterator yields the empty list. A limit of
                    // 1073741823 or more collects and sorts everything, then truncates to limit.
                    // Any other limit uses the streaming collector below, which holds only the
                    // least limit elements.
                    if (!iterator.hasNext()) {
                        topVerbs = EmptyImmutableList.INSTANCE;
                    } else if (limit >= 1073741823) {
                        ArrayList all = CollectionUtils.newArrayList();
                        Iterators.addAll(all, iterator);
                        Collections.sort(all, comparator);
                        if (all.size() > limit) {
                            all.subList(limit, all.size()).clear();
                        }
                        all.trimToSize();
                        topVerbs = Collections.unmodifiableList(all);
                    } else {
                        // Keeps the k least elements in a buffer of 2k, trimming it whenever it fills up.
                        TopKCollector collector = new TopKCollector(comparator, limit);
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int k = collector.capacity;
                            // With k of 0, every element is skipped and the result stays empty.
                            if (k != 0) {
                                int size = collector.size;
                                if (size == 0) {
                                    collector.heap[0] = element;
                                    collector.max = element;
                                    collector.size = 1;
                                    continue;
                                }
                                // Until k elements are held, each one is appended, and max tracks
                                // the greatest so far under the comparator.
                                if (size < k) {
                                    Object[] heap = collector.heap;
                                    collector.size = size + 1;
                                    heap[size] = element;
                                    if (collector.comparator.compare(element, collector.max) > 0) {
                                        collector.max = element;
                                    }
                                    continue;
                                }
                                // Once k elements are held, an element not less than max cannot be
                                // among the k least and is dropped. Smaller ones are appended
                                // until the buffer reaches 2k.
                                if (collector.comparator.compare(element, collector.max) < 0) {
                                    Object[] heap = collector.heap;
                                    int insertAt = collector.size;
                                    int newSize = collector.size = insertAt + 1;
                                    heap[insertAt] = element;
                                    int full = collector.capacity << 1;
                                    if (newSize == full) {
                                        // Quickselect the k least elements to the front of the buffer.
                                        int right = full - 1;
                                        // Caps partition rounds at three times ceil(log2(2k - 1)).
                                        // For k = 4, right is 7 and ceil(log2 7) is 3, so the cap
                                        // is nine rounds.
                                        int maxIterations = IntMath.log2(right, RoundingMode.CEILING) * 3;
                                        int iterations = 0;
                                        int minThresholdPosition = 0;
                                        int left = 0;
                                        while (left < right) {
                                            int pivotIndex = left + right + 1 >>> 1;
                                            int scan = left;
                                            Object[] buffer = collector.heap;
                                            Object pivotValue = buffer[pivotIndex];
                                            // The middle element is the pivot. It is parked at
                                            // right while smaller elements are swapped to the
                                            // front, then moved to pivotNewIndex, so every slot
                                            // before that index compares less than it.
                                            buffer[pivotIndex] = buffer[right];
                                            int pivotNewIndex = left;
                                            for (; scan < right; scan++) {
                                                if (collector.comparator.compare(collector.heap[scan], pivotValue) < 0) {
                                                    Object[] swapBuffer = collector.heap;
                                                    Object swapped = swapBuffer[pivotNewIndex];
                                                    swapBuffer[pivotNewIndex] = swapBuffer[scan];
                                                    swapBuffer[scan] = swapped;
                                                    pivotNewIndex++;
                                                }
                                            }
                                            Object[] partitioned = collector.heap;
                                            partitioned[right] = partitioned[pivotNewIndex];
                                            partitioned[pivotNewIndex] = pivotValue;
                                            int target = collector.capacity;
                                            // If the pivot lands past k, only the left side still
                                            // matters. If it lands exactly at k, the first k slots
                                            // already hold the k least, so the loop stops. If it
                                            // lands before k, the search continues on the right,
                                            // and minThresholdPosition records the pivot because
                                            // all slots before it are smaller.
                                            if (pivotNewIndex > target) {
                                                right = pivotNewIndex - 1;
                                            } else {
                                                if (pivotNewIndex >= target) {
                                                    break;
                                                }
                                                left = Math.max(pivotNewIndex, left + 1);
                                                minThresholdPosition = pivotNewIndex;
                                            }
                                            // After too many rounds the loop stops partitioning
                                            // and sorts from left up to, but not including, right.
                                            if (++iterations >= maxIterations) {
                                                Arrays.sort(partitioned, left, right, collector.comparator);
                                                break;
                                            }
                                        }
                                        // Only the first k slots count from here. max is
                                        // recomputed by scanning from minThresholdPosition,
                                        // because the slots before it hold smaller elements.
                                        collector.size = collector.capacity;
                                        collector.max = collector.heap[minThresholdPosition];
                                        for (int position = minThresholdPosition + 1; position < collector.capacity; position++) {
                                            if (collector.comparator.compare(collector.heap[position], collector.max) > 0) {
                                                collector.max = collector.heap[position];
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The held elements are sorted. If more than k remain, the tail is nulled
                        // and max becomes the k-th element.
                        Arrays.sort(collector.heap, 0, collector.size, collector.comparator);
                        int collectedSize = collector.size;
                        int capacity = collector.capacity;
                        if (collectedSize > capacity) {
                            Object[] heap = collector.heap;
                            Arrays.fill(heap, capacity, heap.length, null);
                            int trimmedSize = collector.size = collector.capacity;
                            collector.max = collector.heap[trimmedSize - 1];
                        }
                        sorted = Arrays.asList(Arrays.copyOf(collector.heap, collector.size));
                        topVerbs = Collections.unmodifiableList(sorted);
                    }
                }
                ArrayList<SeekSearchRequest> requests = new ArrayList<>();
                for (FacetItemModel next : (List<FacetItemModel>) topVerbs) {
                    // One request per selected verb, each with a fresh random UUID string and the
                    // manager's pendingKey; the other arguments are fixed.
                    requests.add(SeekRequestFactory.create(next.facet, null, null, 0, param, UuidGenerator.generate().toString(), "composer", true, null, 10));
                }
                for (SeekSearchRequest request : requests) {
                    // Each request is built into a query with the PREWARM cache policy and passed
                    // to queryLoader.executor.start. The returned value is stored with the request
                    // in scheduledPrewarms, which the size check above counts.
                    verbsStore.scheduledPrewarms.add(PrewarmEntry.create(request, verbsStore.queryLoader.executor.start(SeekQueryBuilder.build(request, SeekCachePolicy.PREWARM))));
                }
            }
        }
        // Reached whether or not prewarms were scheduled. The callback gets the full item list,
        // not only the selected top verbs.
        VerbLoadCallback resultCallback3 = this.callback;
        if (resultCallback3 != null) {
            resultCallback3.onResult(mappedResult.items, mappedResult.pageInfo);
        }
    }

    @Override
    public final void handleFailure(Throwable th) {
        // The manager's result is left unchanged on failure.
        VerbLoadCallback resultCallback3 = this.callback;
        if (resultCallback3 != null) {
            resultCallback3.onError(th);
        }
    }
}
