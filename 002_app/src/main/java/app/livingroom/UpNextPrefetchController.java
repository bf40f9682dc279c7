package app.livingroom;

import android.content.Context;

/**
 * Keeps the next page of the up-next list coming before the viewer reaches its end: each change of
 * the list or the state asks for more while the last item is near.
 */
public final class UpNextPrefetchController extends SocialPlayerController implements Runnable {
    /** How close to the end of the list the current item gets before more are asked for. */
    private static final int PREFETCH_DISTANCE = 2;

    public final UpNextCollection upNext;
    public ContainerState state;
    /** The list size more items were last asked at; the next ask waits until the list grows. */
    public Integer pendingFetch;

    public UpNextPrefetchController(Context context, UpNextCollection upNext) {
        super(context);
        this.upNext = upNext;
    }

    public static void refresh(UpNextPrefetchController controller) {
        ContainerState state = controller.state;
        if (state == null || !state.upNextSettings.enabled) {
            return;
        }
        int size = controller.upNext.items.size();
        if (controller.pendingFetch != null && controller.pendingFetch == size) {
            return;
        }
        int position = controller.upNext.getCurrentPosition();
        if (position >= 0 && size - 1 - position <= PREFETCH_DISTANCE) {
            controller.pendingFetch = size;
            controller.upNext.loadMore();
        }
    }

    @Override
    public final void run() {
        refresh(this);
    }
}
