/*
 * Binds the language-tagging prompt shown over a video story. prepare builds a
 * LanguageTaggingModel from the media's language list and registers up to four option buttons.
 * Once a player view is known through LanguageTaggingPlayerListener, bindView creates a
 * LanguageTaggingReveal that either runs at once or is handed to the player as a listener.
 * onOptionSelected saves picks through the shared LanguageManager and schedules a
 * SelectionDismissTask. unbindView removes the listeners and clears playerView, so the next bind
 * waits for a player to attach again.
 */
package app.livingroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.ContextScoped;
import com.google.common.base.Preconditions;

import java.util.List;

@ContextScoped
public class LanguageTaggingPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ui.ChannelFeedLanguageTaggingPartDefinition";
    public static final LayoutViewFactory viewType = LayoutViewFactory.ofLayout(2132279538);
    /**
     * The reveal created by the latest bindView; unbindView removes it from the player and sets it
     * to null.
     */
    public DelayedPlayerTask activeAnimation;
    public final LanguageManager languageManager;
    private final ViewListenerRegistry listenerHolder;
    /**
     * Set by LanguageTaggingPlayerListener when a VideoPlayerView attaches; while it is null,
     * bindView only hides and resets the view.
     */
    public VideoPlayerView playerView;
    private final LanguageTaggingPlayerCallback playerCallback;
    public final LanguageTaggingSelectionButtonPartDefinition firstOptionButton;
    public final LanguageTaggingSelectionButtonPartDefinition secondOptionButton;
    public final LanguageTaggingSelectionButtonPartDefinition thirdOptionButton;
    public final LanguageTaggingSelectionButtonPartDefinition fourthOptionButton;
    /**
     * Start value passed to the reveal, read from the experiment config; a value of 0 makes
     * bindView run the reveal immediately.
     */
    public final float initialProgress;

    public LanguageTaggingPartDefinition(InjectorContext injector, GatekeeperStore gatekeeperStore, ComponentDependencies deps) {
        // All four buttons come from getInstance with the same injector.
        this.firstOptionButton = LanguageTaggingSelectionButtonPartDefinition.getInstance(injector);
        this.secondOptionButton = LanguageTaggingSelectionButtonPartDefinition.getInstance(injector);
        this.thirdOptionButton = LanguageTaggingSelectionButtonPartDefinition.getInstance(injector);
        this.fourthOptionButton = LanguageTaggingSelectionButtonPartDefinition.getInstance(injector);
        // Lazily creates the application-wide language manager.
        if (LanguageManager.sInstance == null) {
            synchronized (LanguageManager.class) {
                // When enter returns null no manager is created here, and languageManager below
                // takes whatever sInstance holds.
                SingletonScope scope = SingletonScope.enter(LanguageManager.sInstance, injector);
                if (scope != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        LanguageManager.sInstance = new LanguageManager(applicationInjector);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        this.languageManager = LanguageManager.sInstance;
        this.listenerHolder = deps.registry;
        this.playerCallback = new LanguageTaggingPlayerListener(this);
        // Registering the callback lets LanguageTaggingPlayerListener set playerView when a player
        // attaches.
        this.listenerHolder.listeners.add(this.playerCallback);
        // The config value is narrowed from double to float.
        this.initialProgress = (float) ((ExperimentConfig3) gatekeeperStore).getDouble(1133068207260029L);
    }

    /**
     * The title text is restored and both overlays hidden only when all three subviews exist. The
     * root is hidden in any case, with alpha reset to 1 and then animated toward 0.
     */
    private static void resetView(View view, ActionCallback4 callback) {
        if (view != null) {
            TextView titleView = (TextView) view.findViewById(2131302658);
            AnimatedOverlayView titleOverlay = (AnimatedOverlayView) view.findViewById(2131302659);
            AnimatedOverlayView subtitleOverlay = (AnimatedOverlayView) view.findViewById(2131304287);
            if (!(titleView == null || titleOverlay == null || subtitleOverlay == null)) {
                String initialDescription = callback.getContext().getResources().getString(2131822374);
                titleView.setText(initialDescription);
                titleOverlay.setVisibility(View.GONE);
                subtitleOverlay.setVisibility(View.GONE);
            }
            view.setVisibility(View.GONE);
            view.setAlpha(1.0f);
            view.animate().alpha(0.0f);
        }
    }

    /**
     * Hides the option list and its overlay and switches the title to the model's title. This is
     * skipped when no languages are offered or any of the three views is missing.
     */
    private static void hideOptions(LanguageTaggingModel options, View rootView) {
        List<String> languages = options.languages;
        if (languages != null && !languages.isEmpty()) {
            LinearLayout optionsContainer = (LinearLayout) rootView.findViewById(2131297259);
            AnimatedOverlayView optionsOverlay = (AnimatedOverlayView) rootView.findViewById(2131304287);
            TextView titleView = (TextView) rootView.findViewById(2131302658);
            if (!(optionsContainer == null || optionsOverlay == null || titleView == null)) {
                optionsContainer.setVisibility(View.GONE);
                optionsOverlay.setVisibility(View.GONE);
                titleView.setText(options.title);
            }
        }
    }

    public static void onOptionSelected(LanguageTaggingPartDefinition definition, View view, LanguageTaggingModel options, ActionCallback4 callback, FeedProps story, boolean isShow) {
        // hideOptions searches from the tapped view's parent.
        View rootView = (View) view.getParent();
        hideOptions(options, rootView);
        String mediaId = options.mediaId;
        // Without a media id nothing is saved or scheduled, although the options have already been
        // hidden.
        if (mediaId != null) {
            // The show path replaces any picks with a single string resource; the other path saves
            // the picks the user toggled.
            if (isShow) {
                options.selectedLanguages.clear();
                String shownText = callback.getContext().getResources().getString(2131822377);
                options.selectedLanguages.add(shownText);
            }
            definition.languageManager.saveSelectedLanguages(mediaId, options.selectedLanguages);
            // The dismiss task runs 2000 ms later, posted on the root view with the callback and
            // the story.
            rootView.postDelayed(new SelectionDismissTask(callback, story), 2000L);
        }
    }

    /**
     * True only for stories without a sponsored impression whose media attachment has a non-empty
     * language list; a null story or attachment throws from checkNotNull.
     */
    private static final boolean hasLanguages(FeedProps story) {
        Preconditions.checkNotNull(story);
        if (((GraphQLStory) story.story).hasSponsoredImpression()) {
            return false;
        }
        BaseModelWithTree attachment = StoryAttachmentFinder.getMedia((GraphQLStory) story.story);
        Preconditions.checkNotNull(attachment);
        List<String> languages = attachment.getStringList2(1752997456, 180);
        return (languages == null || languages.isEmpty()) ? false : true;
    }

    @Override
    public final void bindView(Object commonProps, Object state, ComponentContext3 context, View view) {
        View view2 = view;
        LanguageTaggingModel options = (LanguageTaggingModel) state;
        ActionCallback4 callback = (ActionCallback4) context;
        // unbindView unregisters the player callback, so a later bind registers it again.
        if (!this.listenerHolder.listeners.contains(this.playerCallback)) {
            this.listenerHolder.listeners.add(this.playerCallback);
        }
        // Any of these leaves the prompt hidden: no attached player view, a prompt already set up,
        // no rich player, or no languages. For example, a second bind of the same model returns
        // here because selected was set true.
        if (this.playerView == null || options.selected || this.playerView.getRichVideoPlayer() == null || !hasLanguages((FeedProps) commonProps)) {
            hideOptions(options, view2);
            resetView(view2, callback);
            return;
        }
        LinearLayout optionsContainer = (LinearLayout) view2.findViewById(2131304289);
        ImageView closeButton = (ImageView) view2.findViewById(2131298163);
        LinearLayout expandButton = (LinearLayout) view2.findViewById(2131304874);
        LinearLayout listContainer = (LinearLayout) view2.findViewById(2131297259);
        AnimatedOverlayView titleOverlay = (AnimatedOverlayView) view2.findViewById(2131302659);
        AnimatedOverlayView subtitleOverlay = (AnimatedOverlayView) view2.findViewById(2131304287);
        // If the layout lacks any of the six views, the prompt is hidden just as in the early
        // return.
        if (optionsContainer == null || expandButton == null || closeButton == null || listContainer == null || subtitleOverlay == null || titleOverlay == null) {
            hideOptions(options, view2);
            resetView(view2, callback);
        } else {
            // The arguments are positional: expandButton fills the reveal's tapTarget slot,
            // optionsContainer fills its expandButton slot and listContainer fills its
            // optionsContainer slot.
            this.activeAnimation = new LanguageTaggingReveal(this, this.initialProgress, 1.0f, options, expandButton, callback, (FeedProps) commonProps, closeButton, optionsContainer, listContainer, subtitleOverlay, titleOverlay, view2);
            if (!options.selected) {
                // With a start value of 0 the reveal runs now; any other value hands it to the
                // rich player as a listener.
                if (this.initialProgress == 0.0f) {
                    this.activeAnimation.run();
                }
                if (!(this.initialProgress == 0.0f || this.playerView == null || this.playerView.getRichVideoPlayer() == null)) {
                    this.playerView.getRichVideoPlayer().addListener(this.activeAnimation);
                }
                // Marking the model stops the next bind of this story from building another
                // reveal.
                options.selected = true;
            }
        }
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return viewType;
    }

    public final boolean shouldBind(Object commonProps) {
        return hasLanguages((FeedProps) commonProps);
    }

    /**
     * Builds the model for a story; checkNotNull throws when the story, its media, the media id or
     * the language list is missing.
     */
    public final Object prepare(ComponentRegistrar registrar, Object commonProps, ComponentContext3 context) {
        FeedProps props = (FeedProps) commonProps;
        ActionCallback4 callback = (ActionCallback4) context;
        Preconditions.checkNotNull(props);
        GraphQLMedia media = StoryAttachmentFinder.getMedia((GraphQLStory) props.story);
        Preconditions.checkNotNull(media);
        String videoId = media.getMediaId();
        Preconditions.checkNotNull(videoId);
        List<String> languages = ((BaseModelWithTree) media).getStringList2(1752997456, 180);
        Preconditions.checkNotNull(languages);
        LanguageTaggingModel options = new LanguageTaggingModel(false, languages, videoId, callback.getContext().getResources().getString(2131822376));
        // Languages beyond the fourth are ignored. Each case adds slots from the highest down, and
        // the first button is added after the switch. For example, 3 languages register slots
        // three, two and one, and 1 language registers only slot one. An empty list reaches
        // default and returns with no buttons.
        switch ((languages.size() <= 4 ? languages.size() : 4)) {
            case 1:
                break;
            case 2:
                registrar.addSubPart(2131297234, this.secondOptionButton, new LanguageTaggingItem(props, languages.get(1), options));
                break;
            case 3:
                registrar.addSubPart(2131297236, this.thirdOptionButton, new LanguageTaggingItem(props, languages.get(2), options));
                registrar.addSubPart(2131297234, this.secondOptionButton, new LanguageTaggingItem(props, languages.get(1), options));
                break;
            case 4:
                registrar.addSubPart(2131297237, this.fourthOptionButton, new LanguageTaggingItem(props, languages.get(3), options));
                registrar.addSubPart(2131297236, this.thirdOptionButton, new LanguageTaggingItem(props, languages.get(2), options));
                registrar.addSubPart(2131297234, this.secondOptionButton, new LanguageTaggingItem(props, languages.get(1), options));
                break;
            default:
                return options;
        }
        registrar.addSubPart(2131297233, this.firstOptionButton, new LanguageTaggingItem(props, languages.get(0), options));
        return options;
    }

    @Override
    public final void unbindView(Object commonProps, Object state, ComponentContext3 context, View view) {
        LanguageTaggingModel options = (LanguageTaggingModel) state;
        ActionCallback4 callback = (ActionCallback4) context;
        // When the prompt was set up, its options are left as they are; resetView hides the root
        // either way.
        if (!options.selected) {
            hideOptions(options, view);
        }
        resetView(view, callback);
        // The reveal's listeners on the close button and on this container are removed so they
        // cannot fire after unbind.
        LinearLayout optionsContainer = (LinearLayout) view.findViewById(2131304289);
        ((ImageView) view.findViewById(2131298163)).setOnClickListener(null);
        optionsContainer.setOnClickListener(null);
        if (this.playerView != null && this.playerView.getRichVideoPlayer() != null) {
            this.playerView.getRichVideoPlayer().removeListener(this.activeAnimation);
        }
        // Once the callback and playerView are dropped, the next bindView registers the callback
        // again and returns early until a player attaches.
        this.listenerHolder.listeners.remove(this.playerCallback);
        this.activeAnimation = null;
        this.playerView = null;
    }
}
