/*
 * Base for tag handlers that mark a tag's opening with a zero-length TagMarkerSpan and, when the
 * tag closes, replace that marker with a styling span over the text in between. Subclasses pass a
 * tag name for the default start and end matching, or pass null and match their own tags.
 * applySpan picks the styling from the handler's runtime class.
 */
package app.livingroom;

import android.text.Editable;
import android.text.style.BackgroundColorSpan;
import android.text.style.TypefaceSpan;

import org.xml.sax.Attributes;

public abstract class TagSpanHandler extends TagHandlerBase {
    private final String tagName;

    public TagSpanHandler(String name) {
        // With a null name, equalsIgnoreCase(null) is false, so the default start and end handlers
        // never match.
        this.tagName = name != null ? name.toLowerCase() : null;
    }

    public static final void pushSpan(Editable out, Object tag) {
        int position = out.length();
        // Flag 17 is Spanned.SPAN_MARK_MARK, so text appended here lands after the marker and its
        // start stays where the tag opened.
        out.setSpan(new TagMarkerSpan(tag), position, position, 17);
    }

    @Override
    public boolean handleEndTag(String tag, Editable out) {
        if (!tag.equalsIgnoreCase(this.tagName)) {
            return false;
        }
        popSpan(out, this);
        return true;
    }

    @Override
    public boolean handleStartTag(String tag, Attributes attrs, Editable out) {
        if (!tag.equalsIgnoreCase(this.tagName)) {
            return false;
        }
        pushSpan(out, this);
        return true;
    }

    // Replaces the last open marker for the tag with the styling span.
    public final void popSpan(Editable out, Object tag) {
        TagMarkerSpan[] allSpans = out.getSpans(0, out.length(), TagMarkerSpan.class);
        TagMarkerSpan targetSpan = null;
        // Markers are compared with ==, so the key must be the same object given to pushSpan;
        // handlers pass themselves or a string literal.
        int i = allSpans.length - 1;
        while (true) {
            if (i < 0) {
                break;
            } else if (allSpans[i].tag == tag) {
                targetSpan = allSpans[i];
                break;
            } else {
                i--;
            }
        }
        // A close with no matching marker changes nothing.
        if (targetSpan != null) {
            int spanStart = out.getSpanStart(targetSpan);
            int endPosition = out.length();
            out.removeSpan(targetSpan);
            applySpan(tag, spanStart, endPosition, out);
        }
    }

    private final void applySpan(Object tag, int start, int end, Editable out) {
        // A handler that is none of pre/code, list or styled gets a quote block span, which covers
        // blockquote.
        if (!(this instanceof PreCodeTagHandler)) {
            if (!(this instanceof ListTagHandler)) {
                if (!(this instanceof StyledTagHandler)) {
                    QuoteBlockSpan quoteSpan = new QuoteBlockSpan();
                    ParagraphUtils.startParagraph(out);
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the end is read after
                    // startParagraph, so it covers any text that call added.
                    out.setSpan(quoteSpan, start, out.length(), 33);
                    return;
                }
                StyledTagHandler baseStyled = (StyledTagHandler) this;
                StyledTextSpan styledSpan = new StyledTextSpan(baseStyled.payload);
                styledSpan.underlined = false;
                styledSpan.bold = false;
                styledSpan.textColor = -13215591;
                out.setSpan(styledSpan, start, end, 33);
                return;
            }
            ListTagHandler baseListHandler = (ListTagHandler) this;
            // An li outside any list, at depth -1, gets no span.
            if (baseListHandler.listDepth >= 0) {
                int depthClamped = Math.min(99, baseListHandler.listDepth);
                int[] counts = baseListHandler.itemCounts;
                if (depthClamped >= counts.length) {
                    depthClamped = counts.length - 1;
                }
                // The count rises on close, so the first item of a list is numbered 1.
                counts[depthClamped]++;
                ParagraphUtils.startParagraph(out);
                ListItemSpan listSpan = new ListItemSpan();
                listSpan.markerStyle = baseListHandler.markerStyles[depthClamped];
                listSpan.itemNumber = baseListHandler.itemCounts[depthClamped];
                out.setSpan(listSpan, start, out.length(), 33);
                return;
            }
            return;
        }
        PreCodeTagHandler baseCodeHandler = (PreCodeTagHandler) this;
        if (tag.equals("pre")) {
            ParagraphUtils.startParagraph(out);
            BlockStyleSpan form = new QuoteBlockSpan();
            form.setColor(-7829368);
            out.setSpan(form, start, out.length(), 33);
            return;
        }
        if (tag.equals("code")) {
            // Inline code gets a background only outside pre; code inside pre relies on the block
            // color and still gets monospace.
            if (!baseCodeHandler.insidePre) {
                out.setSpan(new BackgroundColorSpan(-1118482), start, end, 33);
            }
            out.setSpan(new TypefaceSpan("monospace"), start, end, 33);
        }
    }
}
