/*
 * Lists the choices read from option's "options" model list, one plain TextView row per choice,
 * labelled by the choice's "text" field. Tapping a row hands that choice to
 * NotificationSettingsManager.handleNotifOptionAction with MediaItemType.SECONDARY, then dismisses
 * the sheet's store. The choices are read once in the constructor into a final field, so the item
 * count and binding work on the same list.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The choices of one notification option in the settings bottom sheet, one row each. Picking a
 * row runs its action through the settings manager and closes the sheet.
 */
public final class ReportingOptionsAdapter extends RecyclerView.Adapter<ReportingOptionsAdapter.OptionViewHolder> {
    public final Object option;
    public final Context context;
    public final String tracking;
    public final ReportingWrapper sheet;
    public final NotificationSettingsManager manager;
    public final ColorFilterFactory colorFilterFactory;
    public final ImmutableList choices;

    public ReportingOptionsAdapter(Object option, Context context, String tracking, ReportingWrapper sheet, NotificationSettingsManager manager, ColorFilterFactory colorFilterFactory) {
        this.option = option;
        this.context = context;
        this.tracking = tracking;
        this.sheet = sheet;
        this.manager = manager;
        this.colorFilterFactory = colorFilterFactory;
        // Model fields here are looked up by the hashCode of their name.
        this.choices = GSTModelShape1S0000000.A20(option, "options".hashCode());
    }

    @Override
    public final OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT: the row spans the
        // list's width and is as tall as its text.
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The same pixel size pads all four sides of the row.
        int padding = parent.getResources().getDimensionPixelSize(2132082696);
        row.setPadding(padding, padding, padding, padding);
        return new OptionViewHolder(row);
    }

    @Override
    public final void onBindViewHolder(OptionViewHolder holder, int position) {
        // choice is final so the listener captures this row's own choice. When a holder is
        // rebound, setOnClickListener replaces the old listener.
        final Object choice = this.choices.get(position);
        holder.textView.setText(GSTModelShape1S0000000.A3O(choice, "text".hashCode()));
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the manager, context, choice and MediaItemType.SECONDARY are given; the
                // last three arguments are null.
                NotificationSettingsManager.handleNotifOptionAction(manager, context, choice, MediaItemType.SECONDARY, null, null, null);
                // The sheet closes after the action is started, whichever choice was tapped.
                sheet.store.dismiss();
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.choices.size();
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public OptionViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
