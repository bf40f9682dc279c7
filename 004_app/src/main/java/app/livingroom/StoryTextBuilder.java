/*
 * Turns story text models into Android spannable text with clickable, coloured and bold ranges.
 * The public builders wrap a model's text in a spannable and hand it to addEntitySpans,
 * applyInlineStyles or applyLinkSpan. Those methods map each model range onto char positions
 * through TextRangeFinder before attaching spans. addEntitySpans looks at each entity's type name
 * to choose a span class, a colour and bolding, and passes the generic cases on to applyLinkSpan.
 * Services are fetched on demand from the shared provider, and colours pass through resolveColor.
 * A range that cannot be mapped is logged and skipped, so the rest of the text is still processed.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLStoryActionLinkDestinationType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextFormatMetadata;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance is built, through getInstance, and it holds the application-level context and
 * provider used by every instance method.
 */
@Singleton
public final class StoryTextBuilder {
    /**
     * Volatile so the unsynchronized first read in getInstance sees a fully constructed object
     * once another thread has published it.
     */
    private static volatile StoryTextBuilder instance;
    /**
     * Used to sort a copy of the entity ranges in addEntitySpans. rangeOrder sorts the inline
     * style ranges in applyInlineStyles.
     */
    public static final Comparator entityOrder = new RangeStartComparator();
    public static final Comparator rangeOrder = new RangeEndComparator();
    /**
     * A single shared instance handed to every EntityLinkSpan that applyLinkSpan creates.
     */
    private static final Function linkFunction = new LinkTextFunction();
    /**
     * Every ServiceLocator.getService call in this class reads from this provider. Nothing here
     * requires a given service to exist before the call that fetches it.
     */
    public ScopedProvider provider;
    public final Context context;

    /**
     * Private, so the injector-backed getInstance is the only way to create the object.
     */
    private StoryTextBuilder(InjectorLike injector, Context context) {
        this.provider = new ScopedProvider(36, injector);
        this.context = context;
    }

    /**
     * Zero means no colour was supplied and is replaced by a theme colour resolved from the
     * context. Any non-zero value is treated as an already resolved ARGB colour and returned
     * unchanged. For example, 0 yields the resolved resource colour, while 0xFF0000FF comes back
     * as 0xFF0000FF. Because of this, a fully transparent black (0) can never be requested through
     * this path.
     */
    private int resolveColor(int i) {
        if (i == 0) {
            return ColorResolver.resolve(this.context, 2131100125);
        }
        return i;
    }

    /**
     * A null model or null text produces an empty spannable rather than null. Here
     * defaultLinkColor is a colour resource id: 0 is passed on as 0 so that resolveColor later
     * picks the theme colour, and any other id is resolved now. The arguments are passed on by
     * position: underlineHashtags becomes boldEntities, hashtagColor becomes primaryMedia and
     * metaTagStyle becomes isStory. The override argument is fixed at -1.
     */
    public static final SpannableStringBuilder buildSpannable(StoryTextBuilder storyTextBuilder, LogContext logContext, Object metaStory, boolean underlineHashtags, JsonNode tracking, int defaultLinkColor, boolean hashtagColor, boolean metaTagStyle) {
        String fullText;
        if (metaStory == null || (fullText = GSTModelShape1S0000000.readText(metaStory)) == null) {
            fullText = "";
        }
        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(fullText);
        addEntitySpans(storyTextBuilder, logContext, metaStory, -1, spannable, underlineHashtags, tracking, defaultLinkColor == 0 ? 0 : ColorResolver.resolve(storyTextBuilder.context, defaultLinkColor), null, null, hashtagColor, metaTagStyle, null, null);
        return spannable;
    }

