/*
 * Turns a feed story's GraphQL text into styled Android Spannables. buildStoryText picks the
 * translated or the original message, and buildEntityText turns it into text with entity spans.
 * For a story with composed blocks, buildEntityText instead rebuilds the text block by block with
 * margin, bullet, numbering, resize, color and monospace spans. buildStyledText passes that result
 * to styleStoryText, which truncates it and hands it to appendLifeEventLabel to add the headline
 * when needed. Each instance gets its dependencies from a ScopeSnapshot, and getInstance gives out
 * one instance per context scope.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLComposedBlockType;
import com.facebook.graphql.enums.GraphQLInlineStyle;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextFormatMetadata;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape;
import com.facebook.inject.ContextScoped;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ContextScoped
public final class StoryTextFormatter {

    /**
     * Returns null for null baseText; otherwise returns the text truncated and with the headline
     * possibly appended. In non-headless mode a non-null headlessTextStyle is used as given, and
     * only when it is null does the provider's factory build a style. In headless mode textStyle
     * stays null and no page label is passed to truncation. When truncate returns null, the
     * untruncated text with the label is wrapped in a SpannableWrapper instead.
     */
    public static Spannable styleStoryText(
            StoryTextFormatter formatterInjector,
            Spannable baseText,
            FeedProps storyProps,
            CharacterStyle headlessTextStyle,
            boolean isHeadlessFormatting,
            LogContext logContext,
            Integer textEntitiesEnabled) {

        if (baseText == null) {
            return null;
        }

        GraphQLStory graphQLStory = (GraphQLStory) storyProps.value;
        ImmutableList composedBlocks = graphQLStory.getComposedBlocks();
        // A null composed-block list and an empty one are both treated as "no composed blocks".
        boolean hasComposedBlocks = composedBlocks != null && !composedBlocks.isEmpty();
        CharacterStyle textStyle = null;

        if (!isHeadlessFormatting) {
            InlineStyleProvider provider =
                    (InlineStyleProvider) InjectorLookup.get(1, 9527, formatterInjector.injector);
            GraphQLTextFormatMetadata textFormatMetadata = graphQLStory.getTextFormatMetadata();

            if (headlessTextStyle == null) {
                textStyle = provider.styleFactory.createStyle(storyProps, logContext);
            } else {
                textStyle = headlessTextStyle;
            }

            // Only a ReactionsSpan style with a format image that has a non-empty URI gets its
            // colorRes replaced; any other style passes through unchanged.
            if (textFormatMetadata != null) {
                GraphQLImage image = textFormatMetadata.getImage();
                if (image != null && !StringUtil.isNullOrEmpty(image.getUri())) {
                    if (textStyle instanceof ReactionsSpan) {
                        ((ReactionsSpan) textStyle).colorRes = 2131099817;
                    }
                }
            }
        }

        StoryTextHelper helper = (StoryTextHelper) InjectorLookup.get(2, 9644, formatterInjector.injector);
        int storyTextType = StoryTextHelper.getLayoutType(helper, graphQLStory, isHeadlessFormatting, hasComposedBlocks);

        // A shared story counts as an attachment even when the attachment list is empty, which
        // changes the type measureTextType reports.
        boolean hasAttachments = !graphQLStory.getAttachments().isEmpty();
        if (!hasAttachments && graphQLStory.getSharedStory() != null) {
            hasAttachments = true;
        }

        int measuredType = StoryTextHelper.measureTextType(
                helper, baseText, graphQLStory, hasAttachments, isHeadlessFormatting, hasComposedBlocks);

        // The measured type and the layout type together form the TextRange that decides how
        // truncate cuts the text.
        Spannable truncatedText = TruncationChecker.truncate(
                baseText, hasComposedBlocks, textStyle,
                isHeadlessFormatting ? null : helper.pageLabel,
                TextRange.create(measuredType, storyTextType), textEntitiesEnabled);

        if (truncatedText != null) {
            return appendLifeEventLabel(formatterInjector, storyProps, truncatedText);
        }

        return new SpannableWrapper(
                appendLifeEventLabel(formatterInjector, storyProps, baseText));
    }

    /**
     * Appends " <label> <headline>" to baseText. When the story's attachment has the LIFE_EVENT
     * style, or the story has no headline, it returns baseText unchanged. The result is always a
     * new SpannableString built from the concatenation.
     */
    public static Spannable appendLifeEventLabel(
            StoryTextFormatter formatterInjector,
            FeedProps storyProps,
            Spannable baseText) {

        GraphQLStory graphQLStory = (GraphQLStory) storyProps.value;

        if (AttachmentStyleChecker.hasStyle(StoryAttachmentFinder.find(graphQLStory), GraphQLStoryAttachmentStyle.LIFE_EVENT)) {
            return baseText;
        }

        GraphQLTextWithEntities message = graphQLStory.getHeadline();
        if (message == null) {
            return baseText;
        }

        // The builder comes from injector slot 0 and supplies the Context for resources; its
        // entity pass and its inline-style pass both run over the same messageBuilder.
        StoryTextBuilder storyTextBuilder = (StoryTextBuilder) InjectorLookup.get(0, 9616, formatterInjector.injector);
        GSTMergedModel model = EntityTextUtil.toMergedModel(message);
        ArrayNode context = ArrayNodeFactory.create(storyProps);
        SpannableStringBuilder spannable = null;

        if (model != null) {
            Resources resources = storyTextBuilder.context.getResources();
            GSTMergedModel messageModel = model;
            String text = "";

            if (messageModel != null) {
                String messageText = messageModel.getString(508);
                if (messageText != null) {
                    text = messageText;
                }
            }

            SpannableString linkHeader = SpannableString.valueOf(text);
            int linkColor = resources.getColor(2131100197);
            // This color span covers the whole headline text before entity and inline spans are
            // added, so later spans sit on top of it.
            linkHeader.setSpan(new ForegroundColorSpan(linkColor), 0, linkHeader.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            Integer flags = 3;
            SpannableStringBuilder messageBuilder = null;

            if (linkHeader != null) {
                messageBuilder = SpannableStringBuilder.valueOf(linkHeader);

                StoryTextBuilder.addEntitySpans(
                        storyTextBuilder, null, model, flags,
                        messageBuilder, true, context, 0,
                        null, null, false, false, null, null);

                storyTextBuilder.applyInlineStyles(model, messageBuilder, context, 0);
            }

            // The entity handlers work on a copy, so messageBuilder keeps only the spans added by
            // the builder.
            SpannableStringBuilder headlessBuilder = new SpannableStringBuilder(messageBuilder);
            EntityHandlers entityHandlers =
                    (EntityHandlers) InjectorLookup.get(30, 9620, storyTextBuilder.provider);

            for (EntityHandler handler : entityHandlers.handlers) {
                handler.applySpans(model, headlessBuilder);
            }

            spannable = new SpannableStringBuilder();
            spannable.append(" ");
            spannable.append(SpannableString.valueOf(
                    resources.getString(2131825165)));
            spannable.append(" ");
            // The span is set before the headline is appended, and EXCLUSIVE_EXCLUSIVE keeps it
            // from growing over text added at its end. The link color therefore covers only the
            // space-padded label, and the headline keeps its own spans.
            spannable.setSpan(new ForegroundColorSpan(linkColor), 0, spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(headlessBuilder);
        }

        // When model is null, spannable is still null at this point, and baseText is passed to
        // concat together with that null value.
        CharSequence concat = TextUtils.concat(baseText, spannable);
        return SpannableString.valueOf(concat);
    }

    /**
     * Holder for the context-scoped instance; it is replaced by obtain on each call and guarded by
     * the class lock.
     */
    private static ContextScopedInjection sInstanceHolder;

    /**
     * Under the class lock, enter reports whether the current scope still needs an instance; only
     * then is a new formatter built with the scope-aware injector. release runs in the finally
     * block, so the holder is let go even when the constructor throws.
     */
    public static final StoryTextFormatter getInstance(InjectorLike context) {
        synchronized (StoryTextFormatter.class) {
            sInstanceHolder = ContextScopedInjection.obtain(sInstanceHolder);
            try {
                if (sInstanceHolder.enter((InjectorContext) context)) {
                    InjectorLike scope = (InjectorLike) sInstanceHolder.getScopeAwareInjector();
                    sInstanceHolder.value = new StoryTextFormatter(scope);
                }
                return (StoryTextFormatter) sInstanceHolder.value;
            } finally {
                sInstanceHolder.release();
            }
        }
    }

    /**
     * Returns null when the props or their story are missing, and also when the chosen message is
     * null. The translated text is used only when the story has a non-empty id and its cached
     * entry both holds a translation and is in the SHOWING_TRANSLATION display state. In every
     * other case the story's own message is used.
     */
    public final Spannable buildStoryText(
            LogContext logContext,
            FeedProps storyProps,
            int baseColor,
            boolean isHeadlessFormatting) {

        if (storyProps == null || storyProps.value == null) {
            return null;
        }

        Spannable spannable;
        TranslationStore translationStore = (TranslationStore) InjectorLookup.getById(9507, injector);

        GraphQLTextWithEntities message = null;
        String id = ((GraphQLStory) storyProps.value).getId();

        boolean isShowingTranslation = false;
        if (!StringUtil.isNullOrEmpty(id)) {
            CachedTranslation translationState = translationStore.get(id);
            isShowingTranslation = translationState.translation != null &&
                    translationState.getDisplayState() == CacheKeyExtra.SHOWING_TRANSLATION;
        }

        // The store is read again by id here, and message stays null if that entry has no
        // translation.
        if (isShowingTranslation) {
            String translationId = ((GraphQLStory) storyProps.value).getId();
            if (!StringUtil.isNullOrEmpty(translationId)) {
                CachedTranslation translationState = translationStore.get(translationId);
                if (translationState.translation != null) {
                    message = translationState.translation.getTextWithEntities();
                }
            }
        } else {
            message = ((GraphQLStory) storyProps.value).getMessage();
        }

        if (message != null) {
            ImmutableList composedBlocks = ((GraphQLStory) storyProps.value).getComposedBlocks();
            boolean hasComposedBlocks = composedBlocks != null && !composedBlocks.isEmpty();
            spannable = buildEntityText(logContext, message, storyProps, baseColor, isHeadlessFormatting, hasComposedBlocks);
        } else {
            spannable = null;
        }

        return spannable;
    }

    /**
     * Builds non-headless entity text with the composed-block path turned off, then styles and
     * truncates it through styleStoryText. textEntitiesEnabled is passed to truncate as null.
     */
    public final Spannable buildStyledText(
            LogContext logContext,
            GraphQLTextWithEntities textWithEntities,
            FeedProps storyProps,
            int colorId,
            CharacterStyle characterStyle) {

        if (textWithEntities == null) {
            return null;
        }

        Spannable entityText = buildEntityText(logContext, textWithEntities, storyProps, colorId, false, false);
        return styleStoryText(this, entityText, storyProps, characterStyle, false, logContext, null);
    }

    /**
     * Builds plain entity text first, then, when hasComposedBlocks is true, throws it away and
     * rebuilds the output from the story's composed blocks. Otherwise it may swap in the subtitle
     * or run entity handlers over it. A final linkify pass runs on either result when the config
     * enables it. Returns null if either input is missing.
     */
    private Spannable buildEntityText(
            LogContext logContext,
            GraphQLTextWithEntities textWithEntities,
            FeedProps storyProps,
            int colorId,
            boolean isHeadless,
            boolean hasComposedBlocks) {

        if (textWithEntities == null || storyProps.value == null) {
            return null;
        }

        GraphQLStory story = (GraphQLStory) storyProps.value;
        ArrayNode entityState = ArrayNodeFactory.create(storyProps);
        SpannableStringBuilder spannable;

        try {
            GSTMergedModel message = EntityTextUtil.toMergedModel(textWithEntities);
            StoryTextBuilder storyTextBuilder = (StoryTextBuilder) InjectorLookup.get(0, 9616, injector);

            // A colorId of 0 is passed on as 0 without resolving, which lets callers ask for no
            // override color.
            int resolvedColor = colorId == 0 ? 0 : ColorResolver.resolve(storyTextBuilder.context, colorId);
            spannable = storyTextBuilder.buildStoryText(
                    logContext, message, story, 1, entityState,
                    resolvedColor, null, isHeadless);

        } catch (IndexOutOfBoundsException e) {
            // If span building fails with a bad index, the error is reported under the story's
            // debug info (or a fixed message when it has none), and the plain text is used with no
            // entity spans.
            ErrorReporter7 errorReporter = (ErrorReporter7) InjectorLookup.get(3, 16967, injector);
            String debugInfo = story.getDebugInfo();
            if (debugInfo == null) {
                debugInfo = "No debug info";
            }
            errorReporter.report("LinkifyUtil.IndexOutOfBoundsException", debugInfo, e);
            spannable = SpannableStringBuilder.valueOf(textWithEntities.getText());
        }

        if (hasComposedBlocks) {
            InfoTileBuilder infoTileBuilder = (InfoTileBuilder) InjectorLookup.get(7, 9646, injector);
            List composedBlocks = story.getComposedBlocks();
            spannable = new SpannableStringBuilder();
            // This state object is mutated in place as the loop runs, so list depth and numbering
            // from one block carry over to the next; the instance returned by the lookup keeps
            // these values after the method returns.
            ComposedBlockLayoutState state =
                    (ComposedBlockLayoutState) InjectorLookup.getById(9647, infoTileBuilder.componentScope);

            for (int x = 0; x < composedBlocks.size(); x++) {
                GQLTypeModelWTreeShape1S0000000 block = (GQLTypeModelWTreeShape1S0000000) composedBlocks.get(x);
                GraphQLComposedBlockType blockType = block.getBlockType();
                // Key 57 holds the block's depth; it drives list nesting and is read again below
                // as the margin indent.
                int level = block.getInt(57);
                boolean isList = false;

                // hasPreview goes from null to true on the first block and to false on the second,
                // then stays false. Vertical offsets are therefore considered only from the second
                // block onward.
                if (state.hasPreview == null) {
                    state.hasPreview = true;
                } else if (state.hasPreview) {
                    state.hasPreview = false;
                }

                // maxLine records the depth of the shallowest blockquote seen; a block at or above
                // that depth clears it back to MAX_VALUE.
                if (level <= state.maxLine) {
                    state.maxLine = Integer.MAX_VALUE;
                }

                // minLine and fallbackBlockType record the shallowest list seen. They reset when a
                // block is shallower, or at the same depth but of a different type. Example:
                // minLine 1 for an ordered list, then an unordered item at depth 1, resets both.
                if (level < state.minLine || level == state.minLine &&
                        blockType != state.fallbackBlockType) {
                    state.minLine = Integer.MAX_VALUE;
                    state.fallbackBlockType = GraphQLComposedBlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                }

                if (blockType == GraphQLComposedBlockType.UNORDERED_LIST_ITEM ||
                        blockType == GraphQLComposedBlockType.ORDERED_LIST_ITEM) {
                    isList = true;
                }

                // Non-list blocks, and list items at the current deepest level whose type differs
                // from the last block, cut the counters back to level - 1 and clear lineEnds at
                // this level. At level 0 that sets lastIndex to -1, so the next list item starts
                // numbering afresh.
                if (!isList || level == state.layoutBuffers.lastIndex && state.blockType != blockType) {
                    ComposedBlockBuffers buffers = state.layoutBuffers;
                    buffers.lastIndex = level - 1;
                    buffers.lineEnds[level] = 0;
                }

                if (blockType == GraphQLComposedBlockType.UNORDERED_LIST_ITEM ||
                        blockType == GraphQLComposedBlockType.ORDERED_LIST_ITEM) {
                    isList = true;
                } else {
                    isList = false;
                }

                if (isList) {
                    ComposedBlockBuffers buffers;
                    // isTruncated is set when a list appears shallower than the recorded minimum,
                    // and cleared by a later item of the same type as the previous block.
                    if (!state.isTruncated && state.minLine > level) {
                        state.isTruncated = true;
                    } else if (blockType == state.blockType) {
                        state.isTruncated = false;
                    }

                    if (level < state.minLine) {
                        state.minLine = level;
                        state.fallbackBlockType = blockType;
                    }

                    buffers = state.layoutBuffers;
                    int depth = level;
                    int lastIndex = buffers.lastIndex;

                    // A jump of more than one level is only reported; the loop below still fills
                    // in every skipped level.
                    if (depth > lastIndex + 1) {
                        buffers.layoutCache.report(
                                "ListItemCounter",
                                StringFormatUtil.formatStrLocaleSafe(
                                        "Trying to add depth %d when having only %d list depth.",
                                        depth, lastIndex));
                    }

                    // Depth is capped at 63 before it is used as an index into lineStarts and
                    // lineEnds.
                    if (depth >= 64) {
                        depth = 63;
                    }

                    // Going deeper pushes one level at a time, each starting its item counter at
                    // 1. Levels between the old and new depth get lineEnds 0, and the target level
                    // gets 1 for ordered and 2 for unordered items. Example: lastIndex 0 and an
                    // ordered item at depth 2 give lineEnds[1]=0 and lineEnds[2]=1.
                    if (depth > buffers.lastIndex) {
                        while (depth > buffers.lastIndex) {
                            int newDepth = buffers.lastIndex + 1;
                            buffers.lastIndex = newDepth;
                            buffers.lineStarts[newDepth] = 1;
                            int[] lineEnds = buffers.lineEnds;

                            if (newDepth < depth) {
                                lineEnds[newDepth] = 0;
                            } else {
                                lineEnds[newDepth] = blockType == GraphQLComposedBlockType.ORDERED_LIST_ITEM ? 1 : 2;
                            }
                        }
                    } else {
                        // At the same or a shallower depth the deeper levels are dropped and this
                        // level's counter goes up. A third ordered item at depth 0 leaves
                        // lineStarts[0] at 3, which becomes its number.
                        buffers.lastIndex = depth;
                        buffers.lineStarts[depth] += 1;
                    }
                } else if (blockType == GraphQLComposedBlockType.BLOCKQUOTE &&
                        level < state.maxLine) {
                    state.maxLine = level;
                }

                state.lineCount = level;
                state.blockType = blockType;

                boolean addVerticalOffset = false;
                // From the second block on, every non-list block gets spacing before it. A list
                // item gets it only when it is shallower than the recorded minimum or isTruncated
                // is set.
                if (state.hasPreview != null && !state.hasPreview) {
                    if (!(state.minLine <= level && !state.isTruncated) ||
                            blockType != GraphQLComposedBlockType.UNORDERED_LIST_ITEM &&
                            blockType != GraphQLComposedBlockType.ORDERED_LIST_ITEM) {
                        addVerticalOffset = true;
                    }
                }

                if (addVerticalOffset) {
                    // The block type's ordinal selects one of two spacing resources.
                    int padding = blockType.ordinal() == 8 ? 2132082910 : 2132082711;
                    InfoTileBuilder.appendSpacing(infoTileBuilder, spannable, padding);
                }

                TextColors colorHolder = infoTileBuilder.colorHolder;
                int indent = block.getInt(57);
                Object[] spans = TextColors.EMPTY_ARGS;

                // The spans depend on the block type's ordinal. Ordinals without a case keep the
                // empty array and get no block-level spans.
                switch (block.getBlockType().ordinal()) {
                    case 1:
                        spans = new Object[]{new MarginSpan(indent, Resources.getSystem().getDisplayMetrics())};
                        break;
                    case 3:
                        ComposedBlockBuffers buffers = state.layoutBuffers;
                        int count = 1;

                        // count is the length of the run of equal lineEnds values ending at the
                        // deepest level, that is, how many nested levels in a row share this list
                        // type.
                        for (int i = buffers.lastIndex - 1; i >= 0; i--) {
                            if (buffers.lineEnds[i] != buffers.lineEnds[i + 1]) {
                                break;
                            }
                            count++;
                        }

                        int listType;
                        // The bullet style cycles with nesting depth: a count of 1, 2 or 3 gives
                        // style 1, 2 or 3, and a count of 4 wraps back to 1. count is always at
                        // least 1, so the default branch is not reached.
                        switch (count % 3) {
                            case 0:
                                listType = 3;
                                break;
                            case 1:
                                listType = 1;
                                break;
                            case 2:
                                listType = 2;
                                break;
                            default:
                                throw new IllegalStateException("Bad count of unordered list styles.");
                        }

                        spans = new Object[]{new BulletSpan(
                                indent, listType, colorHolder.dividerColor,
                                Resources.getSystem().getDisplayMetrics())};
                        break;
                    case 4:
                        buffers = state.layoutBuffers;
                        count = 1;

                        for (int i = buffers.lastIndex - 1; i >= 0; i--) {
                            if (buffers.lineEnds[i] != buffers.lineEnds[i + 1]) {
                                break;
                            }
                            count++;
                        }

                        int numberingStyle = 5;
                        // The numbering style alternates with the same run length: odd counts use
                        // 4 and even counts use 5.
                        if ((count & 1) == 1) {
                            numberingStyle = 4;
                        }

                        int lastIndex = buffers.lastIndex;
                        // The start number is the deepest level's running item counter, or -1 when
                        // no level is open.
                        int start = lastIndex != -1 ? buffers.lineStarts[lastIndex] : -1;

                        spans = new Object[]{new NumberedSpan(
                                indent, numberingStyle, start, colorHolder.dividerColor,
                                Resources.getSystem().getDisplayMetrics())};
                        break;
                    case 5:
                        MarginSpan quoteMargin = new MarginSpan(indent, Resources.getSystem().getDisplayMetrics());
                        ForegroundColorSpan quoteColor = new ForegroundColorSpan(colorHolder.primaryColor);
                        StyleSpan quoteItalic = new StyleSpan(Typeface.ITALIC);
                        ColorableSpan quoteStyle = new BoldColorStyle();
                        quoteStyle.setColor(colorHolder.primaryColor);
                        spans = new Object[]{
                                quoteMargin,
                                quoteColor,
                                quoteItalic,
                                quoteStyle
                        };
                        break;
                    case 6:
                        spans = new Object[]{
                                new MarginSpan(indent, Resources.getSystem().getDisplayMetrics()),
                                new RelativeSizeSpan(1.28f)
                        };
                        break;
                    case 7:
                        spans = new Object[]{
                                new MarginSpan(indent, Resources.getSystem().getDisplayMetrics()),
                                new RelativeSizeSpan(0.86f),
                                new ForegroundColorSpan(colorHolder.primaryColor),
                                new StyleSpan(Typeface.BOLD)
                        };
                        break;
                    case 8:
                        MarginSpan codeMargin = new MarginSpan(indent, Resources.getSystem().getDisplayMetrics());
                        ColorableSpan codeStyle = new CodeStyle();
                        codeStyle.setColor(colorHolder.linkColor);
                        spans = new Object[]{
                                codeMargin,
                                codeStyle,
                                new TypefaceSpan("monospace")
                        };
                        break;
                }

                // start marks where this block's text begins. Every code-point offset below is
                // measured from it, because server ranges are relative to the block.
                int start = spannable.length();
                TextColors textColors = infoTileBuilder.colorHolder;
                CharSequence text = block.getTextValue(867);

                // Only blocks with ordinal 7 pass their text through the text-size cache
                // transformation before it is appended.
                if (blockType.ordinal() == 7) {
                    text = textColors.textSizeCache.getTransformation(text, null);
                }

                CharSequence content = text != null ? text : "";
                spannable.append(content);

                // Each block span covers exactly this block's text; EXCLUSIVE_EXCLUSIVE keeps it
                // from spreading over the spacing or blocks appended later.
                for (Object span : spans) {
                    spannable.setSpan(span, start, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // state.blockType was just set to blockType, so this tests the current block.
                // isList is reused here to mean that the block is followed by trailing spacing;
                // ordinals 6 and 7 pass -1 as the padding.
                switch (state.blockType.ordinal()) {
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                        isList = true;
                        break;
                    default:
                        isList = false;
                }

                if (isList) {
                    int padding;
                    switch (blockType.ordinal()) {
                        case 3:
                        case 4:
                            padding = 2132082722;
                            break;
                        case 8:
                            padding = 2132082699;
                            break;
                        default:
                            padding = -1;
                            break;
                    }
                    InfoTileBuilder.appendSpacing(infoTileBuilder, spannable, padding);
                }

                ImmutableList<GQLTypeModelWTreeShape1S0000000> inlineStyles = block.getTreeListAt(177);

                if (!inlineStyles.isEmpty()) {
                    for (GQLTypeModelWTreeShape1S0000000 range : inlineStyles) {
                        try {
                            String str = spannable.toString();
                            // Keys 175 and 127 hold the offset and length of an inline style
                            // range.
                            int rangeStart = range.getInt(175);
                            int rangeLength = range.getInt(127);
                            // Server offsets count code points; convert them to UTF-16 indices.
                            UTF16Range utf16Range;
                            try {
                                // Example: if the block starts at index 10 with an emoji followed
                                // by "ab", a range with offset 1 and length 2 becomes UTF-16 start
                                // 12 and length 2, since the emoji takes two chars.
                                int offsetByCodePoints = Character.offsetByCodePoints(str, start, rangeStart);
                                int utf16Length = Character.offsetByCodePoints(str, offsetByCodePoints, rangeLength)
                                        - offsetByCodePoints;
                                utf16Range = new UTF16Range(offsetByCodePoints, utf16Length);
                            } catch (IndexOutOfBoundsException e) {
                                throw new CodePointRangeException();
                            }

                            GraphQLInlineStyle styleType = range.getInlineStyle();
                            Object span = InlineStyleMapper.spanFor(styleType);

                            if (span != null) {
                                spannable.setSpan(span, utf16Range.start, utf16Range.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            BackgroundColorSpan backgroundSpan = null;
                            // A highlight gets a background span as well as any span the mapper
                            // returns for it.
                            if (styleType == GraphQLInlineStyle.HIGHLIGHT) {
                                backgroundSpan = new BackgroundColorSpan(infoTileBuilder.backgroundColor);
                            }

                            if (backgroundSpan != null) {
                                spannable.setSpan(backgroundSpan, utf16Range.start, utf16Range.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } catch (CodePointRangeException e) {
                            Logger2.logError("RichTextMessageTranslator",
                                    "Server sent ranges that are going out of bound.", e);
                        }
                    }
                }

                ImmutableList<GQLTypeModelWTreeShape1S0000000> ranges = block.getTreeListAt(136);
                if (ranges != null) {
                    for (GQLTypeModelWTreeShape1S0000000 range : ranges) {
                        try {
                            String str = spannable.toString();
                            // Entity ranges use keys 176 and 128 for offset and length, separate
                            // from the inline style keys.
                            int rangeStart = range.getInt(176);
                            int rangeLength = range.getInt(128);
                            UTF16Range utf16Range;
                            try {
                                int offsetByCodePoints = Character.offsetByCodePoints(str, start, rangeStart);
                                int utf16Length = Character.offsetByCodePoints(str, offsetByCodePoints, rangeLength)
                                        - offsetByCodePoints;
                                utf16Range = new UTF16Range(offsetByCodePoints, utf16Length);
                            } catch (IndexOutOfBoundsException e) {
                                throw new CodePointRangeException();
                            }

                            int linkStart = utf16Range.start;
                            int end = utf16Range.getEnd();
                            TreeJNI typeTree = range.getLinkModel();
                            // Only a link model whose type name is exactly ExternalUrl counts as
                            // external; a link with no model is treated as internal.
                            boolean externalUrl = typeTree != null &&
                                    "ExternalUrl".equals(typeTree.getTypeName());

                            APAProviderShape linkProvider = infoTileBuilder.providerShape;
                            Context linkContext = infoTileBuilder.context;

                            Object linkSpan = new LinkSpan(
                                    linkProvider, linkContext, range, externalUrl);

                            spannable.setSpan(linkSpan, linkStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // Internal links are also drawn bold, while external links get only
                            // the LinkSpan.
                            if (!externalUrl) {
                                spannable.setSpan(new StyleSpan(Typeface.BOLD),
                                        linkStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } catch (CodePointRangeException e) {
                            Logger2.logError("RichTextMessageTranslator",
                                    "Server sent ranges that are going out of bound.", e);
                        }
                    }
                }

                if (infoTileBuilder.isEnabled) {
                    for (EntityHandler entityHandler :
                            ((EntityHandlers) infoTileBuilder.dataCache.get()).handlers) {
                        // Each active handler walks every entity range of the block, sorted by
                        // natural order because the comparator is null. It applies only to ranges
                        // whose link type name it matches, using the same code-point conversion as
                        // above.
                        if (block != null && entityHandler.isActive()) {
                            ImmutableList<GQLTypeModelWTreeShape1S0000000> allRanges = block.getTreeListAt(136);
                            ArrayList<GQLTypeModelWTreeShape1S0000000> sortedRanges = new ArrayList<>(allRanges);
                            Collections.sort(sortedRanges, null);

                            for (GQLTypeModelWTreeShape1S0000000 range : sortedRanges) {
                                TreeJNI typeTree = range.getLinkModel();
                                String typeName = typeTree == null ? null : typeTree.getTypeName();

                                if (typeName != null && entityHandler.matches(typeName, range.getLinkModel())) {
                                    try {
                                        String str = spannable.toString();
                                        int rangeStart = range.getInt(176);
                                        int rangeLength = range.getInt(128);
                                        UTF16Range utf16Range;
                                        try {
                                            int offsetByCodePoints = Character.offsetByCodePoints(str, start,
                                                    rangeStart);
                                            int utf16Length = Character.offsetByCodePoints(str, offsetByCodePoints,
                                                    rangeLength) - offsetByCodePoints;
                                            utf16Range = new UTF16Range(offsetByCodePoints, utf16Length);
                                        } catch (IndexOutOfBoundsException e) {
                                            throw new CodePointRangeException();
                                        }

                                        entityHandler.apply(utf16Range, spannable, entityHandler.getFlags());
                                    } catch (CodePointRangeException e) {
                                        // Failures here are logged under the handler's class name,
                                        // so a bad range skips only that handler's span.
                                        Logger2.logError(
                                                entityHandler.getClass().getSimpleName(),
                                                e.getMessage(), e);
                                    }
                                }
                            }
                        }
                    }
                }

                // Spacing goes only between blocks, never after the last one.
                if (x < composedBlocks.size() - 1) {
                    BlockSpacer.addSpacing(spannable);
                }
            }
        } else {
            boolean shouldUseSubtitle = false;
            GatekeeperStore2 gatekeeperStore = (GatekeeperStore2) InjectorLookup.get(4, 49377, injector);

            // When this gatekeeper is on and the story has a subtitle, the subtitle's HTML text
            // replaces the entity-built text.
            if (gatekeeperStore.isEnabled(208, false)) {
                GraphQLTextWithEntities subtitle = story.getSubtitle();
                shouldUseSubtitle = subtitle != null;
            }

            if (shouldUseSubtitle) {
                spannable = HtmlSpanUtils.fromHtmlWithTags(
                        spannable, story.getSubtitle().getText());
            } else {
                ScopeSnapshot scopeSnapshot = injector;
                boolean hasEntityHandlers = (Boolean) InjectorLookup.get(8, 24997, scopeSnapshot);

                // The handlers read the story's own message rather than textWithEntities, and add
                // their spans to the text built above.
                if (hasEntityHandlers) {
                    EntityHandlers entityHandlers = (EntityHandlers) InjectorLookup.get(9, 9620, scopeSnapshot);
                    GraphQLTextWithEntities message = story.getMessage();

                    for (EntityHandler entityHandler : entityHandlers.handlers) {
                        entityHandler.applyEntities(message, spannable);
                    }
                }
            }
        }

        // The linkifier works on the plain string, so when its result is used, spans set earlier
        // in this method are not carried over. The comparison is by reference: a new builder is
        // returned only when linkify hands back a different object; otherwise the spanned text is
        // returned as it is.
        if (spannable != null && ((LinkifyConfig) InjectorLookup.get(5, 17610, injector)).isEnabled()) {
            String string = spannable.toString();
            CharSequence linkifiedText = ((Linkifier) InjectorLookup.get(6, 61027, injector))
                    .linkify(string, MediaItemType.defaultType);

            if (string != linkifiedText) {
                return SpannableStringBuilder.valueOf(linkifiedText);
            }
        }

        return spannable;
    }

    private StoryTextFormatter(InjectorLike injector) {
        // Every InjectorLookup call in this class resolves through this snapshot of the
        // scope-aware injector it is given.
        this.injector = new ScopeSnapshot(10, injector);
    }

    /**
     * Read by the static helpers through the formatter they are passed, to resolve their
     * dependencies.
     */
    public ScopeSnapshot injector;
}
