/*
 * Runnable scheduled by ContentPrefetchManager.scheduleDrain that empties the command queue and
 * applies each PrefetchCommand according to its type. Type 1 registers or repositions content and
 * starts its prefetch, and type 3 marks content consumed and records the surface position. Types
 * 4, 6 and 7 set, push and pop the current surface, and types 5 and 8 drop a surface's state. Each
 * tracked content gets a performance marker keyed by the hash of its id, started on registration
 * and ended on consumption. After the loop the task clears the draining flag and reschedules if
 * commands arrived meanwhile.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Drains the command queue: tracks content positions and the current surface, and asks the policy to
 * start prefetches.
 */
public final class PrefetchDrainTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.smartprefetch.ContentPrefetchManager$1";

    /**
     * Shared manager whose queue, maps, surface fields and draining flag this task reads and
     * mutates.
     */
    public final ContentPrefetchManager manager;

    public PrefetchDrainTask(ContentPrefetchManager prefetchManager) {
        this.manager = prefetchManager;
    }

    @Override
    public final void run() {
        ContentPrefetchManager prefetchManager = this.manager;
        // The loop checks the live queue, so commands added during the drain are processed in this
        // same run.
        while (!prefetchManager.commandQueue.isEmpty()) {
            PrefetchCommand prefetchCommand = (PrefetchCommand) prefetchManager.commandQueue.poll();
            switch (prefetchCommand.type) {
                // Type 1 registers new content, or updates the position of content already tracked
                // under the same surface and id.
                case 1:
                    PrefetchContent prefetchContent = prefetchCommand.content;
                    // A type 1 command without content throws NullPointerException here.
                    Preconditions.checkNotNull(prefetchContent, "mPrefetchContent should not be null");
                    PriorityChecks.checkPriority(prefetchContent.priority);
                    prefetchCommand.content.getId();
                    // Content without an id is skipped because the per-surface map is keyed by id.
                    if (prefetchCommand.content.getId() != null) {
                        String id = prefetchCommand.content.getId();
                        PrefetchContent prefetchContent2 = prefetchCommand.content;
                        ScrollPosition scrollPosition = prefetchContent2.position;
                        ContentSurface contentSurface = prefetchContent2.surface;
                        // The inner map is created on first use, so the lookup below never works
                        // on a null map.
                        Map map = (Map) prefetchManager.contentBySurface.get(contentSurface);
                        if (map == null) {
                            map = new HashMap();
                            prefetchManager.contentBySurface.put(contentSurface, map);
                        }
                        PrefetchContent prefetchContent3 = (PrefetchContent) map.get(id);
                        // For content that is already known, only the stored object's position is
                        // refreshed, and the newly queued content object is dropped.
                        if (prefetchContent3 != null) {
                            int vertical = scrollPosition.vertical;
                            // A -1 in any coordinate marks the incoming position as unknown, and
                            // the stored position is then left untouched.
                            boolean hasPosition = vertical != -1 && scrollPosition.horizontal != -1 && scrollPosition.third != -1;
                            if (hasPosition) {
                                ScrollPosition scrollPosition2 = prefetchContent3.position;
                                // Only a vertical or horizontal change triggers an update; a
                                // change in third alone is ignored, though third is copied along
                                // when an update does happen.
                                if (vertical != scrollPosition2.vertical || scrollPosition.horizontal != scrollPosition2.horizontal) {
                                    // Mutates the stored content's own ScrollPosition in place; if
                                    // type 3 already placed that object in positionBySurface, the
                                    // surface's current position moves too.
                                    scrollPosition2.horizontal = scrollPosition.horizontal;
                                    scrollPosition2.vertical = vertical;
                                    scrollPosition2.third = scrollPosition.third;
                                    // updateTargetTime comes first in the condition so that the
                                    // estimate is refreshed every time; the marker is annotated
                                    // only when the estimate changed and the content has a
                                    // started, unconsumed marker.
                                    if (ContentPrefetchManager.updateTargetTime(prefetchManager, prefetchContent3) && prefetchContent3.started && !prefetchContent3.consumed && prefetchContent3.getId() != null) {
                                        ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerAnnotate(655621, prefetchContent3.getId().hashCode(), "position_update", prefetchContent3.position.toString());
                                        ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerAnnotate(655621, prefetchContent3.getId().hashCode(), "target_time_update", prefetchContent3.estimatedTime);
                                    }
                                }
                            }
                        } else {
                            // For new content, the enqueue time is the command's timestamp; type 3
                            // later subtracts it from the consume timestamp.
                            PrefetchContent prefetchContent4 = prefetchCommand.content;
                            prefetchContent4.enqueueTime = prefetchCommand.timestamp;
                            map.put(id, prefetchContent4);
                            // Computes estimatedTime before it is logged below and copied into
                            // deadline by start.
                            ContentPrefetchManager.updateTargetTime(prefetchManager, prefetchContent4);
                            PrefetchContent prefetchContent5 = prefetchCommand.content;
                            if (prefetchContent5.getId() != null) {
                                ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerStart(655621, prefetchContent5.getId().hashCode(), prefetchContent5.enqueueTime);
                                // The surface's current position defaults to 0,0,0, so content at
                                // vertical 7 on a surface with nothing consumed yet logs an
                                // initial vertical delta of 7.
                                ScrollPosition scrollPosition3 = (ScrollPosition) prefetchManager.positionBySurface.get(prefetchContent5.surface);
                                if (scrollPosition3 == null) {
                                    scrollPosition3 = new ScrollPosition(0, 0, 0);
                                }
                                ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerAnnotate(655621, prefetchContent5.getId().hashCode(), "initial_vertical_position_delta", prefetchContent5.position.vertical - scrollPosition3.vertical);
                                ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerAnnotate(655621, prefetchContent5.getId().hashCode(), "initial_horizontal_position_delta", prefetchContent5.position.horizontal - scrollPosition3.horizontal);
                                ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerAnnotate(655621, prefetchContent5.getId().hashCode(), "initial_third_position_delta", prefetchContent5.position.third - scrollPosition3.third);
                                ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerAnnotate(655621, prefetchContent5.getId().hashCode(), "estimated_target_time", prefetchContent5.estimatedTime);
                                ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerAnnotate(655621, prefetchContent5.getId().hashCode(), "content_surface", prefetchContent5.surface.toString());
                                // Marks the marker as open; the annotate, start_prefetch and
                                // consume steps check this flag before touching the marker.
                                prefetchContent5.started = true;
                            }
                            // The PrefetchContext is created on the first new content and reused
                            // for every later start.
                            if (prefetchManager.prefetchContext == null) {
                                prefetchManager.prefetchContext = new PrefetchContext((PrefetchPolicy) Clock.getInstance(2, 33076, prefetchManager.provider));
                            }
                            if (prefetchContent5.started && !prefetchContent5.consumed && prefetchContent5.getId() != null) {
                                ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerPoint(655621, prefetchContent5.getId().hashCode(), "start_prefetch");
                            }
                            // Runs after start_prefetch is logged; start copies the estimate into
                            // deadline and, for video content, sends the request to the policy.
                            prefetchContent5.start(prefetchManager.prefetchContext);
                        }
                    }
                    break;
                // Type 3 records that content was consumed on a surface.
                case 3:
                    if (prefetchCommand.id != null) {
                        ContentSurface contentSurface2 = prefetchCommand.surface;
                        Map map2 = (Map) prefetchManager.contentBySurface.get(contentSurface2);
                        // A consume for a surface with no tracked content leaves an empty inner
                        // map behind and does nothing else.
                        if (map2 == null) {
                            map2 = new HashMap();
                            prefetchManager.contentBySurface.put(contentSurface2, map2);
                        }
                        PrefetchContent prefetchContent6 = (PrefetchContent) map2.get(prefetchCommand.id);
                        if (prefetchContent6 != null) {
                            // The consumed content's position object itself becomes the surface's
                            // current position, which later cost calculations measure from.
                            prefetchManager.positionBySurface.put(prefetchCommand.surface, prefetchContent6.position);
                            // Ends the marker once, because consumed is set afterwards; a later
                            // consume of the same id still moves the position but logs nothing.
                            // Example: deadline 1200, enqueued at 10000 and consumed at 10800
                            // gives a target_time_delta of 1200 − 800 = 400.
                            if (prefetchContent6.started && !prefetchContent6.consumed && prefetchContent6.getId() != null) {
                                ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerPoint(655621, prefetchContent6.getId().hashCode(), "consume_content", prefetchCommand.timestamp);
                                ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerAnnotate(655621, prefetchContent6.getId().hashCode(), "target_time_delta", prefetchContent6.deadline - (prefetchCommand.timestamp - prefetchContent6.enqueueTime));
                                ((QuickPerformanceLogger) Clock.getInstance(5, 41587, prefetchManager.provider)).markerEnd(655621, prefetchContent6.getId().hashCode(), (short) 2);
                                prefetchContent6.consumed = true;
                            }
                        }
                    }
                    break;
                // Type 4 switches the current surface without touching the stack.
                case 4:
                    ContentSurface contentSurface3 = prefetchCommand.surface;
                    if (contentSurface3 == prefetchManager.currentSurface) {
                        break;
                    } else {
                        prefetchManager.currentSurface = contentSurface3;
                        break;
                    }
                // Type 5 forgets a surface's tracked content and list, and resets its position.
                case 5:
                    Map map3 = (Map) prefetchManager.contentBySurface.remove(prefetchCommand.surface);
                    if (map3 != null && map3.size() > 0) {
                        for (Map.Entry entry : (Set<Map.Entry>) map3.entrySet()) {
                            if (((PrefetchContent) entry.getValue()).surface == prefetchCommand.surface) {
                                entry.getValue();
                            }
                        }
                    }
                    ContentSurface contentSurface6 = prefetchCommand.surface;
                    ContentSurface contentSurface7 = ContentSurface.FB_STORIES;
                    // The position is reset to 0,0,0 except when FB_STORIES is cleared while
                    // FB_STORIES is still current; in that case it keeps its last position.
                    if (contentSurface6 != contentSurface7 || prefetchManager.currentSurface != contentSurface7) {
                        prefetchManager.positionBySurface.put(contentSurface6, new ScrollPosition(0, 0, 0));
                    }
                    prefetchManager.listsBySSurface.remove(prefetchCommand.surface);
                    break;
                // Type 6 enters a surface and pushes the previous one so that type 7 can return to
                // it; entering the current surface pushes nothing.
                case 6:
                    ContentSurface contentSurface8 = prefetchCommand.surface;
                    if (contentSurface8 == prefetchManager.currentSurface) {
                        break;
                    } else {
                        prefetchManager.surfaceStack.push(prefetchManager.currentSurface);
                        prefetchManager.currentSurface = prefetchCommand.surface;
                        break;
                    }
                // Type 7, when leaving the current surface, pops the previous one, or leaves
                // UNKNOWN when the stack is empty; leaving any other surface has no effect.
                case 7:
                    if (prefetchCommand.surface == prefetchManager.currentSurface) {
                        prefetchManager.currentSurface = ContentSurface.UNKNOWN;
                        if (!prefetchManager.surfaceStack.empty()) {
                            prefetchManager.currentSurface = (ContentSurface) prefetchManager.surfaceStack.pop();
                            break;
                        }
                    }
                    break;
                // Type 8 removes the surface's list and also clears it, so any other reference to
                // that list sees it empty.
                case 8:
                    List list = (List) prefetchManager.listsBySSurface.remove(prefetchCommand.surface);
                    if (list != null) {
                        list.clear();
                        break;
                    }
                    break;
                // Any other type is dropped without effect.
                default:
                    break;
            }
        }
        // The flag is cleared before the emptiness check. A producer that enqueued after the loop
        // either has its own scheduleDrain call succeed or is picked up by the reschedule below.
        prefetchManager.draining.set(false);
        if (!prefetchManager.commandQueue.isEmpty()) {
            ContentPrefetchManager.scheduleDrain(prefetchManager);
        }
    }
}