    /**
     * Uses double-checked locking with a second null test inside the lock. If ScopeGuard.enter
     * returns null, nothing is built and the current field value is returned, which can be null.
     * The object is built from the application injector and its context, not the caller's
     * injector. guard.exit runs in finally, so the scope is left even when construction throws.
     */
    public static final StoryTextBuilder getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (StoryTextBuilder.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        instance = new StoryTextBuilder(applicationInjector, ContextProvider2.getContext(applicationInjector));
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new CharSequence with a trailing space. TextUtils.concat keeps the spans of the
     * input because the input is Spanned.
     */
    public static final CharSequence appendSpace(Spannable spannable) {
        return TextUtils.concat(spannable, " ");
    }

    /**
     * Assigns handler to EntityClickableSpan2 spans whose text matches one of the labels. With no
     * labels at all, every span matches. When fallBackToFirstSpan is true, only index 0 of
     * getSpans is examined, and it still has to match. Example: span texts "B","A" with label "A"
     * gives the second span the handler; with the fallback flag set, no span gets it.
     */
    public static void setHandlerForSpans(Spannable spannable, LinkClickHandler handler, boolean fallBackToFirstSpan, String... labels) {
        EntityClickableSpan2[] spans = spannable.getSpans(0, spannable.length(), EntityClickableSpan2.class);
        // The second condition ends the loop after the first iteration when fallBackToFirstSpan is
        // set.
        for (int i = 0; i < spans.length && (!fallBackToFirstSpan || i == 0); i++) {
            String curSpanLinkText = spans[i].text;
            // Without labels every span matches; otherwise a label must equal the span's text.
            boolean shouldSet = true;
            if (labels != null && labels.length != 0) {
                shouldSet = false;
                for (String label : labels) {
                    if (label != null && label.equals(curSpanLinkText)) {
                        shouldSet = true;
                        break;
                    }
                }
            }
            if (shouldSet) {
                // Replaces any handler the span already had.
                spans[i].clickHandler = handler;
            }
        }
    }

    /**
     * Reads a single feature flag from the gatekeeper service obtained through the instance's
     * provider.
     */
    public static boolean isLinkifyEnabled(StoryTextBuilder instance) {
        return ((GatekeeperStore) ServiceLocator.getService(33, 41425, instance.provider)).isEnabled(286177965905816L);
    }

    // True when the first or the last tracking code carries an "ei" field.
    public static boolean hasEiMarker(JsonNode tracking) {
        // Null or empty tracking gives false. Only the first and last entries are inspected, and
        // entries in between are ignored. Each entry's text is parsed as a JSON object. org.json
        // getString throws JSONException for a missing key, so a missing "ei" or unparseable text
        // counts as no marker and is not reported. Example: ["{}", "x", "{\"ei\":\"1\"}"] fails on
        // the first entry, succeeds on the last, and returns true.
        if (tracking != null && tracking.size() != 0) {
            boolean hasEi = false;
            try {
                JsonNode first = tracking.get(0);
                JSONObject jsonObject = first == null ? null : new JSONObject(first.asText());
                if (jsonObject != null && jsonObject.getString("ei") != null) {
                    hasEi = true;
                }
            } catch (JSONException e) {
            }
            if (!hasEi) {
                boolean lastHasEi = false;
                try {
                    // For a single-entry list this index is 0, so the same entry is checked twice.
                    JsonNode last = tracking.get(tracking.size() - 1);
                    JSONObject jsonObject2 = last == null ? null : new JSONObject(last.asText());
                    if (jsonObject2 != null && jsonObject2.getString("ei") != null) {
                        lastHasEi = true;
                    }
                } catch (JSONException e2) {
                }
                if (!lastHasEi) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Bolds ranges taken from two lists on the model. From the first list, a range is bolded only
     * when its nested entity has a non-null type name. From the second list, every range that maps
     * is bolded. No links are added; the result carries only StyleSpans.
     */
    public final Spannable linkifyStoryText(GSTModelShape1S0000000 story) {
        String str;
        if (story == null || (str = story.A8i(508)) == null) {
            str = "";
        }
        SpannableString metaStringBuilder = SpannableString.valueOf(str);
        ImmutableList metaRangeEntities = ((GraphQLModel) story).getTreeList(-938283306, GSTModelShape1S0000000.class, -1522880291);
        if (!metaRangeEntities.isEmpty()) {
            Iterator iterator = metaRangeEntities.iterator();
            while (iterator.hasNext()) {
                GSTModelShape1S0000000 gEAR = (GSTModelShape1S0000000) iterator.next();
                TreeJNI entity = ((GraphQLModel) gEAR).getTreeModel(-1298275357, GSTModelShape1S0000000.class, 345299624);
                if (entity != null && entity.getTypeName() != null) {
                    try {
                        // The range is mapped against the model's text read again, not against the
                        // empty-string substitute, so the offsets refer to the same text the
                        // spannable was built from.
                        UTF16Range range = TextRangeFinder.toCharRangeFromCodePoints(story.A8i(508), new TextRange(gEAR.A4U(89), gEAR.A4U(65)));
                        // Text
                        // inserted at the start of the range grows the span while text inserted at
                        // its end does not.
                        metaStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), range.start, range.getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } catch (RangeNotFoundException e) {
                        // A failed mapping drops only this range; the loop continues with the next
                        // one.
                        Logger2.log("LinkifyUtil", e.getMessage(), (Throwable) e);
                    }
                }
            }
        }
        ImmutableList rangesEntities = ((GraphQLModel) story).getTreeList(-659865136, GSTModelShape1S0000000.class, -1174552990);
        if (!rangesEntities.isEmpty()) {
            Iterator iterator2 = rangesEntities.iterator();
            while (iterator2.hasNext()) {
                GSTModelShape1S0000000 ir = (GSTModelShape1S0000000) iterator2.next();
                try {
                    UTF16Range range2 = TextRangeFinder.toCharRangeFromCodePoints(story.A8i(508), new TextRange(ir.A4U(89), ir.A4U(65)));
                    // 1 and 17 are the numeric values of Typeface.BOLD and
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so these spans behave like the ones in the
                    // first loop.
                    metaStringBuilder.setSpan(new StyleSpan(1), range2.start, range2.getEnd(), 17);
                } catch (RangeNotFoundException e2) {
                    Logger2.log("LinkifyUtil", e2.getMessage(), (Throwable) e2);
                }
            }
        }
        // Returned as a SpannableString, not a builder, so callers cannot append to it without
        // copying.
        return metaStringBuilder;
    }

    /**
     * linkText becomes the boldEntities flag. No log context is set, and with a link colour of 0
     * resolveColor supplies the theme colour.
     */
    public final Spannable buildText(Object story, boolean linkText, JsonNode tracking) {
        return buildSpannable(this, null, story, linkText, tracking, 0, false, false);
    }

    /**
     * A null story gives null rather than an empty result. Unlike buildSpannable, defaultLinkColor
     * is passed on unchanged, so here it is treated as a colour value, not a resource id. Entity
     * spans are added first and inline style spans second, on the same text and with the same
     * tracking. Entities are always allowed to be bold here.
     */
    public final SpannableStringBuilder buildStoryText(LogContext logContext, GSTModelShape1S0000000 story, FeedUnit storyFeedUnit, Integer defaultColorOverrideResId, JsonNode tracking, int defaultLinkColor, HostSession hostSession, boolean isStory) {
        if (story != null) {
            String fullText = story.A8i(508);
            SpannableString spannableString = SpannableString.valueOf(fullText == null ? "" : fullText);
            if (spannableString != null) {
                SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(spannableString);
                // No link style provider and no suffix text are supplied. isStory drives
                // underlining, external-link handling and hashtag colouring further down.
                addEntitySpans(this, logContext, story, defaultColorOverrideResId, spannable, true, tracking, defaultLinkColor, storyFeedUnit, hostSession, false, isStory, null, null);
                applyInlineStyles(story, spannable, tracking, defaultLinkColor);
                return spannable;
            }
        }
        return null;
    }

    /**
     * Makes the whole text a single link. A non-null prefix is used as the URL as is; otherwise
     * the URL is built from the story's type name and id. The span runs from 0 to the text length,
     * so empty text gets a zero-length span. If the built URL is null, applyLinkSpan adds nothing.
     * hashtagColor makes the link bold, and isStory is false, so the link is not underlined.
     */
    public final SpannableStringBuilder buildBodyText(LogContext logContext, Object story, JsonNode tracking, int defaultLinkColor, boolean hashtagColor, FeedUnit unit, HostSession hostSession, String prefix) {
        if (story == null) {
            return null;
        }
        String fullText = GSTModelShape1S0000000.readText(story);
        if (fullText == null) {
            fullText = "";
        }
        String linkUri = prefix == null
                ? ((FeedClickHandler) ServiceLocator.getService(12, 16890, this.provider)).buildUrl(TreeJNI.A1d((GraphQLNode3) story), GSTModelShape1S0000000.A2w(story))
                : prefix;
        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(fullText);
        applyLinkSpan(this, logContext, linkUri, 0, fullText.length(), spannable, false, defaultLinkColor, hashtagColor, tracking, story, unit, hostSession, false, null);
        return spannable;
    }

    /**
     * The guard looks only at the first range and at the first style inside it. If those carry the
     * checked field, every range is processed, even ranges whose own styles lack it. The list is
     * copied before sorting because a Guava ImmutableList throws UnsupportedOperationException on
     * sort. Each range gets one InlineStyleSpan with its full style list, a colour from
     * resolveColor and exclusive edges (33).
     */
    public final void applyInlineStyles(Object story, Spannable to, JsonNode tracking, int defaultLinkColor) {
        ImmutableList rawInlineStyleRanges = GSTModelShape1S0000000.A20((GraphQLNode3) story, 0);
        boolean hasInlineStyles = rawInlineStyleRanges != null && rawInlineStyleRanges.size() != 0 && rawInlineStyleRanges.get(0) != null && ((GSTModelShape1S0000000) rawInlineStyleRanges.get(0)).A8g(435) != null && ((GSTModelShape1S0000000) rawInlineStyleRanges.get(0)).A8g(435).size() != 0 && ((GSTModelShape1S0000000) rawInlineStyleRanges.get(0)).A8g(435).get(0) != null && ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) rawInlineStyleRanges.get(0)).A8g(435).get(0)).A8i(231) != null;
        if (hasInlineStyles) {
            ArrayList inlineStyleRanges = Lists.newArrayList(GSTModelShape1S0000000.A20((GraphQLNode3) story, 0));
            Collections.sort(inlineStyleRanges, rangeOrder);
            for (GSTModelShape1S0000000 ir : (ArrayList<GSTModelShape1S0000000>) inlineStyleRanges) {
                try {
                    UTF16Range range = TextRangeFinder.toCharRangeFromCodePoints(GSTModelShape1S0000000.A3O((GraphQLNode3) story, 104), new TextRange(ir.A4U(89), ir.A4U(65)));
                    ImmutableList styles = ir.A8g(435);
                    int start = range.start;
                    int end = range.getEnd();
                    to.setSpan(new InlineStyleSpan(this, styles, tracking, resolveColor(defaultLinkColor)), start, end, 33);
                } catch (RangeNotFoundException e) {
                    // The story text, both range values and the message are logged, with the
                    // exception itself as the last argument; the loop then moves on to the next
                    // range.
                    Logger2.logFormatted("LinkifyUtil", "Story text: %s, range offset: %s, range length: %s, Error message: %s",
                            new Object[]{GSTModelShape1S0000000.A3O((GraphQLNode3) story, 104), ir.A4U(89), ir.A4U(65),
                            e.getMessage(), e});
                }
            }
        }
    }

