/*
 * Turns an HTML fragment into styled text with extra tag support, then copies the spans of an
 * existing styled text onto the result. fromHtmlWithTags builds the handler chain and parses;
 * mergeSpans moves each base span to where its covered text appears in the parsed output.
 */
package app.livingroom;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Arrays;

public final class HtmlSpanUtils {
    public static SpannableStringBuilder fromHtmlWithTags(Spanned base, String html) {
        // Handlers are tried in this order, so pre and code handling, including raw text capture
        // inside pre, comes before list, blockquote and styled tags.
        CompositeTagHandler tag = new CompositeTagHandler();
        PreCodeTagHandler preCodeTagHandler = new PreCodeTagHandler();
        tag.handlers.add(preCodeTagHandler);
        ListTagHandler listTagHandler = new ListTagHandler();
        tag.handlers.add(listTagHandler);
        BlockquoteTagHandler blockquoteTagHandler = new BlockquoteTagHandler();
        tag.handlers.add(blockquoteTagHandler);
        StyledTagHandler styledTagHandler = new StyledTagHandler();
        tag.handlers.add(styledTagHandler);
        TagContentHandler contentHandler = new TagContentHandler();
        contentHandler.tagHandler = tag;
        Html.TagHandler tagHandler = new HtmlTagHandlerAdapter(contentHandler);
        // The wrapper tag makes Html call the tag handler, which then takes over the SAX events.
        return mergeSpans(base, Html.fromHtml(StringUtil.concat("<", "fbhtml>", html, "</fbhtml", ">"), null, tagHandler));
    }

    // Copies the spans of base onto the same text found in withSpans.
    public static SpannableStringBuilder mergeSpans(Spanned base, Spanned withSpans) {
        if (withSpans == null) {
            return new SpannableStringBuilder();
        }
        if (base == null) {
            return new SpannableStringBuilder(withSpans);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(withSpans);
        Object[] spansInBase = base.getSpans(0, base.length(), Object.class);
        // Sorting by start lets the search position only move forward, so repeated text maps to
        // successive occurrences.
        Arrays.sort(spansInBase, new SpanStartComparator(base));
        int n = spansInBase.length;
        String baseText = base.toString();
        String withSpansText = withSpans.toString();
        int lastEnd = 0;
        for (int i = 0; i < n; i++) {
            int startIndex = base.getSpanStart(spansInBase[i]);
            int endIndex = base.getSpanEnd(spansInBase[i]);
            // Example: base "Bob and Bob" with spans on both words and output "\nBob and Bob": the
            // first span is found at 1 and set to [1,4), then lastEnd becomes 8 - 0 + 1 = 9, so
            // the second is found at 9 and not again at 1.
            int newStartIndex = withSpansText.indexOf(baseText.substring(startIndex, endIndex), lastEnd);
            // A span whose text no longer appears after lastEnd is dropped, and lastEnd stays
            // unchanged.
            if (newStartIndex != -1) {
                Object span = spansInBase[i];
                builder.setSpan(span, newStartIndex, endIndex + newStartIndex - startIndex, base.getSpanFlags(span));
            }
            if (i < n - 1 && newStartIndex != -1) {
                lastEnd = base.getSpanStart(spansInBase[i + 1]) - startIndex + newStartIndex;
            }
        }
        return builder;
    }
}
