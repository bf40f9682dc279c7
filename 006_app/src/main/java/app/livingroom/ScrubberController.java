/*
 * Touches on the track come through onTouch, and grid scrolls come through the scroll listener
 * callbacks. Each path records what the other needs: onTouch stores the track height and
 * onScrolled stores the item count. So the handle follows scrolls only after a first touch, and a
 * touch scrolls the grid only after a first scroll. Touches and scrolls both show the scrubber at
 * full alpha, and it fades to zero once the grid comes to rest.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The camera roll's scrubber: dragging its handle scrolls the grid to the same share of its
 * length, and scrolling the grid moves the handle. The transitions carry the handle's and the
 * scrubber's offsets and the label's fade.
 */
public final class ScrubberController extends RecyclerScrollListener {
    public final APAProviderShape0S0000000 provider;
    public final RecyclerScrollController eventsController;
    public final FloatTransition scrubberTranslationX;
    public final FloatTransition handleTranslation;
    public final FloatTransition alphaTransition;
    public final FloatTransition handleLabelTransition;
    /**
     * Adapter item count from the last scroll, or zero until the first scroll.
     */
    private int itemCount;
    /**
     * Track height in pixels from the last touch, or zero until the first touch.
     */
    private int trackHeight;

    public ScrubberController(APAProviderShape0S0000000 provider, RecyclerScrollController eventsController, FloatTransition scrubberTranslationX,
            FloatTransition handleTranslation, FloatTransition alphaTransition, FloatTransition handleLabelTransition) {
        this.provider = provider;
        this.eventsController = eventsController;
        this.scrubberTranslationX = scrubberTranslationX;
        this.handleTranslation = handleTranslation;
        this.alphaTransition = alphaTransition;
        this.handleLabelTransition = handleLabelTransition;
    }

    /** Moves the handle to the finger and the grid with it; the label shows while dragging. */
    public boolean onTouch(View view, MotionEvent event) {
        this.trackHeight = view.getHeight();
        if (this.trackHeight <= 0) {
            return false;
        }
        // The finger's share of the track, clamped to 0..1. On a 1000 px track, y 250 gives 0.25
        // and y -40 gives 0.
        float share = Math.max(0.0f, Math.min(1.0f, event.getY() / this.trackHeight));
        this.handleTranslation.set(share * this.trackHeight);
        boolean dragging = event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL;
        this.handleLabelTransition.set(dragging ? 1.0f : 0.0f);
        this.alphaTransition.set(1.0f);
        if (this.itemCount > 0) {
            // Maps the share onto positions 0..itemCount-1. With 101 items, a share of 0.25
            // scrolls to round(25.0), which is 25.
            this.eventsController.scrollTo(Math.round(share * (this.itemCount - 1)), false);
        }
        return true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        this.itemCount = adapter == null ? 0 : adapter.getItemCount();
        View first = recyclerView.getChildCount() == 0 ? null : recyclerView.getChildAt(0);
        int firstPosition = first == null ? -1 : recyclerView.getChildViewHolder(first).getAdapterPosition();
        // Needs at least two items so the divisor is not zero, a laid-out first child, and a known
        // track height.
        if (this.itemCount > 1 && firstPosition >= 0 && this.trackHeight > 0) {
            // This is the inverse of onTouch. First position 25 of 101 items on a 1000 px track
            // puts the handle at 1000 * 25 / 100, which is 250.
            this.handleTranslation.set(this.trackHeight * (float) firstPosition / (this.itemCount - 1));
        }
        this.alphaTransition.set(1.0f);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state fades the scrubber out, so dragging and settling leave it shown.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.alphaTransition.set(0.0f);
        }
    }
}
