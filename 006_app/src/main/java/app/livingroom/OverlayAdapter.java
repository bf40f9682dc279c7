/*
 * Builds one square image cell per item and binds every cell to the same selectedUri, so the items
 * only set the cell count. The cell at selectedPosition gets a blue background. A tap stores the
 * tapped position, rebinds all cells so only that one stays marked, and then tells the listener if
 * one is set.
 */
package app.livingroom;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

/**
 * The row of overlays to put on the profile photo. Each cell shows the photo the overlay goes on;
 * the chosen cell is marked, and a tap selects it and tells the listener its position.
 */
public final class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.OverlayCell> {
    /** Told the position of the overlay tapped. */
    public interface ItemListener {
        void onItemSelected(int position);
    }

    private final List items;
    private final ItemListener listener;
    private final CallerContext callerContext;
    /**
     * No position equals -1, so no cell is marked at first; code that sets this directly also
     * calls notifyDataSetChanged so the marking is redrawn.
     */
    public int selectedPosition = -1;
    /**
     * Shown in every cell alike; while it is null, the cells show no image.
     */
    public Uri selectedUri;

    public OverlayAdapter(List items, ItemListener listener, CallerContext callerContext) {
        this.items = items;
        this.listener = listener;
        this.callerContext = callerContext;
    }

    @Override
    public final OverlayCell onCreateViewHolder(ViewGroup parent, int viewType) {
        DraweeImageView imageView = new DraweeImageView(parent.getContext());
        // Converts 72 dp to pixels: density 2.0 gives 144 px, and the cast drops any fraction, so
        // 1.33 gives 95.
        int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return new OverlayCell(imageView);
    }

    @Override
    public final void onBindViewHolder(final OverlayCell cell, final int position) {
        DraweeImageView imageView = (DraweeImageView) cell.itemView;
        imageView.setImageURI(this.selectedUri, this.callerContext);
        imageView.setBackgroundColor(position == this.selectedPosition ? Color.rgb(24, 119, 242) : Color.TRANSPARENT);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the cell was bound. Rebinding every cell takes
                // the background off the cell that was marked before.
                selectedPosition = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class OverlayCell extends RecyclerView.ViewHolder {
        public OverlayCell(View itemView) {
            super(itemView);
        }
    }
}
