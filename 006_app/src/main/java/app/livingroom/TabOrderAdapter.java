/*
 * Shows a profile's tabs as rows in a recycler, each row a settings toggle titled with the tab's
 * text. Binding checks every toggle and enables it only when the adapter is not read-only. The
 * adapter keeps its own copy of the tab list, so reordering this.tabs leaves the caller's list as
 * it was.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a profile's tabs, one row each, in the order the viewer drags them into. TabReorderCallback
 * moves the tabs and sends the new order; orderChanged says an order is waiting to be sent, saved
 * that one went through.
 */
public final class TabOrderAdapter extends BaseRecyclerAdapter {
    public final InjectorLike scope;
    public final long profileId;
    public final List tabs;
    public final boolean readOnly;
    public boolean orderChanged;
    public boolean saved;

    public TabOrderAdapter(InjectorLike scope, long profileId, List tabs, boolean readOnly) {
        this.scope = scope;
        this.profileId = profileId;
        // The ArrayList constructor copies the list, so a null tabs argument throws here.
        this.tabs = new ArrayList(tabs);
        this.readOnly = readOnly;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Each row stacks one divider, the toggle, and two more dividers, in that order.
        row.addView(newDivider(context, 2131304386));
        SettingsToggle toggle = new SettingsToggle(context);
        toggle.setId(2131304384);
        row.addView(toggle);
        row.addView(newDivider(context, 2131304388));
        row.addView(newDivider(context, 2131304387));
        return new TabViewHolder(this, row);
    }

    private static View newDivider(Context context, int id) {
        View divider = new View(context);
        divider.setId(id);
        divider.setBackgroundColor(0x1F000000);
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Dividers start gone, so a freshly built row shows only its toggle until something makes
        // a divider visible.
        divider.setVisibility(View.GONE);
        return divider;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each entry must be a GSTModelShape1S0000000; any other type throws ClassCastException
        // here.
        GSTModelShape1S0000000 tab = (GSTModelShape1S0000000) this.tabs.get(position);
        SettingsToggle toggle = ((TabViewHolder) holder).toggle;
        toggle.setText(tab.getText());
        // Every bound row is checked, whatever the tab's own state, so a recycled row never keeps
        // an unchecked toggle.
        toggle.setChecked(true);
        toggle.setEnabled(!this.readOnly);
    }
}
