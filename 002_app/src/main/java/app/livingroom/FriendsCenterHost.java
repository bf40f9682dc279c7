package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The list of the friends center: the people the user may add as friends and the people they may
 * know, with the bus and listeners that keep both rows current while the list is shown.
 */
public final class FriendsCenterHost extends BaseAdapter {
    public final List friendables = new ArrayList();
    public final List pymkRows = new ArrayList();
    public Object eventBus;
    public Object friendListener;
    public Object pymkListener;
    /** Hears taps on a row. */
    public Object clickListener;
    public AnalyticsHelper analyticsSession;
    /** Opens the pages the list's links lead to. */
    public DonationLinkHandler uriLauncher;
    /** Whether the list is shown to the user now. */
    public boolean visible;
    public final Context context;
    public final ActionCallback actionCallback;
    public final APAProviderShape0S0000000 rowProvider;
    /** The session the list's rows are logged under. */
    public final SessionTracker sessionState;
    /** Rows whose text doesn't contain this, ignoring case, are left out of the list. */
    public String query = "";

    public FriendsCenterHost(InjectorContext injector, Context context, ActionCallback actionCallback, APAProviderShape0S0000000 rowProvider) {
        this.context = context;
        this.actionCallback = actionCallback;
        this.rowProvider = rowProvider;
        this.sessionState = new SessionTracker(injector);
        this.eventBus = EventBus.get(injector);
    }

    public FriendsCenterHost(InjectorContext injector, Context context, ActionCallback actionCallback, CiFlow ciFlow) {
        this(injector, context, actionCallback, new APAProviderShape0S0000000(injector, 909));
    }

    public final void setQuery(CharSequence query) {
        this.query = query == null ? "" : query.toString().toLowerCase(Locale.getDefault());
        notifyDataSetChanged();
    }

    /** The friendables, then the people the user may know, that match the query. */
    private List shownRows() {
        List rows = new ArrayList();
        for (Object row : this.friendables) {
            if (String.valueOf(row).toLowerCase(Locale.getDefault()).contains(this.query)) {
                rows.add(row);
            }
        }
        for (Object row : this.pymkRows) {
            if (String.valueOf(row).toLowerCase(Locale.getDefault()).contains(this.query)) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    public final int getCount() {
        return shownRows().size();
    }

    @Override
    public final Object getItem(int position) {
        return shownRows().get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView rowView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        rowView.setText(String.valueOf(getItem(position)));
        return rowView;
    }
}
