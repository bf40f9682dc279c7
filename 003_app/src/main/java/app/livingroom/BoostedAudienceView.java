package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * The line of a boost card that names the audience the boost reaches.
 */
public class BoostedAudienceView extends TextView {
    public BoostedAudienceView(Context context) {
        super(context);
    }

    public BoostedAudienceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Shows text with each ranged entity in bold. Ranges count code points; a range that runs
     * past the text is cut at its end.
     */
    public void setTextWithEntities(String text, List<RangedValue<?>> entities) {
        if (text == null) {
            setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int codePoints = text.codePointCount(0, text.length());
        for (RangedValue<?> entity : entities) {
            int start = Math.max(0, Math.min(entity.range.start, codePoints));
            int end = Math.max(start, Math.min(entity.range.start + entity.range.length, codePoints));
            if (end > start) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), text.offsetByCodePoints(0, start), text.offsetByCodePoints(0, end), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
    }

    /**
     * Shows the model's text with its entities in bold. A range that does not lie within the text
     * throws RangeNotFoundException before anything is shown.
     */
    public void setLinkableTextWithEntities(LinkableTextModel model) {
        String text = model.getText();
        List<RangedValue<?>> entities = new ArrayList<>();
        for (Object item : model.getRanges()) {
            GSTModelShape1S0000000 range = (GSTModelShape1S0000000) item;
            CodePointRange codePointRange = new CodePointRange(range.getIntValue(-1019779949), range.getIntValue(-1106363674));
            if (text != null) {
                CodePointRanges.toCharRangeFromCodePoints(text, codePointRange);
            }
            entities.add(new RangedValue<>(codePointRange, range));
        }
        setTextWithEntities(text, entities);
    }
}
