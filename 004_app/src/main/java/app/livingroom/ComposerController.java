package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Objects;

/**
 * The composer screen as its controllers see it: the services, the model and its transitions,
 * the store that hears every composer event, and the steps that post, keep a draft or close it.
 * ComposerFragment adds the lifecycle.
 */
public class ComposerController extends BaseFragment {
    /** Names the composer as the maker of the changes it makes to the model. */
    public static final Logger3 MODEL_KEY = new Logger3("ComposerFragment");
    public static final Logger3 TRANSITION_KEY = MODEL_KEY;
    public static final Logger3 MODEL_EDITOR_KEY = MODEL_KEY;
    public static final String EXTRA_SAVE_DRAFT = "extra_composer_save_draft";

    public InjectorContext injectionContext;
    public ScopeSnapshot scope;
    public ComposerHost host;
    public ComponentRegistry3 componentRegistry;
    public ComposerDataProviderDelegate composerDelegate;
    public ComposerModelHolder modelHolder;
    public TransitionFactory transitionFactory;
    /** The ComposerTriggerController, registered with the store after the first draw. */
    public AttachmentHost triggerController;
    public View rootView;
    /** The holder of the composer's text field, once the field is made. */
    public ComposerTextHolder textHolder;
    /** A post is waiting for the privacy to be fetched. */
    public boolean pendingFlag;
    public TapHandler tapHandler;
    public TouchTarget touchTarget;
    public boolean enabled = true;
    public ComposerSessionHolder sessionHelper;
    /** Told of a tap on the collage of the attached photos; null until the composer screen sets it. */
    public View.OnClickListener collageListener;
    /** The composer as the minutiae preview reaches it; null until the composer screen sets it. */
    public ComposerCarrier minutiaeListener;

    /** The holder of this composer's session, made on first use from the composer's injector. */
    public ComposerSessionHolder getSessionHelper() {
        if (sessionHelper == null) {
            sessionHelper = new ComposerSessionHolder(injectionContext);
        }
        return sessionHelper;
    }

    public void dispatch(ComposerEvent event) {
        if (componentRegistry != null) {
            componentRegistry.dispatch(event);
        }
    }

    public void finish(int resultCode, Intent data) {
        FragmentActivity activity = A0t();
        if (activity != null) {
            activity.setResult(resultCode, data);
            activity.finish();
        }
    }

    public void finish(int resultCode) {
        finish(resultCode, null);
    }

    /** Posts, unless the composer is disabled; the screen then closes with the post as its result. */
    public static void submitPost(ComposerController composer) {
        if (!composer.enabled) {
            return;
        }
        composer.dispatch(ComposerEvent.ON_USER_POST);
        composer.finish(Activity.RESULT_OK);
    }

    public static void attemptPost(ComposerController composer, boolean fromUser) {
        submitPost(composer);
    }

    /** Leaves without posting; the result tells the caller whether the draft is to be kept. */
    public static void finishWithDraft(ComposerController composer, boolean saveDraft) {
        composer.dispatch(ComposerEvent.ON_USER_CANCEL);
        composer.finish(Activity.RESULT_CANCELED, new Intent().putExtra(EXTRA_SAVE_DRAFT, saveDraft));
    }

    public static void dismissComposer(ComposerController composer) {
        composer.dispatch(ComposerEvent.ON_USER_CANCEL);
        composer.finish(Activity.RESULT_CANCELED);
    }

    /** Closes the screen once a post has gone on its way by another path. */
    public static void finishComposer(ComposerController composer) {
        composer.finish(Activity.RESULT_OK);
    }

    public static void finishEditing(ComposerController composer) {
        composer.dispatch(ComposerEvent.STATE_CHANGED);
    }

    public static void openPrivacyPicker(ComposerController composer) {
        composer.dispatch(ComposerEvent.ON_PRIVACY_CHANGE_FROM_INLINE_PRIVACY_SURVEY);
    }

    public static void openComposer(ComposerController composer) {
        composer.dispatch(ComposerEvent.EDITOR_OPENED);
    }

    public static void updateTargetUi(ComposerController composer) {
        composer.dispatch(ComposerEvent.STATE_CHANGED);
    }

    public static void prepareComposer(ComposerController composer) {
        composer.dispatch(ComposerEvent.ON_DATA_READY);
    }

    public static void notifyModelChanged(ComposerController composer) {
        composer.dispatch(ComposerEvent.DATA_CHANGED);
    }

    public static boolean isPrivacyChanged(Object oldPrivacy, Object newPrivacy) {
        return !Objects.equal(oldPrivacy, newPrivacy);
    }

    /** Whether the composer is still on screen to take a post that was waiting. */
    public static boolean isLocationPending(ComposerController composer) {
        return composer.isAdded() && !composer.isRemoving();
    }
}
