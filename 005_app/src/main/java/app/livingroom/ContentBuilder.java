package app.livingroom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.facebook.graphql.enums.GraphQLInlineStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts together what a rich document text view shows: its text with inline styles and links, the
 * icons before it and the style elements it is drawn with. Ranges are read by offset, length, and
 * style or url, each under a key of its own.
 */
public final class ContentBuilder {
    /** The link colour of article text. */
    private static final int LINK_COLOR = 2131099772;

    public final Context context;
    public CharSequence text;
    /** The icon model the text carries, when it has one. */
    public GSTModelShape1S0000000 iconModel;
    public final List<Integer> iconResources = new ArrayList<>();
    public final List<GSTModelShape1S0000000> elements = new ArrayList<>();
    private GSTModelShape1S0000000 iconShape;

    public ContentBuilder(Context context) {
        this.context = context;
    }

    /** The icon shown is shape; tinted is not needed by a shape already picked for its variant. */
    public static void applyIcon(ContentBuilder builder, GSTModelShape1S0000000 shape, boolean tinted) {
        builder.iconShape = shape;
    }

    /** Sets each inline-style range of ranges (a list of range models) on the text. */
    public static void applyMarkup(SpannableStringBuilder text, Object ranges) {
        if (!(ranges instanceof List)) {
            return;
        }
        for (Object range : (List) ranges) {
            if (!(range instanceof GSTModelShape1S0000000)) {
                continue;
            }
            GraphQLInlineStyle style = ((GSTModelShape1S0000000) range).getEnumValue("inline_style".hashCode(), GraphQLInlineStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            Object span = InlineStyleMapper.spanFor(style);
            setSpan(text, span, (GSTModelShape1S0000000) range);
        }
    }

    /** Sets a link on each range of spans that names a url. */
    public static void applyLinks(ContentBuilder builder, SpannableStringBuilder text, ImmutableList spans) {
        for (Object range : spans) {
            if (!(range instanceof GSTModelShape1S0000000)) {
                continue;
            }
            String url = GSTModelShape1S0000000.A3O(range, "url".hashCode());
            if (url != null) {
                setSpan(text, new LinkSpan(url, builder.context, ColorResolver.getColor(builder.context, LINK_COLOR)), (GSTModelShape1S0000000) range);
            }
        }
    }

    private static void setSpan(SpannableStringBuilder text, Object span, GSTModelShape1S0000000 range) {
        int offset = GSTModelShape1S0000000.A0I(range, "offset".hashCode());
        int length = GSTModelShape1S0000000.A0I(range, "length".hashCode());
        if (span != null && offset >= 0 && length > 0 && offset + length <= text.length()) {
            text.setSpan(span, offset, offset + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public RenderedContent build() {
        RenderedContent content = new RenderedContent();
        content.text = this.text;
        content.iconResources = new ArrayList<>(this.iconResources);
        content.iconShape = this.iconShape;
        content.elements = new ArrayList<>(this.elements);
        return content;
    }
}
