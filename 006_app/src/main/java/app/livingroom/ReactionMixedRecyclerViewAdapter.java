package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the reaction units of a surface, each row rendered through the reaction text part, with a
 * loading row at the end until the first page is in. Fetched and pushed cards replace the unit
 * with the same id or are added after the others; the list is redrawn on the main thread.
 */
public final class ReactionMixedRecyclerViewAdapter extends ReactionController {
    private static final int UNIT_ROW = 0;
    private static final int LOADING_ROW = 1;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiRowPartCollector collector;
    private final EventBinder textPart;
    private final List<String> unitIds = new ArrayList<>();
    private final List<SinglePartRow> rows = new ArrayList<>();
    public final ErrorReporter7 viewCreated;
    /** The reaction nodes put into the list by their position, for callers that swap one in place. */
    public final ReactionNodeList nodeList = new ReactionNodeList();
    private boolean loading = true;

    public ReactionMixedRecyclerViewAdapter(Context context, ComponentContext3 environment) {
        this(context, environment, ErrorReporter.getInstance(ServiceLocator.get(context)));
    }

    /** A list bound in the environment of store's reaction surface, with the services its rows reach back to. */
    public ReactionMixedRecyclerViewAdapter(Context context, ActionContextInfo actionContext, FeedMenuHelper menuHelper, ComponentStore store, ClockProvider clock, APAProviderShape0S0000000 rowProvider, APAProviderShape0S0000000 unitProvider, ReactionRowBinder rowBinder, StoryRenderer storyRenderer, ReactionItemResolver itemResolver, ImpressionLogger impressionLogger, ReactionInteractionHandler interactionHandler, ReactionItemCache itemCache, ReactionStyleResolver styleResolver, ReactionActionRunner actionRunner, ReactionDividerHelper dividerHelper, ReactionVideoHelper videoHelper, ReactionScrollHelper scrollHelper) {
        this(context, new ReactionListEnvironment(context, actionContext, menuHelper, store, clock, rowProvider, unitProvider, rowBinder, storyRenderer, itemResolver, impressionLogger, interactionHandler, itemCache, styleResolver, actionRunner, dividerHelper, videoHelper, scrollHelper));
    }

    private ReactionMixedRecyclerViewAdapter(Context context, ComponentContext3 environment, ErrorReporter7 errorReporter) {
        super(errorReporter);
        this.context = context;
        this.collector = new MultiRowPartCollector(environment);
        this.textPart = EventBinder.getInstance(ServiceLocator.get(context));
        this.viewCreated = errorReporter;
    }

    /**
     * Takes in the cards of a fetched page or of a subscription update (edges 124, each card
     * 896: type 231, id 535, title 87), then redraws the list.
     */
    public final void handleResult(GraphQLResult graphQLResult) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) graphQLResult.data;
        ImmutableList edges = model == null ? ImmutableList.of() : model.getModelList(124);
        synchronized (rows) {
            for (int i = 0; i < edges.size(); i++) {
                GSTModelShape1S0000000 card = ((GSTModelShape1S0000000) edges.get(i)).getModel(896);
                if (card == null) {
                    continue;
                }
                String unitId = card.getString(535);
                SinglePartRow row = new SinglePartRow(textPart, collector, new ReactionTextModel(card.getModel(87), card.getString(231), unitId));
                int index = indexOf(unitId);
                if (index >= 0) {
                    rows.set(index, row);
                } else {
                    unitIds.add(unitId);
                    rows.add(row);
                }
            }
        }
        mainHandler.post(new ReactionRefreshRunnable(this));
    }

    /** The story node of a card that carries a story (field "story"), or null. */
    public static ReactionStoryNode findStoryNode(GSTModelShape1S0000000 card) {
        GraphQLStory story = card.getModel(109770997, GraphQLStory.class, -541423194);
        return story == null ? null : new ReactionStoryNode(story, card, false);
    }

    private int indexOf(String unitId) {
        for (int i = 0; i < unitIds.size(); i++) {
            if (Objects.equal(unitIds.get(i), unitId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void onDataLoaded() {
        synchronized (rows) {
            loading = false;
        }
        mainHandler.post(new ReactionRefreshRunnable(this));
    }

    @Override
    public final void hide() {
        super.hide();
        onDataLoaded();
    }

    @Override
    public final int getItemCount() {
        synchronized (rows) {
            return rows.size() + (loading ? 1 : 0);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        synchronized (rows) {
            return position < rows.size() ? UNIT_ROW : LOADING_ROW;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_ROW) {
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            return new BaseViewHolder(progressBar) {
            };
        }
        return new BaseViewHolder(new TextView(context)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) != UNIT_ROW) {
            return;
        }
        SinglePartRow shown = (SinglePartRow) viewHolder.itemView.getTag();
        if (shown != null) {
            shown.unbind();
        }
        SinglePartRow row;
        synchronized (rows) {
            row = rows.get(position);
        }
        row.bind(viewHolder.itemView);
        viewHolder.itemView.setTag(row);
    }
}
