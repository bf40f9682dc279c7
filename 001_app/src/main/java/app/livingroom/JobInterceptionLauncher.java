/*
 * Opens the jobs composer page for a page, prefilled from the page interception decision, and
 * stores job data read from a result Intent into the composer model. openInterceptDialog requires
 * the holder, its interception info, the viewer info and the decision data to be present, builds
 * the URI with the page id, post title, post text and a parameter set to intercept_dialog, and
 * launches the resolved Intent. onActivityResult reads the same job extras as JobCrossPostLauncher
 * but sets no cross-post locations, and it returns ActivityResult.NONE on both of its paths.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.interception.ComposerPagesInterceptionDecisionData;
import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class JobInterceptionLauncher implements InterceptDialogLauncher, ActivityResultHandler {
    /**
     * Resolved once in the constructor, whereas the Context is looked up on each launch.
     */
    private final UriIntentResolver intentFactory;
    private ScopeSnapshot serviceLocator;
    private static final Logger3 LOG = Logger3.forClass(JobInterceptionLauncher.class);
    private ActivityLauncher2 resultListener;
    private WeakReference hostRef;

    /**
     * Only RESULT_OK results are applied; crosspostLocations keeps the builder's empty-list
     * default because no locations are read here.
     */
    public final ActivityResult onActivityResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return ActivityResult.NONE;
        }
        JobPostDataBuilder builder = new JobPostDataBuilder();
        builder.jobTitle = data.getStringExtra("job_title");
        builder.city = data.getStringExtra("job_city");
        builder.jobId = data.getStringExtra("job_id");
        builder.subtitle = data.getStringExtra("job_subtitle");
        builder.photoUri = data.getStringExtra("job_photo_uri");
        builder.waterfallSessionId = data.getStringExtra("waterfall_session_id");
        ComposerPublishJobPostData jobData = new ComposerPublishJobPostData(builder);
        Object host = this.hostRef.get();
        // A holder that has already been collected makes checkNotNull throw before any edit is
        // attempted.
        Preconditions.checkNotNull(host);
        ComposerModelEditor editor = (ComposerModelEditor) ((ComposerMutationSource) (ComposerModelHolder) host).getMutator().edit(LOG);
        editor.setPublishJobPostData(jobData);
        ((ComposerTransaction) editor).notifyDataChanged();
        // NONE is returned after the data has been applied too, so this handler never reports the
        // result as handled.
        return ActivityResult.NONE;
    }

    public final void openInterceptDialog() {
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) this.hostRef.get();
        Preconditions.checkNotNull(composerModelHolder);
        // Each precondition throws before any URI work when the model lacks interception info,
        // viewer info or decision data.
        Preconditions.checkNotNull(((PageTargetDataProvider) composerModelHolder.getComposerModel()).getPagesInterceptionInfo());
        Preconditions.checkNotNull(ComposerPagesRoleSource.getViewerInfo(((ComposerModelImpl) ((PageTargetDataProvider) composerModelHolder.getComposerModel())).pageTargetData));
        ComposerPagesInterceptionDecisionData decisionData = ((PageTargetDataProvider) composerModelHolder.getComposerModel()).getPagesInterceptionInfo().decisionData;
        Preconditions.checkNotNull(decisionData);
        String str = ComposerPagesRoleSource.getViewerInfo(((ComposerModelImpl) ((PageTargetDataProvider) composerModelHolder.getComposerModel())).pageTargetData).mUserId;
        // The surface name comes from the string table and is formatted into the same jobs URI
        // pattern that JobCrossPostLauncher uses.
        Uri.Builder buildUpon = Uri.parse(StringFormatUtil.formatStrLocaleSafe(StringResources2.JOBS_COMPOSER_URI_FORMAT, StringTable.$const$string(1059))).buildUpon();
        buildUpon.appendQueryParameter("pageID", str);
        // Uri.Builder encodes each value, so a title or text containing spaces or ampersands still
        // stays a single query parameter.
        buildUpon.appendQueryParameter("postTitle", decisionData.postTitle);
        buildUpon.appendQueryParameter("postText", decisionData.postText);
        // The parameter key comes from the string table; its value is always intercept_dialog.
        buildUpon.appendQueryParameter(StringTable.$const$string(1175), "intercept_dialog");
        Intent intentForUri = this.intentFactory.getIntentForUri((Context) ServiceLocator.getUnscoped(41360, this.serviceLocator), buildUpon.build().toString());
        this.resultListener.launch(intentForUri);
    }

    /**
     * The resolver is fetched once here; the holder must be non-null and is stored only weakly.
     */
    public JobInterceptionLauncher(InjectorContext injectorContext, ComposerModelHolder composerModelHolderIfHad, ActivityLauncher2 activityLauncher) {
        this.serviceLocator = new ScopeSnapshot(0, injectorContext);
        this.intentFactory = (UriIntentResolver) ServiceLocator.get(0, 17378, injectorContext);
        Preconditions.checkNotNull(composerModelHolderIfHad);
        this.hostRef = new WeakReference(composerModelHolderIfHad);
        this.resultListener = activityLauncher;
    }
}