    /**
     * Returns without adding anything when the entity or its media node is null. isFirstBold picks
     * the PRIMARY or SECONDARY item type. prepare must run before factory.renderer is used,
     * because the renderer that creates the span is read from the factory after preparation.
     * originalUnderline is passed straight to the renderer.
     */
    public final void applyEntitySpan(Object entity, UTF16Range range, Spannable to, boolean isFirstBold, boolean originalUnderline) {
        if (entity == null) {
            return;
        }
        Object mediaNode = GQLTypeModelWTreeShape1S0000000.AH6((GraphQLNode3) entity, 0);
        if (mediaNode == null) {
            return;
        }
        int start = range.start;
        int end = range.getEnd();
        Integer itemType = isFirstBold ? MediaItemType.PRIMARY : MediaItemType.SECONDARY;
        EntityRendererFactory factory = (EntityRendererFactory) ServiceLocator.getService(14, 9618, this.provider);
        EntityRendererFactory.prepare(factory, mediaNode, itemType);
        // The covered characters are captured before the span is attached, and they become the
        // span's link text.
        String link = to.subSequence(start, end).toString();
        EntitySpan span = factory.renderer.createSpan(mediaNode, itemType, originalUnderline);
        span.linkText = link;
        to.setSpan(span, start, end, 33);
    }

