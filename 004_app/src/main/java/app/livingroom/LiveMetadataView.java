/*
 * Shows the metadata row of a live video: a Litho header with title and subtitle, a profile
 * picture, a badge view and follow controls. Callers fill the public fields or use the setters,
 * then call updateTitleComponent to rebuild the header and bindContent to bind follow controls for
 * actor. The setters for text, color, line mode and story only store values. A boolean read from
 * the GatekeeperStore in isLithoEnabled decides where the follow controls render: either as a
 * VideoHomeFollowVideosComponent inside pictureLithoView, or through the FollowButtonView
 * actorView. Both bindContent and hideViews consult it. Title and subtitle fall back to text built
 * from storyProps when none was set.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProvider;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * View that shows a live video's title, subtitle, profile picture and follow controls.
 */
public class LiveMetadataView extends CustomFrameLayout implements CallerContextable {

    public static final String ORIGINAL_NAME = "com.facebook.facecast.display.livecontext.LiveMetadataView";
    /**
     * Passed with every image request made by setProfilePicture.
     */
    private static final CallerContext callerContext = CallerContext.fromClass(LiveMetadataView.class);
    /**
     * Holds one view id mapped to true. updateTitleComponent hands it to the title builder only
     * for flagged stories and passes null for other stories.
     */
    public static final SparseArray<?> flaggedViewIds;
    /**
     * These five child views are assigned once in the constructor, after setContentView.
     */
    public final LiveGamingBellView badgeView;
    public final FollowButtonView actorView;
    public final DraweeImageView profileImageView;
    private final LithoView headerLithoView;
    private final LithoView pictureLithoView;
    /**
     * bindContent reads this without a null check, so it must be assigned before that call.
     */
    public GraphQLActor actor;
    /**
     * Built in the constructor; isLithoEnabled and setLogContext resolve their services through
     * it.
     */
    public ScopeSnapshot injectionContext;
    /**
     * When null, updateTitleComponent builds the subtitle from storyProps; when both are null, the
     * header gets a null subtitle child.
     */
    public CharSequence subtitle;
    /**
     * An explicit title takes precedence over one built from storyProps.
     */
    public CharSequence title;
    /**
     * Zero means the title and subtitle each resolve their own theme color; any other value is a
     * color resource applied to both.
     */
    public int textColorRes;
    /**
     * True passes 1 instead of Integer.MAX_VALUE to both text builders under code 30.
     */
    public boolean singleLine;
    /**
     * Becomes feedSurface on the Litho component and the fifth bind argument of actorView.
     */
    public String contextTag;
    /**
     * Becomes overlayEnabled on the Litho component and the sixth bind argument of actorView.
     */
    public boolean followEnabled;
    /**
     * In the Litho branch it becomes shouldUpsell; in the other branch it gates binding of
     * subscription state and listener on actorView.
     */
    public boolean subscribeEnabled;
    /**
     * Used as followStyle on the Litho component; null lets that component derive a style itself.
     */
    public Integer viewerState;
    /**
     * Source of the fallback title, the fallback subtitle and the flagged check.
     */
    public FeedProps storyProps;
    /**
     * Derived in setLogContext and applied to the fallback title builder only when non-null.
     */
    public LogContext logContext;
    /**
     * Sized in the constructor and used to lay out the fallback subtitle.
     */
    public final TextPaint titlePaint;
    public StoryEntitySpanner storyEntitySpanner;
    public CommerceStrings commerceStrings;
    public StoryAvatarTextBuilder storyAvatarTextBuilder;
    /**
     * Receives a TrackingCodesProvider each time setLogContext runs.
     */
    public APAProviderShape0S0000000 videoPlayerProviderFactory;

    static {
        SparseArray<Boolean> sparseArray = new SparseArray<>(1);
        flaggedViewIds = sparseArray;
        sparseArray.put(2131300287, true);
    }

