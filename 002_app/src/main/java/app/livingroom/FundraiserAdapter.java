/*
 * Binds each fundraiser to a plain full-width TextView and keeps one selected position. A row's
 * title is read from a model nested in its item. A tap toggles selectedIndex between that row and
 * -1 and redraws every row so the highlight moves. It then tells the selection dialog whether the
 * tap took the pick back.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.facecast.donation.FacecastDonationFundraiserSelectionDialog;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * One row per fundraiser; tapping a row picks it, tapping the picked row takes the pick back.
 */
public final class FundraiserAdapter extends RecyclerView.Adapter<FundraiserAdapter.FundraiserHolder> {
    /** The selected index while no fundraiser is picked. */
    public static final Integer DEFAULT_VALUE = -1;

    private final Context context;
    public ImmutableList items = ImmutableList.of();
    /**
     * Either -1 or a position in items; the Integer constant unboxes to -1 here.
     */
    public int selectedIndex = DEFAULT_VALUE;
    public FacecastDonationFundraiserSelectionDialog listener;

    public FundraiserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final FundraiserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(this.context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FundraiserHolder(row);
    }

    @Override
    public final void onBindViewHolder(FundraiserHolder holder, final int position) {
        // When the nested model is missing, the row's text is null and binding still goes on.
        GSTModelShape1S0000000 fundraiser = ((GSTModelShape1S0000000) this.items.get(position)).getModel(921);
        holder.title.setText(fundraiser == null ? null : fundraiser.getStringValue(384));
        holder.title.setSelected(position == this.selectedIndex);
        holder.title.setOnClickListener(view -> {
            // position is the one captured at bind time. For example, tapping row 2 while it is
            // selected sets -1 and passes true; tapping row 3 then sets 3 and passes false.
            boolean deselected = position == this.selectedIndex;
            this.selectedIndex = deselected ? DEFAULT_VALUE : position;
            // Every row is rebound because the row that was highlighted before must lose its
            // highlight too.
            notifyDataSetChanged();
            if (this.listener != null) {
                this.listener.onFundraiserSelected(deselected);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class FundraiserHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public FundraiserHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
