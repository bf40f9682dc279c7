/*
 * Drives a RecyclerView adapter whose rows come from two flags: visible decides whether the notice
 * row comes first, and enabled decides whether the first-message switch follows the main switch.
 * rows holds the view type of each position, so getItemCount and getItemViewType read it directly.
 * onCreateViewHolder builds a horizontal LinearLayout for the type, and onBindViewHolder pushes
 * the current state into that row's Switch. After visible or enabled changes, refreshContent must
 * run before the adapter is notified, or positions keep stale types.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.facebook.litho.EventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * List of a reply setting: a dismissable notice, the switch that turns the setting on, and while it
 * is on, the switch for sending only on a conversation's first message. The rows are rebuilt from
 * the state by refreshContent before the list is notified.
 */
public final class ToggleSettings extends BaseRecyclerAdapter {
    /**
     * These values are both the entries of rows and the adapter's view types.
     */
    private static final int ROW_NOTICE = 0;
    private static final int ROW_TOGGLE = 1;
    private static final int ROW_FIRST_MESSAGE = 2;

    /** The options that the setting's switches write. */
    public static final class Options {
        public boolean mSendOnFirstMessage;
    }

    public final Context context;
    public final Options options;
    /**
     * Holds boxed Integers that getItemViewType unboxes.
     */
    public final List rows = new ArrayList();
    public boolean visible = true;
    public boolean enabled;

    public ToggleSettings(Context context, Options options, boolean enabled) {
        this.context = context;
        this.options = options;
        this.enabled = enabled;
        // Builds the first row set, so the adapter has a valid count before it is attached.
        refreshContent(this);
    }

    /**
     * Rebuilds rows from scratch in a fixed order. With visible and enabled both true the list is
     * [0, 1, 2]; with both false it is [1] alone.
     */
    public static void refreshContent(ToggleSettings settings) {
        settings.rows.clear();
        if (settings.visible) {
            settings.rows.add(ROW_NOTICE);
        }
        settings.rows.add(ROW_TOGGLE);
        if (settings.enabled) {
            settings.rows.add(ROW_FIRST_MESSAGE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.rows.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return (Integer) this.rows.get(position);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(this.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == ROW_NOTICE) {
            TextView notice = new TextView(this.context);
            notice.setText(R.string.toggle_settings_notice);
            // Zero width with weight 1 lets the notice take the room the dismiss button leaves.
            row.addView(notice, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            Button dismiss = new Button(this.context);
            dismiss.setText(R.string.toggle_settings_dismiss);
            dismiss.setOnClickListener(new DismissClickListener8(this));
            row.addView(dismiss);
        } else {
            Switch toggle = new Switch(this.context);
            toggle.setText(viewType == ROW_TOGGLE ? R.string.toggle_settings_enabled : R.string.toggle_settings_send_on_first_message);
            row.addView(toggle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Non-notice rows hold the Switch as child 0, which onBindViewHolder relies on.
        return new BaseViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The notice row has no state to bind.
        int viewType = getItemViewType(position);
        if (viewType == ROW_NOTICE) {
            return;
        }
        Switch toggle = (Switch) ((ViewGroup) holder.itemView).getChildAt(0);
        // Listeners are cleared before setChecked, so a recycled row's old listener is not fired
        // by the state being restored.
        toggle.setOnCheckedChangeListener(null);
        toggle.setOnClickListener(null);
        if (viewType == ROW_TOGGLE) {
            toggle.setChecked(this.enabled);
            // The main switch acts through a click, not a checked change; the handler is built on
            // each bind and gets null for both arguments.
            final ActionHandler handler = new ToggleActionHandlerFactory(this).createActionHandler();
            toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handler.handle((EventHandler) null, null);
                }
            });
        } else {
            // Shows the stored option, then listens for flips through CheckedChangeListener.
            toggle.setChecked(this.options.mSendOnFirstMessage);
            toggle.setOnCheckedChangeListener(new CheckedChangeListener(this));
        }
    }
}
