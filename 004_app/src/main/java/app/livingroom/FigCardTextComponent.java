/*
 * Builds the text component for a card. It runs SpanApplier over the text and picks a style
 * resource from emphasis. It sets a bold ellipsis label and caps the line count from priority,
 * unless the card is expanded or accessibility is on. It then adds a white background, 12 dp
 * padding on all edges and a 48 dp minimum height. The constructor sets both emphasis and priority
 * to -1, and onCreateLayout rejects -1 with IllegalArgumentException. Callers must therefore set
 * emphasis to 0 or 1, and set priority to 0, 1 or 2 whenever the line cap is computed.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.drawable.ComparableDrawable;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class FigCardTextComponent extends Component {

    /**
     * Must be non-null, because onCreateLayout checks it with Preconditions.
     */
    @Comparable(type = 13)
    public CharSequence text;

    /**
     * When true, maxLines becomes Integer.MAX_VALUE and priority is never read.
     */
    @Comparable(type = 3)
    public boolean expanded;

    /**
     * Read only when the card is not expanded and accessibility is off: 0 gives 1 line, 1 gives 3
     * lines and 2 gives 10 lines.
     */
    @Comparable(type = 13)
    public Integer priority;

    /**
     * Must be non-null: 0 selects styleRes 172 and 1 selects styleRes 174.
     */
    @Comparable(type = 13)
    public Integer emphasis;

    public ScopeSnapshot injectorScope;

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        CharSequence charSequence = this.text;
        Integer num = this.emphasis;
        Integer num2 = this.priority;
        boolean bool = this.expanded;
        SpanApplier spanApplier = (SpanApplier) ServiceLocator.getInstance(0, 25117, this.injectorScope);
        Preconditions.checkNotNull(componentContext);
        Preconditions.checkNotNull(charSequence);
        // Priority is not checked here, so a null priority fails only later, on the unboxing path,
        // when the line cap is computed.
        Preconditions.checkNotNull(num);

        Spannable spannable;
        // A text that is already Spannable goes to SpanApplier as the caller's own object, while
        // any other text is first copied into a SpannableString.
        if(charSequence instanceof Spannable){
            spannable = (Spannable)charSequence;
        }else{
            spannable = new SpannableString(charSequence);
        }

        spanApplier.apply(spannable, 1);
        TextBuilderFactory textBuilderFactory = new TextBuilderFactory();
        com.facebook.litho.ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component component = componentContext.component;
        // The owner global key is recorded only when the context has a current component.
        if (component != null) {
            ((Component) textBuilderFactory).ownerGlobalKey = component.globalKey;
        }
        textBuilderFactory.text = spannable;
        int intValue = num.intValue();
        // -1 stands for an unset value; any other unknown value fails with a NullPointerException
        switch (intValue) {
            case 0:
                textBuilderFactory.styleRes = 172;
                break;
            case 1:
                textBuilderFactory.styleRes = 174;
                break;
            default:
                // Take emphasis -1: it skips the inner switch, keeps "null" as the label and
                // throws IllegalArgumentException with that label.
                String str = "null";
                if (intValue != -1) {
                    switch (intValue) {
                        case 0:
                            str = "PRIMARY";
                            break;
                        case 1:
                            str = "SECONDARY";
                            break;
                        default:
                            throw new NullPointerException();
                    }
                }
                throw new IllegalArgumentException(StringUtil2.format("Unhandled enum value ", str));
        }
        
        SpannableString spannableText = new SpannableString(componentContext.getResources().getString(2131822252));

        // Bold runs from index 1 to the end, so the first character of the ellipsis label stays in
        // the regular style.
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), 1, spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuilderFactory.ellipsisText = spannableText;
        textBuilderFactory.ellipsize = TextUtils.TruncateAt.END;
        int i;
        // With accessibility enabled, the line cap is lifted even for collapsed cards.
        if (!bool && !AccessibilityUtil.isAccessibilityEnabled(componentContext.context)) {
            int intValue2 = num2.intValue();
            switch (intValue2) {
                case 0:
                    i = 1;
                    break;
                case 1:
                    i = 3;
                    break;
                case 2:
                    i = 10;
                    break;
                default:
                    // For priority -1, the message reads "null", and like emphasis it ends in
                    // IllegalArgumentException.
                    String str2 = "null";
                    if (intValue2 != -1) {
                        switch (intValue2) {
                            case 0:
                                str2 = "HIGH";
                                break;
                            case 1:
                                str2 = "MEDIUM";
                                break;
                            case 2:
                                str2 = "LOW";
                                break;
                            default:
                                throw new NullPointerException();
                        }
                    }
                    throw new IllegalArgumentException(StringUtil2.format("Unhandled enum value ", str2));
            }
        } else {
            // Integer.MAX_VALUE works as "no line limit".
            i = Integer.MAX_VALUE;
        }
        textBuilderFactory.maxLines = i;
        // The color -1 is opaque white in ARGB.
        ColorDrawable colorDrawable = new ColorDrawable(-1);
        // The background setter takes a ComparableDrawable, so any other drawable is wrapped in
        // DrawableWrapper3 first.
        if (!((Object) colorDrawable instanceof ComparableDrawable)) {
            Component.getCommonProps(textBuilderFactory).background(new DrawableWrapper3(colorDrawable));
        }else{
            Component.getCommonProps(textBuilderFactory).background((ComparableDrawable) (Object) colorDrawable);
        }
        // 12 dp of padding goes on every edge, and the minimum height of 48 dp is converted
        // through the same resolver.
        int dipToPx = resourceResolver.dipToPx(12.0f);
        CommonProps asLayoutBuilder = Component.getCommonProps(textBuilderFactory);
        asLayoutBuilder.setPadding(YogaEdge.ALL, dipToPx);
        asLayoutBuilder.setMinHeight(resourceResolver.dipToPx(48.0f));
        return textBuilderFactory;
    }

    public FigCardTextComponent(Context context) {
        super("FigCardTextComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injectorScope = new ScopeSnapshot(1, serviceLocator);
        priority = Integer.valueOf(-1);
        // Emphasis and priority share the same boxed -1 until a caller replaces them.
        emphasis = priority;
    }
}
