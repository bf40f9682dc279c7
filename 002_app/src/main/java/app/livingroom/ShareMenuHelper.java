/*
 * Builds the menu's views in code once in bind, which also hooks a height listener on the sheet,
 * sizes the menu with applyAnchor and starts loadGroups. The query's answer reaches showGroups on
 * the main thread, and showGroups fills groups and the list's names in one order, so a tapped
 * row's position picks its group for postToGroup. messageEditText serves as the bound marker: it
 * is null before bind and after cleanup, and while it is null applyAnchor and cleanup do nothing
 * and bind may build again.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;

/**
 * The share-to-group menu of a live video's share sheet: its title, the message the post goes
 * out with and the viewer's groups, laid out over the share of the sheet's height its anchor gives
 * it. Tapping a group posts the video with the message to that group.
 */
public final class ShareMenuHelper implements ShareDialogCleanup {
    /**
     * Fields of the query's models are looked up by the hash code of their names, not by the name
     * strings themselves.
     */
    private static final int FIELD_ID = "id".hashCode();
    private static final int FIELD_NAME = "name".hashCode();
    private static final int FIELD_GROUPS = "groups".hashCode();

    public final ScopeSnapshot injectionContext;
    public final Context context;
    public final BottomSheetLayout sheetView;
    public final FacecastShareHelper shareHelper;
    public final FacecastShareDialogModel model;
    public final String sourceSurface;
    public final CallerContext callerContext;
    public final String shareSourceAttribution;
    public EditText messageEditText;
    public TextView statusView;
    public ListView groupList;
    /**
     * Cleared and refilled on every showGroups, so a second load replaces the first load's groups
     * rather than adding to them.
     */
    public final List<GSTModelShape1S0000000> groups = new ArrayList<>();
    public float anchorFraction = 1.0f;
    /**
     * Kept in a field so cleanup can remove this same instance. Only a change of height reapplies
     * the anchor, and the call is posted rather than run inside the layout callback.
     */
    private final View.OnLayoutChangeListener sheetLayoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        if (bottom - top != oldBottom - oldTop) {
            v.post(this::applyAnchor);
        }
    };

    public ShareMenuHelper(APAProviderShape injector, Context context, BottomSheetLayout sheetView, FacecastShareHelper shareHelper, FacecastShareDialogModel model, String sourceSurface, CallerContext callerContext, String shareSourceAttribution, Object extra) {
        this.injectionContext = new ScopeSnapshot(9, injector);
        this.context = context;
        this.sheetView = sheetView;
        this.shareHelper = shareHelper;
        this.model = model;
        this.sourceSurface = sourceSurface;
        this.callerContext = callerContext;
        this.shareSourceAttribution = shareSourceAttribution;
    }

    /** Puts the menu into the sheet: its title over the message field and the groups, and asks for the groups. */
    public final void bind() {
        // A second bind while bound does nothing, so the listener and the query are not added
        // twice.
        if (this.messageEditText == null) {
            LinearLayout menu = new LinearLayout(this.context);
            menu.setOrientation(LinearLayout.VERTICAL);
            menu.setBackgroundColor(Color.WHITE);
            int padding = Math.round(16 * this.context.getResources().getDisplayMetrics().density);
            menu.setPadding(padding, padding, padding, padding);
            TextView title = new TextView(this.context);
            title.setText(R.string.share_sheet_group);
            title.setTextColor(0xFF1C1E21);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            menu.addView(title);
            this.messageEditText = new EditText(this.context);
            this.messageEditText.setHint(R.string.live_share_post_hint_default);
            menu.addView(this.messageEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.statusView = new TextView(this.context);
            menu.addView(this.statusView);
            this.groupList = new ListView(this.context);
            this.groupList.setOnItemClickListener((parent, view, position, id) -> postToGroup(this.groups.get(position)));
            // Height 0 with weight 1 lets the list take whatever height the title, field and
            // status leave in the menu.
            menu.addView(this.groupList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            this.sheetView.addView(menu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.sheetView.addOnLayoutChangeListener(this.sheetLayoutListener);
            // If the sheet has no height yet, a fraction under 1.0 yields 0 px here, and the
            // layout listener reapplies it once the sheet's height changes.
            applyAnchor();
            loadGroups();
        }
    }

    /** Asks for the viewer's groups as the group selector does. */
    public final void loadGroups() {
        // Must follow bind, since statusView is only created there.
        this.statusView.setText(R.string.group_selector_loading);
        PinnedGroupsQuery query = new PinnedGroupsQuery(this.context, "ALL", null);
        // The callback runs through a handler on the main looper, so showGroups and the failure
        // text touch the views on the UI thread.
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(this.context)).execute(new GraphQLRequest(query.buildQuery())), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // A GraphQLResult is unwrapped to its mState; any other result is passed on as it
                // is.
                showGroups(result instanceof GraphQLResult ? ((GraphQLResult) result).mState : result);
            }

            @Override
            public void onFailure(Throwable failure) {
                // A failure leaves any groups from an earlier load in the list; only the status
                // text changes.
                statusView.setText(R.string.group_selector_load_failed);
            }
        }, new Handler(Looper.getMainLooper())::post);
    }

    public final void showGroups(Object data) {
        this.groups.clear();
        if (data instanceof GraphQLModel) {
            for (Object group : ((GraphQLModel) data).getModelList(FIELD_GROUPS, GSTModelShape1S0000000.class, 0)) {
                this.groups.add((GSTModelShape1S0000000) group);
            }
        }
        List<String> names = new ArrayList<>();
        for (GSTModelShape1S0000000 group : this.groups) {
            names.add(((GraphQLModel) group).getString(FIELD_NAME));
        }
        this.groupList.setAdapter(new ArrayAdapter<>(this.context, android.R.layout.simple_list_item_1, names));
        this.statusView.setText(this.groups.isEmpty() ? this.context.getString(R.string.group_selector_empty) : "");
    }

    /** Posts the video with the typed message to the group. */
    public final void postToGroup(GSTModelShape1S0000000 group) {
        // The id is read as a decimal string; a missing or non-numeric id makes Long.parseLong
        // throw NumberFormatException. No privacy option is passed here, unlike the share-now
        // path.
        PublishPostParamsBuilder builder = FacecastShareHelper.createPublishParamsBuilder(this.shareHelper, Long.parseLong(((GraphQLModel) group).getString(FIELD_ID)), null);
        builder.text = StoryFeedbackHelper.createText(this.messageEditText.getText().toString());
        this.shareHelper.publishPostParams = builder.build();
        FacecastShareHelper.publish(this.shareHelper, this.shareHelper.publishPostParams, this.shareHelper.groupShareCallback);
    }

    /** The fraction of the sheet's height the menu is shown at when open. */
    public final void setAnchorFraction(float anchorFraction) {
        this.anchorFraction = anchorFraction;
        applyAnchor();
    }

    private void applyAnchor() {
        // Also makes an applyAnchor that the layout listener posted return early when it runs
        // after cleanup.
        if (this.messageEditText == null) {
            return;
        }
        // Example: a sheet 1000 px high with fraction 0.6 gives 600 px; 1.0 or more gives
        // MATCH_PARENT. Gravity BOTTOM keeps the menu against the sheet's bottom edge.
        int height = this.anchorFraction >= 1.0f ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(this.sheetView.getHeight() * this.anchorFraction);
        ((View) this.messageEditText.getParent()).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
    }

    @Override
    public final void cleanup() {
        if (this.messageEditText != null) {
            // The listener is removed before the menu, so no further height change posts
            // applyAnchor for a removed view.
            this.sheetView.removeOnLayoutChangeListener(this.sheetLayoutListener);
            this.sheetView.removeView((View) this.messageEditText.getParent());
            this.messageEditText = null;
        }
    }
}