    /**
     * Runs in two passes. Media ranges become EntitySpans through applyEntitySpan, then entity
     * ranges become links or styles according to the entity type name. Which list each pass reads
     * depends on which of the model type checks succeeds. boldEntities sets the starting bold
     * state of every entity, while boldFirst can add bolding for the first sorted entity only. A
     * null model returns without touching the text.
     */
    public static void addEntitySpans(StoryTextBuilder storyTextBuilder, LogContext logContext, Object metaStory, Integer defaultColorOverrideResId, Spannable to, boolean boldEntities, JsonNode tracking, int defaultLinkColor, FeedUnit callingFeedUnit, HostSession hostSession, boolean primaryMedia, boolean isStory, LinkStyleProvider linkStyleProvider, String suffixText) {
        if (metaStory == null) {
            return;
        }
        ImmutableList mediaRanges;
        if (!GSTModelShape1S0000000.A4J(metaStory, 971697573) && !GSTModelShape1S0000000.A4J(metaStory, 1222017230)) {
            GSTModelShape1S0000000.A4J(metaStory, 760989610);
            mediaRanges = ((GSTModelShape1S0000000) metaStory).A8g(73);
        } else {
            mediaRanges = ((GSTModelShape3S0000000) metaStory).A8g(0);
        }
        // A copy is iterated. Any range that fails to map is logged and skipped, and the rest
        // still get spans.
        for (Object mediaRange : Lists.newArrayList(mediaRanges)) {
            UTF16Range range;
            try {
                range = TextRangeFinder.toCharRangeFromCodePoints(GSTModelShape1S0000000.readText(metaStory),
                        new TextRange(GQLTypeModelWTreeShape1S0000000.readIntValue((GraphQLNode3) mediaRange, 5),
                        GQLTypeModelWTreeShape1S0000000.readIntValue((GraphQLNode3) mediaRange, 2)));
            } catch (RangeNotFoundException e) {
                Logger2.log("LinkifyUtil", e.getMessage(), (Throwable) e);
                continue;
            }
            // primaryMedia selects the PRIMARY item type and isStory is passed as the renderer's
            // underline flag.
            storyTextBuilder.applyEntitySpan(mediaRange, range, to, primaryMedia, isStory);
        }
        ImmutableList entityRanges;
        if (GSTModelShape1S0000000.A4J(metaStory, 971697573)) {
            entityRanges = ((GSTModelShape3S0000000) metaStory).A8g(3);
        } else if (GSTModelShape1S0000000.A4J(metaStory, 1222017230)) {
            entityRanges = ((GSTModelShape3S0000000) metaStory).A8g(4);
        } else {
            GSTModelShape1S0000000.A4J(metaStory, 760989610);
            entityRanges = ((GSTModelShape1S0000000) metaStory).A8g(417);
        }
        // Copied into an ArrayList because the model list is immutable and cannot be sorted in
        // place.
        ArrayList sortedRanges = Lists.newArrayList(entityRanges);
        Collections.sort(sortedRanges, entityOrder);
        // defaultColor comes from comparing the override with 0 through IntEnumUtil. It seeds
        // boldFirst and also changes how external links are bolded and coloured.
        boolean defaultColor = IntEnumUtil.equal(0, defaultColorOverrideResId);
        Iterator iterator = sortedRanges.iterator();
        // Only the first entity may be bolded through this flag.
        boolean boldFirst = defaultColor;
        while (iterator.hasNext()) {
            Object entityRange = iterator.next();
            int linkColor;
            // With a link style provider, the colour comes from its resource, and a resource of 0
            // gives 0 so that resolveColor later falls back to the theme colour. Without one, the
            // caller's defaultLinkColor is used.
            if (linkStyleProvider != null) {
                Context context = storyTextBuilder.context;
                GSTModelShape1S0000000.A29((GraphQLNode3) entityRange);
                int colorResId;
                if ((colorResId = LinkStyleProvider.getLinkColorRes(linkStyleProvider, context, false)) == 0) {
                    linkColor = 0;
                } else {
                    linkColor = ColorResolver.resolve(storyTextBuilder.context, colorResId);
                }
            } else {
                linkColor = defaultLinkColor;
            }
            // Reset on every iteration, so dropping bold for one external link does not affect the
            // next entity.
            boolean bold = boldEntities;
            Object entity = GSTModelShape1S0000000.A29((GraphQLNode3) entityRange);
            entitySpan: {
                // An entity with no type name gets no span, but it still uses up boldFirst,
                // because the reset after this block runs whatever the outcome.
                if (entity != null && TreeJNI.A1d((GraphQLNode3) entity) != null) {
                    UTF16Range range;
                    try {
                        range = TextRangeFinder.toCharRangeFromCodePoints(GSTModelShape1S0000000.readText(metaStory),
                                new TextRange(GSTModelShape1S0000000.A0E((GraphQLNode3) entityRange),
                                GSTModelShape1S0000000.A0C((GraphQLNode3) entityRange)));
                    } catch (RangeNotFoundException e) {
                        Logger2.log("LinkifyUtil", e.getMessage(), (Throwable) e);
                        // Leaves the labelled block and goes straight to the boldFirst reset for
                        // this entity.
                        break entitySpan;
                    }
                    String typeName = TreeJNI.A1d((GraphQLNode3) entity);
                    // Instant articles and external (non-internal) URLs get the external link style.
                    boolean externalLink = false;
                    // Trace: "InstantArticle" is always external. "ExternalUrl" in story mode is
                    // never external. Otherwise it is external when defaultColor is false, when
                    // the target is missing, or when its URL is null or not an internal URI.
                    // Example: defaultColor true with an internal URI means not external, so bold
                    // and colour are kept.
                    if (!"InstantArticle".equals(typeName)) {
                        if ("ExternalUrl".equals(typeName) && !isStory) {
                            if (defaultColor) {
                                Object target = GSTModelShape1S0000000.A29((GraphQLNode3) entityRange);
                                if (target != null) {
                                    String url = GSTModelShape1S0000000.A3M((GraphQLNode3) target);
                                    if (url == null || !UriParser.isInternalUri(Uri.parse(url))) {
                                        externalLink = true;
                                    }
                                } else {
                                    externalLink = true;
                                }
                            } else {
                                externalLink = true;
                            }
                        }
                    } else {
                        externalLink = true;
                    }
                    // When defaultColor is false, the link loses bold and its colour is always
                    // replaced, even a non-zero one. When defaultColor is true, the colour is
                    // replaced only if it is 0, using the same resource resolveColor uses for 0.
                    if (externalLink) {
                        if (!defaultColor) {
                            bold = false;
                        }
                        if (!defaultColor || linkColor == 0) {
                            Context context = storyTextBuilder.context;
                            int colorResId = 2131100195;
                            if (defaultColor) {
                                colorResId = 2131100125;
                            }
                            linkColor = ColorResolver.resolve(context, colorResId);
                        }
                    }
                    AnalyticsLogger4 eventLogger = (AnalyticsLogger4) ServiceLocator.getService(1, 33633, storyTextBuilder.provider);
                    // isDeepLink stays true when the first redirect URL has the prefix tested
                    // below, when the type is ThirdPartyUser (which also logs a sampled view
                    // event), or when the type equals the StringTable constant. Any other type
                    // needs its own URL to have the prefix. A deep-link entity always takes the
                    // generic clickable-span branch, so the type-specific branches below are
                    // reached only when isDeepLink is false.
                    boolean isDeepLink = true;
                    ImmutableList redirectUrls = GSTModelShape1S0000000.A1r((GraphQLNode3) entity);
                    if (redirectUrls.isEmpty() || StringUtil.isNullOrEmpty((CharSequence) redirectUrls.get(0))
                            || !((String) redirectUrls.get(0)).startsWith("fbrpc")) {
                        if ("ThirdPartyUser".equals(TreeJNI.A1d((GraphQLNode3) entity))) {
                            AnalyticsEvent event = eventLogger.acquireEvent("instagram_tag_interactions", false);
                            if (event.isSampled()) {
                                event.addString("event", "android_view");
                                event.log();
                            }
                        } else if (!StringTable.$const$string(74).equals(TreeJNI.A1d((GraphQLNode3) entity))) {
                            String url = GSTModelShape1S0000000.A3M((GraphQLNode3) entity);
                            if (StringUtil.isNullOrEmpty(url) || !url.startsWith("fbrpc")) {
                                isDeepLink = false;
                            }
                        }
                    }
                    // URL choice: a target of the StringTable type uses its own URL field. Other
                    // targets use their first URL from the list, or that same URL field when the
                    // list is empty. The logger event fires only when LinkTextLogger accepts the
                    // URL, and a span is added only for a non-empty URL.
                    if (isDeepLink) {
                        if (entityRange != null) {
                            Object target = GSTModelShape1S0000000.A29((GraphQLNode3) entityRange);
                            if (target != null && TreeJNI.A1d((GraphQLNode3) target) != null) {
                                String url = null;
                                if (StringTable.$const$string(74).equals(TreeJNI.A1d((GraphQLNode3) target))) {
                                    url = GSTModelShape1S0000000.A3M((GraphQLNode3) target);
                                } else {
                                    ImmutableList targetUrls = GSTModelShape1S0000000.A1r((GraphQLNode3) target);
                                    if (!targetUrls.isEmpty()) {
                                        url = (String) targetUrls.get(0);
                                    } else {
                                        String fallbackUrl = GSTModelShape1S0000000.A3M((GraphQLNode3) target);
                                        if (fallbackUrl != null) {
                                            url = fallbackUrl;
                                        }
                                    }
                                }
                                if (LinkTextLogger.isEligible(url)) {
                                    ((LinkTextLogger) ServiceLocator.getService(17, 9621, storyTextBuilder.provider)).logEvent(LinkLogField.StoryHeaderTextLink);
                                }
                                if (!StringUtil.isNullOrEmpty(url)) {
                                    EntityClickableSpan2 span = new EntityClickableSpan2(storyTextBuilder, url, storyTextBuilder.context, tracking, TreeJNI.A1d((GraphQLNode3) target), target, null);
                                    span.logContext = logContext;
                                    // A link colour of 0 here becomes the theme colour.
                                    span.linkColor = storyTextBuilder.resolveColor(linkColor);
                                    to.setSpan(span, range.start, range.getEnd(), 33);
                                    // Only the per-entity bold flag applies in this branch;
                                    // boldFirst is not consulted.
                                    if (bold) {
                                        to.setSpan(new StyleSpan(1), range.start, range.getEnd(), 33);
                                    }
                                }
                            }
                        }
                    } else if ("Hashtag".equals(typeName)) {
                        // Story metadata color applies only in story mode with a GraphQLStory
                        // unit; a metadata entry without a hex value gives opaque black.
                        if (isStory && callingFeedUnit instanceof GraphQLStory) {
                            // The hex value is prefixed with '#', so "FF0000" becomes "#FF0000".
                            // The value must be a format Color.parseColor accepts, and that parse
                            // failure is not caught here.
                            GraphQLTextFormatMetadata metadata = ((GraphQLStory) callingFeedUnit).getTextFormatMetadata();
                            if (metadata != null) {
                                String colorHex = metadata.AHY();
                                if (colorHex != null) {
                                    linkColor = Color.parseColor(StringConcat.concat("#", colorHex));
                                } else {
                                    linkColor = Color.BLACK;
                                }
                            }
                        }
                        Object target = GSTModelShape1S0000000.A29((GraphQLNode3) entityRange);
                        // A URL is taken from the target's first listed URL, or built by the click
                        // handler when that is empty. With no URL, the hashtag gets no span at
                        // all.
                        if (target != null && GSTModelShape1S0000000.A3Y((GraphQLNode3) target, 500, 1502368380, 1577040722) != null) {
                            String url = null;
                            ImmutableList targetUrls = GSTModelShape1S0000000.A1r((GraphQLNode3) target);
                            if (!targetUrls.isEmpty()) {
                                url = (String) targetUrls.get(0);
                            }
                            if (Strings.isNullOrEmpty(url)) {
                                url = ((FeedClickHandler) ServiceLocator.getService(12, 16890, storyTextBuilder.provider)).buildEntityUrl(target);
                            }
                            if (!StringUtil.isNullOrEmpty(url)) {
                                int start = range.start;
                                int end = range.getEnd();
                                EntityClickableSpan2 span = new HashtagLinkSpan(storyTextBuilder, url, (SecureContextHelper) ServiceLocator.getService(4, 17026, storyTextBuilder.provider), storyTextBuilder.context,
                                        tracking, "Hashtag", target, null);
                                span.linkColor = storyTextBuilder.resolveColor(linkColor);
                                span.logContext = logContext;
                                to.setSpan(span, start, end, 33);
                                // Underlining applies only in story mode, and never to the colour
                                // or bold spans.
                                if (isStory) {
                                    UnderlineSpan underline = new UnderlineSpan();
                                    char first = to.charAt(start);
                                    int underlineStart = start;
                                    // Leave the leading '#' without underline.
                                    if (first == '#') {
                                        underlineStart = start + 1;
                                    }
                                    to.setSpan(underline, underlineStart, end, 33);
                                }
                                // Bold starts one character after the range start, whether or not
                                // that character is '#'. For "#tag" at 0..4, the bold covers 1..4
                                // and leaves '#' plain.
                                if (boldFirst || bold) {
                                    to.setSpan(new StyleSpan(1), start + 1, end, 33);
                                }
                            }
                        }
                    } else if ("VideoTimeIndex".equals(typeName)) {
                        Object target = GSTModelShape1S0000000.A29((GraphQLNode3) entityRange);
                        if (target != null) {
                            // Both branches below use the target itself as the time-index model.
                            // The seconds value and video URL are only checked, not passed to the
                            // span.
                            GSTModelShape1S0000000 video = GSTModelShape1S0000000.A1Y((GraphQLNode3) target, 1656, 1502368380,
                                    1577040722);
                            if (video != null) {
                                GSTModelShape1S0000000 timeIndex;
                                if (GSTModelShape1S0000000.A4J(target, 1502368380)) {
                                    timeIndex = (GSTModelShape1S0000000) target;
                                } else {
                                    GSTModelShape1S0000000.A4J(target, 1577040722);
                                    timeIndex = (GSTModelShape1S0000000) target;
                                }
                                int seconds = timeIndex.A4U(127);
                                String videoUrl = video.A8i(231);
                                // A span is added only when seconds is zero or more, the video has
                                // the URL field set, and the feature flag is on.
                                if (seconds >= 0 && videoUrl != null
                                        && ((GatekeeperStore) ServiceLocator.getService(33, 41425, storyTextBuilder.provider)).isEnabled(284159331274436L)) {
                                    int end = range.getEnd();
                                    int start = range.start;
                                    to.setSpan(new VideoTimeIndexSpan(storyTextBuilder), start, end, 33);
                                }
                            }
                        }
                    } else if ("FamilyNonUserMember".equals(typeName)) {
                        // Requires an id on the target and a non-empty entity URL. The range is
                        // always bolded in this branch, whatever the bold flags say.
                        Object target = GSTModelShape1S0000000.A29((GraphQLNode3) entityRange);
                        if (target != null) {
                            String targetId = GSTModelShape1S0000000.A2w(target);
                            if (targetId != null) {
                                String url = ((FeedClickHandler) ServiceLocator.getService(12, 16890, storyTextBuilder.provider)).buildEntityUrl(target);
                                if (!StringUtil.isNullOrEmpty(url)) {
                                    EntityClickableSpan2 span = new HashtagLinkSpan(storyTextBuilder, url, (SecureContextHelper) ServiceLocator.getService(4, 17026, storyTextBuilder.provider),
                                            storyTextBuilder.context, tracking, "FamilyNonUserMember", target, targetId);
                                    int start = range.start;
                                    int end = range.getEnd();
                                    span.linkColor = storyTextBuilder.resolveColor(linkColor);
                                    to.setSpan(span, start, end, 33);
                                    to.setSpan(new StyleSpan(1), start, end, 33);
                                }
                            }
                        }
                    } else if ("Story".equals(typeName)) {
                        // A story link needs a target with an id. StoryLinkSpan takes the already
                        // resolved colour, tracking and log context directly.
                        Object target = GSTModelShape1S0000000.A29((GraphQLNode3) entityRange);
                        if (target != null && GSTModelShape1S0000000.A2w(target) != null) {
                            to.setSpan(new StoryLinkSpan(storyTextBuilder, target, storyTextBuilder.resolveColor(linkColor), tracking, logContext), range.start, range.getEnd(), 33);
                        }
                    } else {
                        // The profile field read depends on which type check succeeds. When a
                        // profile exists it becomes the link target, but the URL is still built
                        // from the entity itself, and the entity's first listed URL replaces the
                        // built one if present.
                        GSTModelShape1S0000000 entityModel;
                        Object profile;
                        if (GSTModelShape1S0000000.A4J(entity, 1502368380)) {
                            entityModel = (GSTModelShape1S0000000) entity;
                            profile = entityModel.A8h(123);
                        } else {
                            boolean isAlternateType = GSTModelShape1S0000000.A4J(entity, 1577040722);
                            entityModel = (GSTModelShape1S0000000) entity;
                            if (isAlternateType) {
                                profile = entityModel.A8h(126);
                            } else {
                                profile = entityModel.A8h(123);
                            }
                        }
                        Object linkTarget = entity;
                        if (profile != null) {
                            linkTarget = profile;
                        }
                        String url = ((FeedClickHandler) ServiceLocator.getService(12, 16890, storyTextBuilder.provider)).buildEntityUrl(entity);
                        ImmutableList entityUrls = GSTModelShape1S0000000.A1r((GraphQLNode3) entity);
                        if (!entityUrls.isEmpty()) {
                            url = (String) entityUrls.get(0);
                        }
                        if (!StringUtil.isNullOrEmpty(url)) {
                            // boldFirst is passed as isFirstBold and bold as hashtagColor, so
                            // either flag bolds the link inside applyLinkSpan.
                            applyLinkSpan(storyTextBuilder, logContext, url, range.start, range.getEnd(), to, boldFirst, linkColor, bold, tracking, linkTarget, callingFeedUnit, hostSession, isStory, suffixText);
                        }
                    }
                }
            }
            // Cleared after the first sorted entity whatever happened to it, so at most one entity
            // gets bolded through boldFirst.
            if (boldFirst) {
                boldFirst = false;
            }
        }
    }

