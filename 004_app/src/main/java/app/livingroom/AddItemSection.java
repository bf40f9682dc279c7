package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;

/** Drawer section for adding items to a list: the items matching the query typed, under a heading. */
public class AddItemSection extends DrawerAdapter {
    public static final CallerContext COMPONENT_KEY = CallerContext.A05(AddItemSection.class);

    public Context mContext;
    public LithoView lithoView;
    public String listId;
    public ActionRowListener listener;
    public final QueryState queryState = new QueryState();

    /** The search text typed so far. */
    public static final class QueryState {
        private String query = "";

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query == null ? "" : query;
        }
    }
}
