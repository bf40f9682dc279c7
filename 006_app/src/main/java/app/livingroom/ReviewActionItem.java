/*
 * Review button for a page's action bar. A click logs a review event, shows a progress dialog and
 * queries for the viewer's existing review of the page. The query future is scheduled on a task
 * runner with a ReviewLoadCallback, which gets the ReviewLoadState built here. The callback later
 * dismisses the dialog and either opens the composer or shows an error toast.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class ReviewActionItem implements MenuItemProvider {
    public ScopeSnapshot injector;
    public Context context;
    public GSTModelShape1S0000000 page;
    private final CardTrackingHelper pagesLogger;

    public ReviewActionItem(InjectorContext injectorContext, GSTModelShape1S0000000 page, Context context) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        this.pagesLogger = CardTrackingHelper.create(injectorContext);
        new AnalyticsInitializer2(injectorContext);
        this.page = page;
        this.context = context;
    }

    @Override
    public MenuItem2 buildActionItem() {
        // Offered only to viewers with no page permissions, such as a visitor rather than an
        // admin, and only when both page flags are true.
        boolean canWriteReview = !AlbumPermissionSet.hasAnyPermission(page.getListField(510))
            && page.getBooleanField(49)
            && ((TreeJNI) page).getBooleanValue(232864739);
        MenuItem2 menuItem = new MenuItem2(0, 2131830352, 2132149779, 2131233950, 1, canWriteReview);
        menuItem.setButtonStyle(ButtonStyle.REVIEW);
        menuItem.setButtonPlacement(ButtonPlacement.DEFAULT);
        return menuItem;
    }

    @Override
    public MenuItem2 buildCompactItem() {
        // The compact form is always built enabled.
        return new MenuItem2(0, 2131830352, 2132149779, 1, true);
    }

    @Override
    public ImmutableList getSubItems() {
        return null;
    }

    @Override
    public void onActionClicked(ActionClickEvent event) {
        this.page.getStringField(231);
        CardTrackingHelper tracker = this.pagesLogger;
        // A null or non-numeric id throws here, before the dialog or the query starts.
        long pageId = Long.parseLong(this.page.getStringField(231));
        CtaType2 ctaType;
        String ctaName;
        if (event != null && (ctaType = event.getCtaType()) != null) {
            ctaName = ctaType.name();
        } else {
            ctaName = null;
        }
        tracker.logEvent(pageId, ctaName, GraphQLPagesLoggerEventTargetEnum.PAGE_REVIEW);
        // The intent factory is chosen by the page's boolean field 214, the same field the admin
        // share reads as photosEnabled.
        ComposerIntentFactory composerIntentFactory = ((ComposerPageTargetProvider)
            InjectorLookup.getInstance(0, 16472, this.injector))
                .getComposerIntentFactory(this.page.getBooleanField(214));
        Context ctx = this.context;
        // The dialog stays up until ReviewLoadCallback dismisses it, on success or on failure.
        ProgressDialog2 progressDialog = ProgressDialog2.show(ctx, null,
            ctx.getResources().getString(2131827575), true, false);
        ReviewLoader reviewLoader = (ReviewLoader) InjectorLookup.getInstance(1, 16480, this.injector);
        String pageIdText = this.page.getStringField(231);
        // Bundles this item, the dialog and the factory so the callback can reach them after the
        // query finishes.
        ReviewLoadState loadState = new ReviewLoadState(this, progressDialog, composerIntentFactory);
        // Query for the viewer's existing review of this page
        GQSQStringShape query = new GQSQStringShape(912);
        // The page id string is the only parameter set on the review query.
        query.setParam(pageIdText, 79);
        ListenableFuture future = reviewLoader.queryExecutor.submit(QueryRequest.of(query));
        // The task key joins a fixed prefix with the page id, so each page gets its own key.
        String taskId = StringUtil2.concat("task_key_load_single_viewer_review", pageIdText);
        // FutureCallable hands the already-submitted future to the runner, with ReviewLoadCallback
        // registered for the outcome.
        reviewLoader.taskRunner.scheduleTask(taskId, new FutureCallable(future),
            new ReviewLoadCallback(loadState));
    }
}