    /**
     * The Litho path builds a new component on each call and sets it asynchronously; the other
     * path binds actorView directly.
     */
    public static void bindContent(LiveMetadataView liveMetadataView) {
        GraphQLActor graphQLActor = liveMetadataView.actor;
        // The value captured here, not the later call in the condition, decides the visibility
        // toggles after the branch.
        boolean isLithoEnabled = isLithoEnabled(liveMetadataView);
        if (isLithoEnabled(liveMetadataView)) {
            LithoView lithoView = liveMetadataView.pictureLithoView;
            ComponentContext context = lithoView.A0K;
            VideoHomeFollowVideosComponent component = new VideoHomeFollowVideosComponent(context.A09);
            Component component2 = context.A04;
            // Copied only when the context carries a current component.
            if (component2 != null) {
                ((Component) component).A08 = component2.A06;
            }
            // isRestricted seeds the followed state and isBlocked the subscribed state; the other
            // branch feeds the same two flags to actorView.
            component.initialFollowed = graphQLActor.isRestricted();
            component.initialSubscribed = graphQLActor.isBlocked();
            component.channelId = graphQLActor.getUsername();
            component.followSource = "BROADCASTER_CONTEXT";
            component.unfollowSource = "BROADCASTER_CONTEXT";
            component.feedSurface = liveMetadataView.contextTag;
            // This is the same object as DEFAULT_MODE, so the component's layout never adds its
            // second, subscribe button.
            component.mode = VisibilityState2.DEFAULT;
            component.overlayEnabled = liveMetadataView.followEnabled;
            component.showSubscribeOption = false;
            // With viewerState null and showSubscribeOption false, the component leaves the follow
            // button's style null.
            component.followStyle = liveMetadataView.viewerState;
            component.shouldUpsell = liveMetadataView.subscribeEnabled;
            component.upsellSubsurface = "BROADCASTER_CONTEXT";
            component.upsellActor = graphQLActor;
            lithoView.setComponentAsync(component);
        } else {
            liveMetadataView.actorView.bind(graphQLActor.isRestricted(), graphQLActor.getUsername(), "BROADCASTER_CONTEXT", "BROADCASTER_CONTEXT", liveMetadataView.contextTag, liveMetadataView.followEnabled, false);
            // Subscription state, actor and listener are set only when subscribeEnabled is true
            // and the display name is non-empty; otherwise actorView keeps whatever it had.
            if (liveMetadataView.subscribeEnabled) {
                FollowButtonView actorView = liveMetadataView.actorView;
                GraphQLActor actor = graphQLActor;
                if (!TextUtils.isEmpty(actor.getDisplayName())) {
                    actorView.subscribed = actor.isBlocked();
                    actorView.actor = actor;
                    actorView.listener = new FollowButtonListener(actorView, "BROADCASTER_CONTEXT");
                }
            }
        }
        // Exactly one of the two follow views shows.
        liveMetadataView.pictureLithoView.setVisibility(isLithoEnabled ? View.VISIBLE : View.GONE);
        liveMetadataView.actorView.setVisibility(isLithoEnabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Resolves the GatekeeperStore through injectionContext on every call, so this view never
     * caches the result.
     */
    public static boolean isLithoEnabled(LiveMetadataView liveMetadataView) {
        return ((GatekeeperStore) ServiceLocator.resolve(2, 41425, liveMetadataView.injectionContext)).getBoolean(284094906764551L);
    }

    /**
     * Hides only the follow view the gate currently selects, plus the badge; the other follow view
     * is left unchanged.
     */
    public final void hideViews() {
        if (isLithoEnabled(this)) {
            this.pictureLithoView.setVisibility(View.GONE);
        } else {
            this.actorView.setVisibility(View.GONE);
        }
        this.badgeView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the header from the current fields. Each of the two text slots gets either a text
     * component or null.
     */
    public final void updateTitleComponent() {
        ComponentContext container = this.headerLithoView.A0K;
        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(container);
        CharSequence text = this.title;
        // The fallback title is built only when no explicit title is set and storyProps exists;
        // otherwise text stays null and a null child is attached below.
        if (text == null) {
            FeedProps feedProps = this.storyProps;
            if (feedProps != null) {
                GraphQLStory graphQLStory = (GraphQLStory) feedProps.item;
                CommerceStrings commerceStrings2 = this.commerceStrings;
                StoryTitleBuilder params = new StoryTitleBuilder(commerceStrings2, feedProps, false, false, false, null, CommerceStrings.isFeatureEnabled(commerceStrings2));
                // prepare and configure run in this order before build.
                params.prepare();
                params.configure();
                LogContext logContext2 = this.logContext;
                if (logContext2 != null) {
                    params.logContext = logContext2;
                }
                text = params.build();
                // Entity highlights are applied only to the built fallback, never to an explicit
                // title.
                if (StoryEntitySpanner.hasEntityRanges(graphQLStory)) {
                    text = this.storyEntitySpanner.applyHighlights(graphQLStory, text);
                }
            }
        }
        if (text != null) {
            ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(container);
            titleBuilder.A2n(false, 3);
            titleBuilder.A2l(text, 6);
            titleBuilder.A29(2132082868, 62);
            ((TextComponent) titleBuilder.A00).spacingMultiplier = 1.0f;
            titleBuilder.A2J(TextUtils.TruncateAt.END, 2);
            titleBuilder.A2n(false, 7);
            ((TextComponent) titleBuilder.A00).isTitle = true;
            titleBuilder.A0G(0.0f);
            titleBuilder.A1W("header_title");
            if (this.singleLine) {
                titleBuilder.A29(1, 30);
            } else {
                titleBuilder.A29(Integer.MAX_VALUE, 30);
            }
            // A zero textColorRes resolves a theme attribute with 0 as its fallback; otherwise the
            // color comes from the resource id.
            titleBuilder.A29(this.textColorRes == 0 ? container.A0B.resolveColor(2130969517, 0) : ColorResolver.getColor(getContext(), this.textColorRes), 48);
            FeedProps feedProps2 = this.storyProps;
            // With no storyProps the flagged-id setter is not called at all; with storyProps it
            // gets the array for flagged stories and null for others.
            if (feedProps2 != null) {
                titleBuilder.A0r(FeedItemUtils.isFlagged(feedProps2) ? (SparseArray<Object>) flaggedViewIds : null);
            }
            flexBoxBuilder.attachChildNode(titleBuilder.A21());
        } else {
            flexBoxBuilder.attachChildNode((TextComponent) null);
        }
        CharSequence text2 = this.subtitle;
        // Computed before the fallback because the avatar text layout needs it as well as the
        // subtitle builder.
        int color = this.textColorRes == 0 ? container.A0B.resolveColor(2130969538, 0) : ColorResolver.getColor(getContext(), this.textColorRes);
        FeedProps feedProps3 = this.storyProps;
        if (text2 == null && feedProps3 != null) {
            // The fallback is laid out with titlePaint across the full screen width, and only its
            // text is kept.
            text2 = this.storyAvatarTextBuilder.buildStoryLayout(getContext(), feedProps3, null, null, this.titlePaint, getContext().getResources().getDisplayMetrics().widthPixels, color, 0, false, false, false, false, false).text;
        }
        if (text2 != null) {
            ComponentBuilderCBuilderShape0_0S0300000 subtitleBuilder = TextComponent.create(container);
            subtitleBuilder.A2n(false, 3);
            subtitleBuilder.A2l(text2, 6);
            subtitleBuilder.A29(2132082712, 62);
            ((TextComponent) subtitleBuilder.A00).spacingMultiplier = 1.2f;
            subtitleBuilder.A2J(TextUtils.TruncateAt.END, 2);
            subtitleBuilder.A2n(false, 7);
            subtitleBuilder.A0G(0.0f);
            if (this.singleLine) {
                subtitleBuilder.A29(1, 30);
            } else {
                subtitleBuilder.A29(Integer.MAX_VALUE, 30);
            }
            subtitleBuilder.A29(color, 48);
            flexBoxBuilder.attachChildNode(subtitleBuilder.A21());
        } else {
            flexBoxBuilder.attachChildNode((TextComponent) null);
        }
        // Unlike bindContent, this sets the component synchronously.
        this.headerLithoView.setComponent(flexBoxBuilder.node);
    }

    /**
     * Hands a TrackingCodesProvider to the factory, then derives a context tagged LCF from the
     * argument. The mark step runs only for a non-null result, and even a null result replaces the
     * stored logContext.
     */
    public void setLogContext(LogContext logContext2) {
        this.videoPlayerProviderFactory.A0G((TrackingCodesProvider) ServiceLocator.resolve(1, 9688, this.injectionContext));
        LogContext derived = LogContext.create(logContext2, "LCF");
        if (derived != null) {
            ComponentKeyFactory.mark(derived, 10);
        }
        this.logContext = derived;
    }

    /**
     * A null URL hides the image view. A non-null URL shows it, loads the parsed URI with
     * callerContext and applies size options to its hierarchy.
     */
    public void setProfilePicture(String str) {
        DraweeImageView draweeImageView = this.profileImageView;
        if (str != null) {
            draweeImageView.setVisibility(View.VISIBLE);
            this.profileImageView.setImageURI(Uri.parse(str), callerContext);
            ((DraweeView) this.profileImageView).getHierarchy().A0J(ImageSizeOptions.create());
            return;
        }
        draweeImageView.setVisibility(View.GONE);
    }

    /**
     * A null actor clears the listener and makes the picture unclickable. For a non-null actor,
     * Android's setOnClickListener makes the picture clickable again.
     */
    public void setProfilePictureOnClickListerer(GraphQLActor graphQLActor) {
        DraweeImageView draweeImageView = this.profileImageView;
        if (graphQLActor == null) {
            draweeImageView.setOnClickListener(null);
            this.profileImageView.setClickable(false);
            return;
        }
        draweeImageView.setOnClickListener(new LiveProfilePictureClickListener(this, graphQLActor));
    }

    /**
     * Only stores the value; it takes effect at the next updateTitleComponent.
     */
    public void setSingleLine(boolean z) {
        this.singleLine = z;
    }

    public void setStoryProps(FeedProps feedProps) {
        this.storyProps = feedProps;
    }

    public void setTextColorRes(int i) {
        this.textColorRes = i;
    }

    /**
     * Title comes first and subtitle second; both are read at the next updateTitleComponent.
     */
    public void setTitles(CharSequence charSequence, CharSequence charSequence2) {
        this.subtitle = charSequence2;
        this.title = charSequence;
    }

    public LiveMetadataView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LiveMetadataView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Resolves helpers from the context's ServiceLocator, inflates the layout and finds the child
     * views; the lookups rely on setContentView having run first.
     */
    public LiveMetadataView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injectionContext = new ScopeSnapshot(3, serviceLocator);
        this.storyEntitySpanner = StoryEntitySpanner.getInstance(serviceLocator);
        this.commerceStrings = CommerceStrings.getInstance(serviceLocator);
        this.storyAvatarTextBuilder = StoryAvatarTextBuilder.getInstance(serviceLocator);
        this.videoPlayerProviderFactory = VideoPlayerProviderFactory.getInstance(serviceLocator);
        setContentView(2132279792);
        this.profileImageView = (DraweeImageView) ViewFinder2.findView(this, 2131301046);
        this.headerLithoView = (LithoView) ViewFinder2.findView(this, 2131301050);
        this.badgeView = (LiveGamingBellView) ViewFinder2.findView(this, 2131299291);
        this.pictureLithoView = (LithoView) ViewFinder2.findView(this, 2131299295);
        this.actorView = (FollowButtonView) ViewFinder2.findView(this, 2131299296);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint = textPaint;
        // Uses the same dimension resource id that the subtitle builder receives under code 62.
        textPaint.setTextSize((float) context.getResources().getDimensionPixelSize(2132082712));
    }
}
