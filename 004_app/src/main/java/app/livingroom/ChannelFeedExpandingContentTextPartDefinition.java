/*
 * Builds a channel feed story's message text. Long text is cut near 80 characters and ends with an
 * ellipsis and a bold, clickable see-more label. The text is laid out at the screen width or a
 * fixed dimension, whichever is smaller. bindPart prepares the text, its layout, the width and the
 * layout builder, and returns them in an ExpandingTextState. bindView reads that state: it
 * rebuilds the full text once when the shared ExpandState reports expanded, and it reuses the
 * stored layout only when the width is unchanged and the text is not expanded.
 */
package app.livingroom;

import android.content.res.Resources;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.inject.APAProviderShapeBase;
import com.facebook.inject.ContextScoped;
import com.google.common.base.Preconditions;

@ContextScoped
public final class ChannelFeedExpandingContentTextPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection sInstanceCache;
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ui.ChannelFeedExpandingContentTextPartDefinition";
    /**
     * Supplies the current screen width, which caps the layout width in both bindPart and
     * bindView.
     */
    private final ScreenMetrics maxLinesProvider;
    /**
     * Read from a dimension resource; the width actually used is the smaller of this and the
     * screen width.
     */
    private final int collapsedWidth;
    /**
     * When this returns replacement text for a story, that text replaces everything built in
     * bindPart, including any see-more suffix.
     */
    private final ContentTextOverride contentSplitter;
    /**
     * Label placed after the ellipsis; its length also fixes where the clickable and bold spans
     * start.
     */
    public final String seeMoreText;
    private final APAProviderShapeBase providerFactory;
    private final StorySpanFormatter spanFormatter;

    public ChannelFeedExpandingContentTextPartDefinition(InjectorContext injector, Resources resources) {
        this.maxLinesProvider = ScreenMetrics.getInstance(injector);
        this.providerFactory = new APAProviderShapeBase(injector, 730);
        // Creates the shared truncator once per application.
        if (TextTruncator.sInstance == null) {
            // The outer null check skips the lock once the instance exists; the inner guard
            // decides whether this call creates it, and exit runs in finally so the scope is left
            // even if construction throws.
            synchronized (TextTruncator.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(TextTruncator.sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        injector.getApplicationInjector();
                        TextTruncator.sInstance = new TextTruncator();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        this.spanFormatter = new StorySpanFormatter(injector);
        this.contentSplitter = new ContentTextOverride(injector);
        this.seeMoreText = resources.getString(2131825233);
        this.collapsedWidth = resources.getDimensionPixelSize(2132082821);
    }

    @Override
    public final void bindView(Object obj, Object obj2, ComponentContext3 componentContext, View view) {
        TextPartProps props = (TextPartProps) obj;
        ExpandingTextState content = (ExpandingTextState) obj2;
        StoryRenderState storyRenderState = (StoryRenderState) componentContext;
        TextLayoutView contentView = (TextLayoutView) view;

        // Holds the expanded flag of the shared ExpandState; when true, the collapsed text in the
        // state gives way to the full, untruncated text.
        boolean textStale = content.expandState.expanded;

        // expandedTextBuilt makes the full text be built once per state object; later binds reuse
        // content.text.
        if (textStale && !content.expandedTextBuilt) {
            TextLayoutBuilder provider =
                this.providerFactory.createTextLayoutBuilder(((ActionCallback4) storyRenderState).getContext());
            int linkColor = content.linkColor;
            LogContext logContext = this.spanFormatter.getLinkContext(props.story);
            // The text is built from the story passed through the model builder, then wrapped back
            // into the same feed props with withStory so link logging keeps its context.
            GraphQLStory story =
                GQLTypeModelMBuilderShapeCommon.fromStory((GraphQLStory) props.story.value).buildStory();
            SpannableStringBuilder stringBuilder =
                provider.buildText(props.story.withStory(story), true, logContext);

            StorySpanFormatter.applyColor(stringBuilder, linkColor);
            content.text = stringBuilder;
            content.expandedTextBuilt = true;
        }

        // For example, a 1080 pixel screen and a 720 pixel dimension give 720; a 600 pixel screen
        // gives 600.
        int collapsedWidth = Math.min(this.maxLinesProvider.getScreenWidth(), this.collapsedWidth);
        FeedProps story = props.story;
        int layoutWidth = content.layoutWidth;
        SpannableStringBuilder contentText = content.text;
        Layout lastKnownLayout = content.layout;
        TextLayoutBuilder provider = content.layoutBuilder;

        Layout measureLayout;

        // The layout built in bindPart is valid only for the width it was built at and for the
        // collapsed text; a width change or an expanded state forces a fresh layout.
        if (layoutWidth == collapsedWidth && !textStale) {
            measureLayout = lastKnownLayout;
        } else {
            measureLayout = provider.buildLayout(story, contentText, collapsedWidth);
        }

        contentView.setTextLayout(measureLayout);
        // Tags the view with whether the story is inline, so other code can read it back under
        // this key.
        contentView.setTag(
            2131300287,
            Boolean.valueOf(
                FeedItemUtils.isInlineStory(props.story)
            )
        );
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return ChannelFeedViewTypes.TEXT;
    }

    @Override
    public final boolean isValidModel(Object rawData) {
        // The row is shown only when the story yields non-null, non-empty text.
        return !StringUtil.isNullOrEmpty(StoryTextExtractor.extractText((GraphQLStory) ((TextPartProps) rawData).story.value));
    }

    @Override
    public final Object bindPart(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext) {
        TextPartProps props = (TextPartProps) obj;
        StoryRenderState storyRenderState = (StoryRenderState) componentContext;

        // Resolves a theme attribute to a resource id, falling back to a fixed id; the see-more
        // span takes this as its colorRes.
        int textColor = ContextThemeHelper.resolveResourceId(
            ((ActionCallback4) storyRenderState).getContext(),
            2130969149,
            2131099861
        );
        // Same attribute, resolved to an actual color value; it is applied to the whole text and
        // stored in the state for bindView's expanded rebuild.
        int seeMoreColor = ColorResolver.getColor(
            ((ActionCallback4) storyRenderState).getContext(),
            ContextThemeHelper.resolveResourceId(
                ((ActionCallback4) storyRenderState).getContext(),
                2130969149,
                2131099861
            )
        );

        GraphQLStory story = (GraphQLStory) props.story.value;
        TextLayoutBuilder provider =
            this.providerFactory.createTextLayoutBuilder(((ActionCallback4) storyRenderState).getContext());
        int collapsedWidth = Math.min(this.maxLinesProvider.getScreenWidth(), this.collapsedWidth);
        LogContext logContext = this.spanFormatter.getLinkContext(props.story);
        GraphQLStory mutableStory =
            GQLTypeModelMBuilderShapeCommon.fromStory((GraphQLStory) props.story.value).buildStory();
        SpannableStringBuilder stringBuilder = provider.buildText(props.story.withStory(mutableStory), true, logContext);

        StorySpanFormatter.applyColor(stringBuilder, seeMoreColor);

        // Per-story state keyed by the story. The same object goes to the click handler and into
        // the returned state, so a click changes what bindView later reads.
        ExpandState expandState = (ExpandState) ((ClickEnvironmentMarker) storyRenderState).
            getState(new ExpandStateKey(story), story);

        boolean shouldShowSeeMore = false;
        String seeMoreText = this.seeMoreText;
        SpannableStringBuilder stringContent = stringBuilder;
        boolean needsExpandTruncation = false;

        // Truncation is considered only when the text is longer than 80 characters.
        if (stringContent != null && seeMoreText != null && stringContent.length() > 0) {
            needsExpandTruncation = 80 < stringContent.length();
        }

        if (needsExpandTruncation) {
            int actualLength = stringContent.length();
            // The length after cutting at the truncation index and appending the suffix; see-more
            // appears only if this is shorter than the original. For example, a 100 character text
            // cut at 78 with a 10 character suffix gives 88, which is less than 100, so it is
            // shown.
            int truncatedLength =
                TextTruncator.findTruncationIndex(stringContent.toString(), 80) + StringUtil2.concat2("\u2026 ", seeMoreText).length();
            shouldShowSeeMore = actualLength > truncatedLength;
        }

        // Fallback for short text, or for text that cutting would not shorten: see-more is still
        // used when the text spans more than two lines by newline count. For example, "a\nb\nc"
        // counts 3 lines.
        if (!shouldShowSeeMore) {
            boolean needsExpand = false;

            if (stringContent != null && seeMoreText != null && stringContent.length() > 0) {
                int lineCount = 1;

                if (stringContent != null) {
                    lineCount = 1;

                    for (int i = 0; i < stringContent.length(); i++) {
                        if (stringContent.charAt(i) == '\n') {
                            lineCount++;
                        }
                    }
                }

                needsExpand = lineCount > 2;
            }

            shouldShowSeeMore = needsExpand;
        }

        // An expanded flag in the props forces the see-more suffix even when neither length test
        // asked for it.
        if (shouldShowSeeMore || props.isExpanded) {
            ReactionsSpan anotherSpan = new ReactionsSpan(
                ((ActionCallback4) storyRenderState).getContext(),
                new SeeMoreClickHandler(
                    expandState,
                    storyRenderState,
                    props,
                    story)
            );
            Preconditions.checkArgument(true);
            anotherSpan.colorRes = textColor;
            String seeMoreText2 = this.seeMoreText;
            Preconditions.checkNotNull(stringContent);
            Preconditions.checkNotNull(seeMoreText2);
            Preconditions.checkNotNull(anotherSpan);

            // Cut the text and append "… <see more>", spanning only the see-more label.
            int endIndex = TextTruncator.findTruncationIndex(
                    stringContent.toString(),
                    80
                ) +
                StringUtil2.concat2("\u2026 ", seeMoreText2).length();

            // Keeps only the prefix before the truncation index; endIndex was computed from the
            // text before this delete.
            stringContent.delete(
                TextTruncator.findTruncationIndex(
                    stringContent.toString(),
                    80
                ),
                stringContent.length()
            );

            stringContent.append(
                StringUtil2.concat2(
                    "\u2026 ",
                    seeMoreText2
                )
            );

            // After the delete and append, the text length equals endIndex, so the label occupies
            // the last seeMoreText2.length() characters.
            int startIndex = endIndex - seeMoreText2.length();
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not join the span;
            // StyleSpan(1) is bold.
            stringContent.setSpan(anotherSpan, startIndex, endIndex, 33);
            stringContent.setSpan(new StyleSpan(1), startIndex, endIndex, 33);
        }

        String str = this.contentSplitter.getReplacementText(props.story);

        if (str != null) {
            stringContent = new SpannableStringBuilder(str);
        }

        // The initial layout is built at the capped width, which is stored beside it so bindView
        // can decide whether to reuse it.
        Layout initialLayout = provider.buildLayout(props.story, stringContent, collapsedWidth);

        return new ExpandingTextState(
            initialLayout,
            collapsedWidth,
            seeMoreColor,
            stringContent,
            provider,
            (ExpandState) ((ClickEnvironmentMarker) storyRenderState).
                getState(new ExpandStateKey(story), story)
        );
    }
}
