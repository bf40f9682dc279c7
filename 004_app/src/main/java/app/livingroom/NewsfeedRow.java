package app.livingroom;

import android.content.Context;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.system.model.ComposerModelImpl;

import java.lang.ref.WeakReference;

/**
 * The newsfeed row among the composer's share destinations: tapping it puts the post back on the
 * newsfeed with the newsfeed's privacy, and its share button publishes. It holds the composer and
 * the publisher weakly, so the runnables check that they are still there.
 */
public final class NewsfeedRow {
    /** Names the row as the maker of the model changes it makes. */
    public static final Logger3 EDITOR_KEY = Logger3.forClass(NewsfeedRow.class);

    public final WeakReference hostRef;
    public final WeakReference publisherRef;
    public final ComposerLogger2 logger;
    /** Selects the newsfeed as the post's destination. */
    public final Runnable selectRunnable = new NewsfeedRowPrivacyRunnable(this);
    /** Publishes the post to the newsfeed. */
    public final Runnable publishRunnable = new NewsfeedRowUpdateRunnable(this);

    public NewsfeedRow(InjectorContext injectorContext, ComposerModelHolder host, ComposerPublisher publisher) {
        this.hostRef = new WeakReference(host);
        this.publisherRef = new WeakReference(publisher);
        this.logger = ComposerLogger2.getInstance(injectorContext);
    }

    /**
     * The row's subtitle: the name of the audience the post goes to. A post without one is
     * reported and gets an empty subtitle.
     */
    public static String buildSubtitle(ComposerModelHolder holder, Context context, GatekeeperStore gatekeepers, ErrorReporter7 errorReporter) {
        ComposerPrivacyData privacyData = ((ComposerModelImpl) holder.getComposerModel()).BDE();
        String label = privacyData == null ? null : privacyData.getAudienceLabel();
        if (label == null) {
            errorReporter.softReport("NewsfeedRow", "the post has no audience to show");
            return "";
        }
        return label;
    }
}
