/*
 * Opens a jobs composer page for a group or page target and writes job data from a result Intent
 * back into the composer model. openSproutPage picks a surface name by whether the target is a
 * group, formats it into the jobs URI, appends pageID and/or groupID, resolves the URI to an
 * Intent and hands it to the ActivityLauncher2. onActivityResult reads the job extras and
 * cross-post locations, builds a ComposerPublishJobPostData, applies it through the holder's
 * mutator and reports the result as handled. The composer model holder is reached only through a
 * WeakReference shared by both methods.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.List;

public final class JobCrossPostLauncher implements ActivityResultHandler, SproutPageLauncher {
    /**
     * Scope snapshot from which the Context and the URI resolver are looked up each time a page is
     * opened.
     */
    private ScopeSnapshot serviceLocator;
    private static final Logger3 LOG = Logger3.forClass(JobCrossPostLauncher.class);
    private ActivityLauncher2 resultListener;
    /**
     * Weak, so this launcher does not keep the holder alive; get() returns null once the holder
     * has been collected.
     */
    private WeakReference hostRef;

    /**
     * Any result code other than RESULT_OK returns ActivityResult.NONE and changes nothing; a
     * missing string extra becomes a null field on the builder.
     */
    public final ActivityResult onActivityResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return ActivityResult.NONE;
        }
        List parcelableArrayListExtra = IntentExtras.getParcelableList(data, "job_cross_post_locations");
        JobPostDataBuilder builder = new JobPostDataBuilder();
        builder.jobTitle = data.getStringExtra("job_title");
        builder.city = data.getStringExtra("job_city");
        builder.jobId = data.getStringExtra("job_id");
        builder.subtitle = data.getStringExtra("job_subtitle");
        builder.photoUri = data.getStringExtra("job_photo_uri");

        // Guava's copyOf throws on a null list or a null element, so the locations extra must be
        // present with no null entries for the result to be applied.
        ImmutableList copyOf = ImmutableList.copyOf(parcelableArrayListExtra);
        builder.crosspostLocations = copyOf;
        ArgumentChecks.requireField(copyOf, "crosspostLocations");

        builder.waterfallSessionId = data.getStringExtra("waterfall_session_id");
        ComposerPublishJobPostData jobData = new ComposerPublishJobPostData(builder);
        // The job data is set on an editor from the holder's mutator, tagged with LOG, and
        // notifyDataChanged is then called on that same editor.
        ComposerModelEditor editor = (ComposerModelEditor) ((ComposerMutationSource) (ComposerModelHolder) this.hostRef.get()).getMutator().edit(LOG);
        editor.setPublishJobPostData(jobData);
        ((ComposerTransaction) editor).notifyDataChanged();
        // Unlike the non-OK path, this result is flagged as handled.
        ActivityResultBuilder resultBuilder = ActivityResult.builder();
        resultBuilder.handled = true;
        return resultBuilder.build();
    }

    /**
     * The holder must be non-null at construction but is stored only weakly; the launcher is kept
     * as given and used for every launch.
     */
    public JobCrossPostLauncher(InjectorContext injectorContext, ComposerModelHolder composerModelHolderIfHad, ActivityLauncher2 activityLauncher) {
        this.serviceLocator = new ScopeSnapshot(2, injectorContext);
        Preconditions.checkNotNull(composerModelHolderIfHad);
        this.hostRef = new WeakReference(composerModelHolderIfHad);
        this.resultListener = activityLauncher;
    }

    /**
     * Does nothing unless the target is a group or the viewer is in a page context; the
     * checkArgument then also requires a group or page target, so a page context whose target is
     * neither fails here.
     */
    public final void openSproutPage() {
        String sproutSurface;
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) this.hostRef.get();
        Preconditions.checkNotNull(composerModelHolder);
        ComposerStateHolder stateHolder = (ComposerStateHolder) composerModelHolder;
        if (((ComposerContextState) stateHolder.getComposerState()).isGroupTarget() || isPageContext(composerModelHolder)) {
            Preconditions.checkArgument(((ComposerContextState) stateHolder.getComposerState()).isGroupTarget() || ((ComposerContextState) stateHolder.getComposerState()).isPageTarget());
            // A group target decides the surface even when a page context also applies; in that
            // case the URI still gets pageID below as well as groupID, so it carries both
            // parameters.
            if (((ComposerContextState) stateHolder.getComposerState()).isGroupTarget()) {
                sproutSurface = "group_composer_mobile_sprout";
            } else {
                sproutSurface = "page_composer_mobile_sprout";
            }
            Uri.Builder buildUpon = Uri.parse(StringFormatUtil.formatStrLocaleSafe(StringResources2.JOBS_COMPOSER_URI_FORMAT, sproutSurface)).buildUpon();
            if (isPageContext(composerModelHolder)) {
                // The page id is the user id from the viewer info of the model's page target data.
                buildUpon.appendQueryParameter("pageID", ComposerPagesRoleSource.getViewerInfo(((ComposerModelImpl) ((PageTargetDataProvider) composerModelHolder.getComposerModel())).pageTargetData).mUserId);
            }
            if (((ComposerContextState) stateHolder.getComposerState()).isGroupTarget()) {
                // The group id is the configuration's target id, written as a decimal string.
                buildUpon.appendQueryParameter("groupID", Long.toString(((ConfigurationSupplier) ((PageTargetDataProvider) composerModelHolder.getComposerModel())).getConfiguration().getTargetData().getTargetId()));
            }
            // The Context and the resolver are fetched at call time through the snapshot; the
            // resulting Intent goes to the launcher.
            Context context = (Context) ServiceLocator.getUnscoped(41360, this.serviceLocator);
            this.resultListener.launch(((UriIntentResolver) ServiceLocator.getScoped(0, 17378, this.serviceLocator)).getIntentForUri(context, buildUpon.build().toString()));
        }
    }

    /**
     * True only when viewer info exists and its page-context flag is set; a null viewer info gives
     * false instead of throwing.
     */
    private static boolean isPageContext(ComposerModelHolder composerModelHolderIfHas) {
        return ComposerPagesRoleSource.getViewerInfo(((ComposerModelImpl) ((PageTargetDataProvider) composerModelHolderIfHas.getComposerModel())).pageTargetData) != null && ComposerPagesRoleSource.getViewerInfo(((ComposerModelImpl) ((PageTargetDataProvider) composerModelHolderIfHas.getComposerModel())).pageTargetData).mIsPageContext;
    }
}
