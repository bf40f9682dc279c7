/*
 * Renders an editable amount field with an optional label, prefix and hint, and checks each edit
 * against a locale-aware parse and an optional minimum and maximum. A text change reaches
 * dispatchOnEvent, which writes the raw value into the model, validates it and queues a state
 * update carrying the normalized text and an error or null. AmountFormFieldState keeps that text
 * and error between renders, and render reads both to restore the typed text, place the cursor and
 * show the error below the field. initState seeds the text from the props, while transferState and
 * makeShallowCopy carry or reset that state across component copies.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Locale;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AmountValidatingFormFieldComponent extends Component {
    /**
     * Keyed props read by render and the event handler; keys such as 48, 53, 55 and 69 steer
     * parsing, limits and style.
     */
    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public ComponentProps2 props;
    /**
     * Passed with the props to ModelTreeUtil.getModel to find the model each typed value is
     * written to.
     */
    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public TemplateContext state;
    /**
     * Per-instance state holding the current text and error; makeShallowCopy gives each copy its
     * own rather than sharing it.
     */
    @com.facebook.litho.annotations.Comparable(
        type = 14
    )
    private AmountFormFieldState formState;

    /**
     * Returns the style of the typeface resolved for the default family, or the platform default
     * typeface's style when the resolver returns null.
     */
    private static int getTextStyle(ComponentContext context) {
        Typeface typeface = FontResolver.resolve(context.androidContext, FontFamily.DEFAULT, 2, null);
        if (typeface != null) {
            return typeface.getStyle();
        }
        return Typeface.DEFAULT.getStyle();
    }

    /**
     * Builds a text component for the given string, choosing between two text resources by whether
     * the string under key 69 equals p2p_style; render uses it for both the top label and the
     * error line.
     */
    private static ComponentBuilderCBuilderShape0_0S0300000 createErrorText(ComponentContext context, ComponentProps2 props, String errorText) {
        String style = props.getString(69);
        ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(context);
        text.A2l(errorText, 6);
        text.A29("p2p_style".equals(style) ? 2132082711 : 2132082712, 62);

        return text;
    }

    /**
     * When key 48 is -1 the string is parsed with plain BigDecimal syntax, so bad input throws
     * NumberFormatException; otherwise the default locale's number format must consume the whole
     * string and the result is truncated to key 48 places. With 2 places and a locale using a dot,
     * "12.349" becomes 12.34 because rounding is DOWN.
     */
    private static BigDecimal parseAmount(String amount, ComponentProps2 props) throws ParseException {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        int maxDecimalPlaces = props.getInt(48, -1);
        if (maxDecimalPlaces == -1) {
            return new BigDecimal(amount);
        }

        // Parsing straight to BigDecimal keeps every decimal digit until setScale truncates them.
        if (format instanceof DecimalFormat) {
            ((DecimalFormat) format).setParseBigDecimal(true);
        }
        ParsePosition position = new ParsePosition(0);
        Number parsed = format.parse(amount, position);
        // A partial parse is rejected: "12.3x" stops at index 4 while its length is 5, so a
        // ParseException at 4 is thrown instead of accepting 12.3.
        if (parsed == null || position.getIndex() != amount.length()) {
            throw new ParseException(amount, position.getIndex());
        }

        return (new BigDecimal(parsed.toString())).setScale(maxDecimalPlaces, RoundingMode.DOWN);
    }

    /**
     * Queues update type 0 with the text and error, the only type AmountFormFieldState applies;
     * nothing is queued when the context has no state holder.
     */
    private static void updateAmountState(ComponentContext context, String amount, String errorMsg) {
        if (context.stateHolder != null){
            context.updateState(new StateUpdate(0, amount, errorMsg),
                    "updateState:FBAmountValidatingFormFieldComponent.updateState");
        }
    }

    public AmountValidatingFormFieldComponent() {
        super("FBAmountValidatingFormFieldComponent");
        // Each component starts with its own empty state container, whose text initState fills.
        this.formState = new AmountFormFieldState();
    }

    public final Component render(ComponentContext context) {
        float textSize;
        ComponentBuilderCBuilderShape0_0S0300000 label;
        ComponentProps2 spec$props = props;
        AmountFormFieldState spec$state = formState;
        // Text and error kept from the last edit; the error stays null until an update sets it.
        String currentText = spec$state.text;
        String currentError = spec$state.errorMessage;

        FlexBoxBuilder container = ContainerFactory.create(context);

        String text = spec$props.getString(62);
        String style = spec$props.getString(69);

        // Optional label above the amount field
        if (!StringUtil.isNullOrEmpty(text)) {
            // The top label reuses createErrorText, so it follows the same key 69 style choice as
            // the error line.
            ComponentBuilderCBuilderShape0_0S0300000 text$iv =
                    createErrorText(context, spec$props, text);
            ((LayoutBuilder)container).addChild(text$iv);
        }

        boolean isP2P = "p2p_style".equals(style);
        if (isP2P) {
            ((LayoutBuilder)container).setAlignContent(YogaAlign.A03);
        }

        String editTextStyle = spec$props.getString(69);
        // Text changes are routed to dispatchOnEvent under id 378110312, with the context as
        // params[0], which that handler reads back.
        ComponentBuilderCBuilderShape0_0S0200000 amountEditText = ComponentBuilder5.create(context);

        ((ComponentBuilder5) amountEditText.A01).eventHandler =
                ComponentUtils.newEventHandler(context, 378110312, new Object[]{context});

        ((ComponentBuilder5) amountEditText.A01).textSize =
                ((LayoutBuilder2) amountEditText).resourceResolver.getDimension(2132082711);

        amountEditText.A0F(1.0F);

        // In p2p style the dimension-resource text size is replaced by 70dp converted to pixels,
        // and the resolved typeface style is applied only on API 16 and up.
        if ("p2p_style".equals(editTextStyle)){
            textSize = (float)70;
            textSize = ((LayoutBuilder2) amountEditText).resourceResolver.dpToPx(textSize);
            ((ComponentBuilder5) amountEditText.A01).textSize = textSize;
            if (Build.VERSION.SDK_INT >= 16) {
                int textStyle = getTextStyle(context);
                ((ComponentBuilder5) amountEditText.A01).textStyle = textStyle;
            }

            amountEditText.A0W(0);
        }

        int textColor = spec$props.getInt(54, -1);
        if (textColor != -1) {
            ((ComponentBuilder5) amountEditText.A01).textColor = textColor;
        }

        spec$props.getString(63);

        ((ComponentBuilder5) amountEditText.A01).inputType = 8194;

        String hintText = spec$props.getString(58);
        if (!StringUtil.isNullOrEmpty(hintText)) {
            ((ComponentBuilder5) amountEditText.A01).hint = hintText;
        }

        // Restores the text kept in state and puts the cursor at its end, so typing continues
        // after the restored characters.
        if (!StringUtil.isNullOrEmpty(currentText)) {
            ComponentBuilder5 textLayout =
                    (ComponentBuilder5) amountEditText.A01;
            textLayout.text = currentText;
            textLayout.cursorPosition = currentText.length();

            NumberFormat number = NumberFormat.getNumberInstance(Locale.getDefault());
            if (number instanceof DecimalFormat) {
                int maxDecimalPlaces = spec$props.getInt(48, -1);

                // Caps the length so at most maxDecimalPlaces digits follow the separator. For
                // example, "123.4" with 2 places has its separator at 3, giving a limit of 3 + 2 +
                // 1 = 6, which allows "123.45". The cap is added only once the text holds a
                // separator and places are set, and is rebuilt on every render.
                int indexOfDecimalSeparator =
                        currentText.indexOf(((DecimalFormat) number).getDecimalFormatSymbols().getDecimalSeparator());
                if (indexOfDecimalSeparator != -1 && maxDecimalPlaces != -1) {
                    InputFilter.LengthFilter filter =
                            new InputFilter.LengthFilter(indexOfDecimalSeparator + maxDecimalPlaces + 1);

                    ComponentBuilder5 lengthFilter =
                            (ComponentBuilder5) amountEditText.A01;
                    if (lengthFilter.filters == null) {
                        lengthFilter.filters = new ArrayList<>();
                    }
                    lengthFilter.filters.add(filter);
                }
            }
        }

        // The field stays disabled unless key 67 is present and true.
        boolean isEnabled = spec$props.getBoolean(67, false);
        ComponentBuilder5 enabledEditText = (ComponentBuilder5) amountEditText.A01;
        enabledEditText.enabled = isEnabled;

        // Three layouts: with no key 59 string the field is added alone; in p2p style a row holds
        // a non-focusable 35dp edit text showing that string before the field; otherwise a row
        // holds a plain text label followed by the field.
        String labelText = spec$props.getString(59);
        if (StringUtil.isNullOrEmpty(labelText)) {
            ((LayoutBuilder)container).addChild(amountEditText);
        } else if (isP2P) {
            String labelHint = spec$props.getString(59);

            ComponentBuilderCBuilderShape0_0S0200000 labelEditText = ComponentBuilder5.create(context);

            ((ComponentBuilder5) labelEditText.A01).hint = labelHint;
            textSize = (float)35;
            textSize = ((LayoutBuilder2) labelEditText).resourceResolver.dpToPx(textSize);
            ((ComponentBuilder5) labelEditText.A01).textSize = textSize;
            ((ComponentBuilder5) labelEditText.A01).focusable = false;

            if (Build.VERSION.SDK_INT >= 16) {
                int textStyle = getTextStyle(context);
                ((ComponentBuilder5) labelEditText.A01).textStyle = textStyle;
            }

            ((ComponentBuilder5) labelEditText.A01).gravity = 48;
            labelEditText.A1M(YogaEdge.VERTICAL, DensityUtil.toPixels(context.androidContext, 21.0F));

            // The prefix shows the key 59 string as text only once the amount has text; before
            // that it appears only as a hint.
            if (!StringUtil.isNullOrEmpty(currentText)) {
                ((ComponentBuilder5) labelEditText.A01).text = labelHint;
            }

            labelEditText.A0W(0);

            FlexLayoutBuilder row = RowFactory.create(context);
            row.applyAlignContent(YogaAlign.A05);
            row.attachChild(labelEditText);
            row.attachChild(amountEditText);
            ((LayoutBuilder)container).addChild(row);
        } else {
            FlexLayoutBuilder row = RowFactory.create(context);
            row.applyAlignContent(YogaAlign.A03);

            label = TextComponent.create(context);

            label.A2l(labelText, 6);
            label.A29(2132082711, 62);

            row.attachChild(label);
            row.attachChild(amountEditText);
            ((LayoutBuilder)container).addChild(row);
        }

        // Error text is always the last component
        label = null;

        // A stored error takes precedence over the key 70 hint; when neither exists, label stays
        // null.
        if (!StringUtil.isNullOrEmpty(currentError)) {
            label = createErrorText(context, spec$props, currentError);
            label.A29(Color.RED, 48);
        } else {

            String errorStyle = spec$props.getString(69);

            String hintProps = spec$props.getString(70);

            boolean z = StringUtil.isNullOrEmpty(hintProps);
            if (!z) {
                ComponentBuilderCBuilderShape0_0S0300000 hintLabel = TextComponent.create(context);
                String hint = spec$props.getString(70);
                hintLabel.A2l(hint, 6);
                hintLabel.A29("p2p_style".equals(errorStyle) ? 2132082711 : 2132082712, 62);
                hintLabel.A29(Color.LTGRAY, 48);
                hintLabel.A0W(0);
                label = hintLabel;
            }
        }

        ((LayoutBuilder)container).addChild(label);

        return ((LayoutBuilder2) container).getYogaNode();
    }

    /**
     * Seeds only the text, from key 51; the error stays null until the first edit.
     */
    public final void initState(ComponentContext context) {
        StateHolder5 textHolder = new StateHolderImpl();
        textHolder.set(this.props.getString(51));
        this.formState.text = (String) textHolder.value;
    }

    /**
     * Copies both text and error into the new container, so a typed amount and its error survive
     * when state moves between component instances.
     */
    public final void transferState(StateContainer from, StateContainer to) {
        AmountFormFieldState fromState = (AmountFormFieldState)from;
        AmountFormFieldState toState = (AmountFormFieldState)to;
        toState.errorMessage = fromState.errorMessage;
        toState.text = fromState.text;
    }

    public final boolean supportsStateCopy() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy receives a fresh state container instead of sharing this one's, so an update to
        // one never changes the other's fields.
        AmountValidatingFormFieldComponent cloned = (AmountValidatingFormFieldComponent)super.makeShallowCopy();
        cloned.formState = new AmountFormFieldState();
        return cloned;
    }

    public final StateContainer getStateHolder() {
        return this.formState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object onChanged) {
        // Dispatches by handler id: one id forwards error events, 378110312 handles text changes
        // from the amount field, and any other id returns null.
        switch(eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchError((ComponentContext) eventHandler.params[0], (ErrorEvent) onChanged);
                return null;
            case 378110312: {
                EditTextEvent event = (EditTextEvent) onChanged;
                HasEventDispatcher holder = eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                String value = event.text;

                // The holder is cast to this component to reach its props and model.
                AmountValidatingFormFieldComponent component = (AmountValidatingFormFieldComponent) (Object) holder;
                ComponentProps2 props = component.props;
                // The raw text is written to the model before validation, so the model holds even
                // text that later fails to parse.
                ModelTreeUtil.setValue(ModelTreeUtil.getModel(props, component.state), value);

                // Clearing the field resets state to empty text with no error and skips every
                // check.
                if (StringUtil.isEmpty(value)) {
                    updateAmountState(componentContext, "", null);
                    return null;
                }

                String normalized = StringUtil.normalize(value, true, true).toString();

                BigDecimal amount;
                try {
                    amount = parseAmount(normalized, props);
                } catch (ParseException | NumberFormatException e) {
                    // An unparseable entry keeps the normalized text on screen, paired with a
                    // fixed error message.
                    updateAmountState(componentContext, normalized, "Please enter a valid amount");
                    return null;
                }

                // Maximum check from key 53, parsed with the same decimal places: with a maximum
                // of "100", 150.5 fails while 100.00 passes because compareTo ignores scale. A
                // custom message under key 71 replaces the formatted one.
                if (!StringUtil.isNullOrEmpty(props.getString(53))) {
                    try {
                        if (parseAmount(props.getString(53), props).compareTo(amount) < 0) {
                            String errorFormat = componentContext.
                                    getAndroidContext().
                                    getString(2131827864,
                                            StringFormatter.format(props.getString(59), props.getString(53)));
                            updateAmountState(componentContext, normalized,
                                    !StringUtil.isNullOrEmpty(props.getString(71)) ? props.getString(71) : errorFormat);
                            return null;
                        }
                    } catch (NumberFormatException | ParseException e) {
                        // An unparseable limit is logged and its check skipped, so the entry is
                        // judged by the remaining rules.
                        Logger2.logException("FBAmountValidatingFormFieldComponent", e, "Could not parse maxAmount: %s",
                                new Object[]{props.getString(53)});
                    }
                }

                // The minimum check from key 55 runs only after the maximum passes, so at most one
                // error is reported; with a minimum of "10" an entry of 5 fails, and key 72
                // overrides the message.
                if (!StringUtil.isNullOrEmpty(props.getString(55))) {
                    try {
                        if (parseAmount(props.getString(55), props).compareTo(amount) > 0) {
                            String errorFormat = componentContext.
                                    getAndroidContext().
                                    getString(2131827865,
                                            StringFormatter.format(props.getString(59), props.getString(55)));
                            updateAmountState(componentContext, normalized,
                                    !StringUtil.isNullOrEmpty(props.getString(72)) ? props.getString(72) : errorFormat);
                            return null;
                        }
                    } catch (NumberFormatException | ParseException e) {
                        Logger2.logException("FBAmountValidatingFormFieldComponent", e, "Could not parse minAmount: %s",
                                new Object[]{props.getString(55)});
                    }
                }
                // An entry that passes every check stores the normalized text and clears the
                // error.
                updateAmountState(componentContext, normalized, null);
                return null;
            }
            default:
                return null;
        }
    }
}