    /**
     * A null URL adds nothing. Otherwise exactly one clickable span is chosen. A
     * CommerceStoryEvent covers a User on a story whose group-member action link has the checked
     * flag. An EntityLinkSpan covers typed entities other than ExternalUrl, OpenGraphObject and
     * InstantArticle. A PlainLinkSpan covers everything else, including a null entity. Colour, log
     * context, underline and bold are then applied the same way to whichever span was chosen.
     */
    public static void applyLinkSpan(StoryTextBuilder storyTextBuilder, LogContext logContext, String webURI, int start, int end, Spannable to, boolean isFirstBold, int defaultLinkColor, boolean hashtagColor, JsonNode tracking, Object entity, FeedUnit callingFeedUnit, HostSession hostSession, boolean isStory, String suffixText) {
        String linkUri = webURI;
        if (webURI == null) {
            return;
        }
        EntityClickableSpan2 spanToAdd;
        linkSpan: {
            if (entity != null && "User".equals(TreeJNI.A1d((GraphQLNode3) entity)) && (callingFeedUnit instanceof GraphQLStory)) {
                GraphQLStory graphQLStory = (GraphQLStory) callingFeedUnit;
                BaseModelWithTree actionLink = ActionLinkLookup.getActionLinkByType(graphQLStory, "GroupMemberProfileActionLink");
                // A missing action link or a false flag falls through to the normal entity
                // handling below.
                boolean isGroupMemberProfile = actionLink != null && actionLink.AHN(-1681020812, 230);
                if (isGroupMemberProfile) {
                    Context context = storyTextBuilder.context;
                    String entityType = TreeJNI.A1d((GraphQLNode3) entity);
                    String entityId = GSTModelShape1S0000000.A2w(entity);
                    GSTModelShape1S0000000.readText(entity);
                    spanToAdd = new CommerceStoryEvent(storyTextBuilder, webURI, context, tracking, entityType, null, entityId, graphQLStory, hostSession);
                    break linkSpan;
                }
            }
            if (entity != null && TreeJNI.A1d((GraphQLNode3) entity) != null && !"ExternalUrl".equals(TreeJNI.A1d((GraphQLNode3) entity))
                    && !"OpenGraphObject".equals(TreeJNI.A1d((GraphQLNode3) entity))
                    && !"InstantArticle".equals(TreeJNI.A1d((GraphQLNode3) entity))) {
                // With intent value propagation enabled, a Note's link is rebuilt from its id with
                // the note URL format instead of using the passed URL.
                if (FeedKitConfig.isIntentValuePropagationEnabled() && "Note".equals(TreeJNI.A1d((GraphQLNode3) entity))) {
                    linkUri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.NOTE_FORMAT, GSTModelShape1S0000000.A2w(entity));
                }
                String uri = null;
                // For a Page on a story, the labelled break stops scanning every attachment's
                // action links at the first MARKETPLACE destination.
                if ("Page".equals(TreeJNI.A1d((GraphQLNode3) entity)) && (callingFeedUnit instanceof GraphQLStory)) {
                    CommerceProfileUrlBuilder commerceProfileUrlBuilder = (CommerceProfileUrlBuilder) ServiceLocator.getService(29, 9581, storyTextBuilder.provider);
                    GraphQLStory graphQLStory2 = (GraphQLStory) callingFeedUnit;
                    SessionKey sessionKey = hostSession == null ? null : hostSession.getSessionKey();
                    boolean hasMarketplaceLink = false;
                    Iterator attachments = ((ImmutableList) graphQLStory2.AIq()).iterator();
                    attachmentLoop:
                    while (attachments.hasNext()) {
                        Iterator actionLinks = ((GraphQLStoryAttachment) attachments.next()).getActionLinks().iterator();
                        while (actionLinks.hasNext()) {
                            GraphQLStoryActionLink link = (GraphQLStoryActionLink) actionLinks.next();
                            if (GraphQLStoryActionLinkDestinationType.MARKETPLACE.equals(link.AHl())) {
                                hasMarketplaceLink = true;
                                break attachmentLoop;
                            }
                        }
                    }
                    // Marketplace ads link the page to its seller profile.
                    if (hasMarketplaceLink) {
                        GraphQLActor actor = AudienceValidator.getStoryActor(graphQLStory2);
                        if (actor != null) {
                            String pageId = actor.AHn();
                            if (pageId != null) {
                                GQLTypeModelWTreeShape1S0000000 sponsoredData = graphQLStory2.AId();
                                if (sponsoredData != null) {
                                    String adId = sponsoredData.AJK(23);
                                    // The ad id must be non-empty and equal a configured string
                                    // read from the gatekeeper store; otherwise no seller profile
                                    // URI is built.
                                    if (adId != null && !adId.isEmpty() && adId.equals(((GatekeeperStore) ServiceLocator.getService(1, 41425,
                                            commerceProfileUrlBuilder.injector)).getString(849600365724380L))) {
                                        String referralSurface = null;
                                        // referralSurface stays null without a session key. The
                                        // ordinal comparison picks "NEWSFEED" for one key and
                                        // "UNKNOWN" for every other key.
                                        if (sessionKey != null) {
                                            if (sessionKey.ordinal() != 23) {
                                                referralSurface = "UNKNOWN";
                                            } else {
                                                referralSurface = "NEWSFEED";
                                            }
                                        }
                                        FbReactNavigationUriMap resolver = (FbReactNavigationUriMap) ServiceLocator.getService(0, 41392, commerceProfileUrlBuilder.injector);
                                        Context context = commerceProfileUrlBuilder.context;
                                        Object[] args = {pageId, adId, referralSurface};
                                        // The three values fill the route's query placeholders in
                                        // order: page id, ad id, referral surface.
                                        uri = resolver.buildUriForRoute(context,
                                                new FormattedString("marketplace_ads_seller_profile?pageID=%s&adID=%s&referralSurface=%s",
                                                args));
                                    }
                                }
                            }
                        }
                    }
                }
                // For a User with a feed unit and the flag enabled, the seller profile URL becomes
                // the link. The viewer type is NEWSFEED only for the FEED session key, and null
                // otherwise or without a session.
                if ("User".equals(TreeJNI.A1d((GraphQLNode3) entity)) && callingFeedUnit != null
                        && ((GatekeeperStoreImpl) ServiceLocator.getService(28, 49377, storyTextBuilder.provider)).getBoolean(757, false)) {
                    uri = ((CommerceProfileUrlBuilder) ServiceLocator.getService(29, 9581, storyTextBuilder.provider))
                            .buildSellerProfileUrl((GraphQLStory) callingFeedUnit, hostSession == null || hostSession.getSessionKey() != SessionKey.FEED ? null : FeedViewerType.NEWSFEED, tracking);
                }
                // A special URI produces a span with no entity type, id or model; otherwise the
                // span carries the entity's type, id and the entity itself.
                if (uri != null) {
                    spanToAdd = new EntityLinkSpan(storyTextBuilder, uri, (SecureContextHelper) ServiceLocator.getService(4, 17026, storyTextBuilder.provider), storyTextBuilder.context, tracking, null, null, linkFunction, null);
                } else {
                    spanToAdd = new EntityLinkSpan(storyTextBuilder, linkUri, (SecureContextHelper) ServiceLocator.getService(4, 17026, storyTextBuilder.provider), storyTextBuilder.context, tracking, TreeJNI.A1d((GraphQLNode3) entity), GSTModelShape1S0000000.A2w(entity), linkFunction, entity);
                }
            } else {
                LinkSpanBuilder linkSpanBuilder = (LinkSpanBuilder) ServiceLocator.getService(6, 9623, storyTextBuilder.provider);
                // callingFeedUnit is cast to GraphQLStory for this span; a null unit passes
                // through the cast as null.
                spanToAdd = new PlainLinkSpan(storyTextBuilder, webURI, linkSpanBuilder, storyTextBuilder.context, tracking, suffixText, (GraphQLStory) callingFeedUnit);
            }
        }
        spanToAdd.logContext = logContext;
        // A colour of 0 becomes the theme colour here, so every chosen span gets a usable colour.
        spanToAdd.linkColor = storyTextBuilder.resolveColor(defaultLinkColor);
        // Text typed at either edge is not pulled into the
        // link.
        to.setSpan(spanToAdd, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Story mode underlines the whole link range, with the same edges as the span.
        if (isStory) {
            to.setSpan(new UnderlineSpan(), start, end, 33);
        }
        // Either flag makes the whole link bold, from start to end inclusive of the first
        // character.
        if (isFirstBold || hashtagColor) {
            to.setSpan(new StyleSpan(1), start, end, 33);
        }
    }
}
