/*
 * Button-like text view that shows two lines: an upper-cased title above a subtitle, each styled
 * by its own text appearance span. The formatter and locale come from the service locator when the
 * view is built. The spans are public and can be replaced before text is set, as
 * ReactionEventRowComponentView does with themed styles. Repeated calls with the same text skip
 * the span rebuild by comparing against the last joined string.
 */
package app.livingroom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;

public class EventDateTextView extends ColorableButton {
    public MetricAffectingSpan subtitleSpan;
    public MetricAffectingSpan titleSpan;
    public LocaleProvider localeProvider;
    public EventTicketDateFormatter textFormatter;
    /**
     * Last joined text set by setEventStartDate. It starts as null, so the first successful call
     * always builds spans.
     */
    private String lastText;

    public EventDateTextView(Context context) {
        super(context);
        initDependencies();
    }

    public EventDateTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initDependencies();
    }

    private void initDependencies() {
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.textFormatter = EventTicketDateFormatter.getInstance(serviceLocator);
        this.localeProvider = LocaleProvider.getInstance(serviceLocator);
        this.subtitleSpan = new TextAppearanceSpan(getContext(), 2132412011);
        this.titleSpan = new TextAppearanceSpan(getContext(), 2132412012);
    }

    /**
     * Returns false and leaves the shown text unchanged when either part is null or empty.
     * ReactionEventRowComponentView uses that result to hide the view.
     */
    public final boolean setEventStartDate(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return false;
        }
        // The title is upper-cased with the locale from LocaleProvider, so casing follows that
        // locale rather than the device default.
        String title = str2.toUpperCase(this.localeProvider.getSupportedLocale());
        String format = StringUtil2.format(title, "\n", str);
        // Equal text means the spans are already in place, so nothing is rebuilt or set.
        if (!format.equals(this.lastText)) {
            this.lastText = format;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
            // The offsets assume the text is upper(str2), a newline, then str. For example, str2
            // "sat" and str "12" give title 0–3 and subtitle 4–6.
            spannableStringBuilder.setSpan(this.titleSpan, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(this.subtitleSpan, title.length() + 1, format.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(spannableStringBuilder);
        }
        return true;
    }

    public EventDateTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initDependencies();
    }
}
