/*
 * Lists a page's tabs on the edit-tabs screen, one text row each, from items, which the owner
 * fills. A tap logs an edit event, walks up the view's context to its activity, and runs the row's
 * handler for the page. When the handler reports back, with or without data, every row is bound
 * again. pageId and templateType are read when a row is tapped, not when it is bound, so the owner
 * must set them before taps arrive.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a page on the edit-tabs screen, one row a tab. Tapping a tab logs the tap and opens
 * the tab's own screen.
 */
public final class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.TabViewHolder> {
    public final ServiceLocator injector;
    public final APAProviderShape0S0000000 handlerProvider;
    public final List<TabRow> items = new ArrayList<>();
    public long pageId;
    public GraphQLPagesSurfaceTemplateType templateType;
    public String title;

    /** One tab with the handler that runs its action. */
    public static final class TabRow {
        public final PageActionHandler handler;
        public final PageDataSource tab;

        public TabRow(PageActionHandler handler, PageDataSource tab) {
            this.handler = handler;
            this.tab = tab;
        }
    }

    public static final class TabViewHolder extends BaseViewHolder {
        public final TextView nameView;

        public TabViewHolder(TextView nameView) {
            super(nameView);
            this.nameView = nameView;
        }
    }

    public TabsAdapter(ServiceLocator injector) {
        this.injector = injector;
        // The provider is built from the same injector the adapter keeps for its logger lookup.
        this.handlerProvider = new APAProviderShape0S0000000(injector, 1795);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView nameView = new TextView(parent.getContext());
        nameView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TabViewHolder(nameView);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        // The row is captured here, so a click acts on the tab bound at this position; a rebind
        // replaces the click listener.
        final TabRow row = items.get(position);
        String name = GSTModelShape1S0000000.getTitleText(row.tab);
        // When the tab has no title text, the row shows the enum name of the tab's action type.
        holder.nameView.setText(name != null ? name : row.tab.getActionType().name());
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PandoraAlbumsLogger) ServiceLocator.get(16469, injector)).logEvent(TemplateEditEvent.EDIT_TAP_TAB_ACTION, pageId, templateType, "edit_page");
                Activity activity = findActivity(view.getContext());
                if (activity == null) {
                    return;
                }
                // The action runs with the found activity and the page id current at tap time.
                row.handler.performAction(activity, pageId, "edit_page", MediaItemType.TYPE_FIRST, new PageActionListener() {
                    @Override
                    public void onActionResult(Integer itemType, GraphQLPageActionType actionType) {
                        // Any action result redraws all rows, since the action may have changed
                        // any tab.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onActionResultWithData(Integer itemType, GraphQLPageActionType actionType, GraphQLResult result) {
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Unwraps ContextWrappers until it reaches an Activity; it returns null when the chain ends in
     * a context that is not one.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
