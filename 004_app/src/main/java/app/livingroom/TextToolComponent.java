/*
 * Builds the text tool's row of controls: a color picker opener paired with a close icon, a text
 * blocking button, a text alignment button and, unless hideFontPill is set, a font pill.
 * onCreateLayout reads the props and looks up InspirationExperiments through the scope built in
 * the constructor. For each control it then either wraps the builder in a shaped dark-mode
 * background (when isConfigFlagTwelve is true) or puts the click handler and content description
 * on the builder itself. Every click handler is created with an integer id and the context as its
 * only argument. dispatchOnEvent routes those ids back to the matching TextToolListener method of
 * the component that owns the handler.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.view.View;

import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;
import com.facebook.litho.EventHandler;

public final class TextToolComponent extends Component {
    /**
     * Receives every tap that dispatchOnEvent routes, and is also handed to the close icon as its
     * listener.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TextToolListener controller;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public InspirationFont font;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer selectedColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String alignmentLabel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String blockingLabel;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideFontPill;
    /**
     * Built once per instance from the context's ServiceLocator; onCreateLayout passes it to
     * ServiceLocator.lookup to obtain InspirationExperiments.
     */
    public ScopeSnapshot scope;

    public TextToolComponent(Context context) {
        super("TextToolComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        scope = new ScopeSnapshot(1, serviceLocator);
    }

    public final Component onCreateLayout(ComponentContext c) {
        // The local names do not match the fields they read: background holds blockingLabel and
        // feeds the blocking button, and blockingContentDescription holds alignmentLabel and feeds
        // the alignment button.
        String background = this.blockingLabel;
        String blockingContentDescription = this.alignmentLabel;
        InspirationFont font = this.font;
        TextToolListener controller = this.controller;
        Integer selectedColor = this.selectedColor;
        boolean hideFontPill = this.hideFontPill;
        // isConfigFlagTwelve is asked once per control below to decide whether that control is
        // wrapped in a themed background.
        InspirationExperiments inspirationExperiments = (InspirationExperiments) ServiceLocator.lookup(0, 18118, this.scope);
        ComponentBuilderCBuilderShape0_0S0300000 blockingButton = TextBlockingButtonComponent.create(c);
        blockingButton.transitionKey("textBlockingIcon");
        // Every transition key in this layout gets this key type, so the transitions in
        // TextToolRootComponent, created with Transition.APPEARING, can match these icons by key.
        Integer keyType = Transition.APPEARING;
        blockingButton.transitionKeyType(keyType);
        ((TextBlockingButtonComponent) blockingButton.A00).label = background;
        ((BitSet) blockingButton.A02).set(0);
        ((TextBlockingButtonComponent) blockingButton.A00).font = font;
        ((BitSet) blockingButton.A02).set(1);
        blockingButton.marginDip(YogaEdge.ALL, 6.0F);
        blockingButton.paddingDip(YogaEdge.VERTICAL, 14.0F);
        blockingButton.testKey("inspiration_text_blocking_button_test_key");
        ComponentBuilderCBuilderShape0_0S0300000 alignmentButton = TextAlignmentButtonComponent.create(c);
        alignmentButton.transitionKey("textAlignmentIcon");
        alignmentButton.transitionKeyType(keyType);
        ((TextAlignmentButtonComponent) alignmentButton.A00).alignmentLabel = blockingContentDescription;
        ((BitSet) alignmentButton.A02).set(0);
        alignmentButton.clickHandler(ComponentUtils.newEventHandler(c, 1552440415, new Object[]{c}));
        alignmentButton.marginDip(YogaEdge.ALL, 6.0F);
        alignmentButton.paddingDip(YogaEdge.VERTICAL, 14.0F);
        alignmentButton.testKey("inspiration_text_alignment_button_test_key");
        ComponentBuilderCBuilderShape0_0S0100000 colorPickerOpener = ButtonComponentBuilder2.create(c);
        colorPickerOpener.transitionKey("colorPickerOpener");
        colorPickerOpener.transitionKeyType(keyType);
        // Opaque and unrotated here, while TextToolRootComponent's swatch header gives the opener
        // alpha 0 and rotation -100; the shared "colorPickerOpener" key lets the change between
        // the two layouts animate.
        colorPickerOpener.alpha(1.0F);
        colorPickerOpener.rotation(0.0F);
        // selectedColor is compared to Transition.APPEARING by reference, not by value, to pick
        // one of two drawables.
        colorPickerOpener.A1e(selectedColor == keyType ? 2131230885 : 2131230900, 8);
        colorPickerOpener.accessibilityRole("android.widget.Button");
        colorPickerOpener.marginDip(YogaEdge.ALL, 6.0F);
        FlexLayoutBuilder container = RowFactory.create(c);
        FlexLayoutBuilder colorPickerRow = RowFactory.create(c);
        ((Component.Builder) colorPickerRow).paddingDip(YogaEdge.HORIZONTAL, 2.0F);
        ((Component.Builder) colorPickerRow).paddingDip(YogaEdge.VERTICAL, 14.0F);
        ((Component.Builder) colorPickerRow).testKey("inspiration_text_tool_color_picker_button_test_key");
        // The close icon is the reverse of the opener: hidden here (alpha 0, rotation 100) and
        // shown at alpha 1 and rotation 0 in TextToolRootComponent under the same "xIcon" key.
        TextToolColorPickerHeaderComponent closeButton = new TextToolColorPickerHeaderComponent(c.androidContext);
        Component currentComponent = c.currentComponent;
        // The owner key copied here is passed together with "xIcon" to transitionKey just below.
        if (currentComponent != null) {
            ((Component) closeButton).ownerGlobalKey = currentComponent.globalKey;
        }
        closeButton.startInset = 0;
        closeButton.endInset = 0;
        CommonProps closeButtonProps = Component.getCommonProps(closeButton);
        closeButtonProps.transitionKey("xIcon", ((Component) closeButton).ownerGlobalKey);
        // Fall back to the default transition key type before applying the explicit one
        if (closeButtonProps.getTransitionKeyType() == null) {
            Integer defaultKeyType = Transition.defaultKeyType;
            if (defaultKeyType == null) {
                throw new IllegalArgumentException("TransitionKeyType must not be null");
            }
            closeButtonProps.transitionKeyType(defaultKeyType);
        }
        if (keyType == null) {
            throw new IllegalArgumentException("TransitionKeyType must not be null");
        }
        closeButtonProps.transitionKeyType(keyType);
        closeButtonProps.alpha(0.0F);
        closeButtonProps.rotation(100.0F);
        closeButtonProps.positionType(YogaPositionType.A01);
        closeButton.listener = controller;
        colorPickerRow.child(closeButton);
        Component colorPickerButton;
        // With the flag on, the wrapper rather than the opener carries the click handler and
        // content description, and it draws a circular dark-mode background. With the flag off,
        // the same handler id and description resource go on the opener, so dispatchOnEvent
        // receives the same event either way.
        if (inspirationExperiments.isConfigFlagTwelve()) {
            BackgroundComponentBuilder action = new BackgroundComponentBuilder(c);
            action.content = colorPickerOpener;
            action.clickHandler = ComponentUtils.newEventHandler(c, -1646588193, new Object[]{c});
            action.contentDescription = c.getText(2131832045);
            ShapeBackgroundBuilder shape = ThemeProvider.create(c).withShape(ShapeType.CIRCULAR);
            shape.colorMode(ColorMode.DARK_MODE);
            shape.name = "textToolComponentColorPicker";
            BackgroundComponentBuilder shapedAction = action.background(shape);
            shapedAction.style = BackgroundStyle.newBuilder().build();
            colorPickerButton = shapedAction.build();
        } else {
            colorPickerOpener.clickHandler(ComponentUtils.newEventHandler(c, -1646588193, new Object[]{c}));
            colorPickerOpener.contentDescriptionRes(2131832045);
            colorPickerButton = colorPickerOpener.build();
        }
        colorPickerRow.child(colorPickerButton);
        container.child(colorPickerRow);
        Component textBlockingButton;
        // Same wrapping choice as for the opener; in both branches the content description is the
        // resource formatted with blockingLabel.
        if (inspirationExperiments.isConfigFlagTwelve()) {
            BackgroundComponentBuilder action = new BackgroundComponentBuilder(c);
            action.content = blockingButton;
            action.clickHandler = ComponentUtils.newEventHandler(c, 1385533725, new Object[]{c});
            action.contentDescription = c.getString(2131831782, new Object[]{background});
            ShapeBackgroundBuilder shape = ThemeProvider.create(c).withShape(ShapeType.CIRCULAR);
            shape.colorMode(ColorMode.DARK_MODE);
            shape.name = "textToolComponentTextBlocking";
            BackgroundComponentBuilder shapedAction = action.background(shape);
            shapedAction.style = BackgroundStyle.newBuilder().build();
            textBlockingButton = shapedAction.build();
        } else {
            blockingButton.clickHandler(ComponentUtils.newEventHandler(c, 1385533725, new Object[]{c}));
            blockingButton.contentDescription(c.getString(2131831782, new Object[]{background}));
            textBlockingButton = blockingButton.build();
        }
        container.child(textBlockingButton);
        Component textAlignmentButton;
        // Same wrapping choice again; the content description is formatted with alignmentLabel.
        if (inspirationExperiments.isConfigFlagTwelve()) {
            BackgroundComponentBuilder action = new BackgroundComponentBuilder(c);
            action.content = alignmentButton;
            action.clickHandler = ComponentUtils.newEventHandler(c, 1552440415, new Object[]{c});
            action.contentDescription = c.getString(2131831779, new Object[]{blockingContentDescription});
            ShapeBackgroundBuilder shape = ThemeProvider.create(c).withShape(ShapeType.CIRCULAR);
            shape.colorMode(ColorMode.DARK_MODE);
            shape.name = "textToolComponentTextAlignment";
            BackgroundComponentBuilder shapedAction = action.background(shape);
            shapedAction.style = BackgroundStyle.newBuilder().build();
            textAlignmentButton = shapedAction.build();
        } else {
            alignmentButton.clickHandler(ComponentUtils.newEventHandler(c, 1552440415, new Object[]{c}));
            alignmentButton.contentDescription(c.getString(2131831779, new Object[]{blockingContentDescription}));
            textAlignmentButton = alignmentButton.build();
        }
        container.child(textAlignmentButton);
        container.justifyContent(YogaJustify.A01);
        YogaAlign align = YogaAlign.A03;
        container.alignContent(align);
        container.alignItems(align);
        // Returning here skips the font pill entirely, so font is read only when the pill is
        // shown; when hideFontPill is false, a null font fails at font.name.
        if (hideFontPill) {
            return container.node;
        }
        ComponentBuilderCBuilderShape0_0S0300000 fontPill = FontPillButtonComponent.create(c);
        fontPill.transitionKey("pillIcon");
        fontPill.transitionKeyType(keyType);
        String fontName = font.name;
        ((FontPillButtonComponent) fontPill.A02).fontName = fontName;
        ((BitSet) fontPill.A00).set(0);
        ((FontPillButtonComponent) fontPill.A02).cornerRadius = ((Component.Builder) fontPill).resourceResolver.dipsToPixels(16.0F);
        // The pill is fixed at 136 by 32 dip. Its corner radius is 16 dip converted to pixels by
        // the builder's resource resolver, and the wrapped variant repeats a corner radius of 16
        // on its rectangular background.
        fontPill.widthDip(136.0F);
        fontPill.heightDip(32.0F);
        fontPill.accessibilityRole("android.widget.Button");
        fontPill.testKey("inspiration_text_font_pill_test_key");
        fontPill.marginDip(YogaEdge.VERTICAL, 8.0F);
        Component fontPillButton;
        if (inspirationExperiments.isConfigFlagTwelve()) {
            BackgroundComponentBuilder action = new BackgroundComponentBuilder(c);
            action.content = fontPill;
            action.clickHandler = ComponentUtils.newEventHandler(c, 272912567, new Object[]{c});
            action.contentDescription = c.getString(2131832047, new Object[]{fontName});
            ShapeBackgroundBuilder shape = ThemeProvider.create(c).withShape(ShapeType.RECTANGLE);
            shape.cornerRadius(16);
            shape.colorMode(ColorMode.DARK_MODE);
            shape.name = "textToolComponentFontPill";
            BackgroundComponentBuilder shapedAction = action.background(shape);
            shapedAction.style = BackgroundStyle.newBuilder().build();
            fontPillButton = shapedAction.build();
        } else {
            fontPill.clickHandler(ComponentUtils.newEventHandler(c, 272912567, new Object[]{c}));
            // This branch formats the description through the Android context and the other
            // through the component context; both use the same resource and the font name.
            fontPill.contentDescription(c.androidContext.getString(2131832047, fontName));
            fontPillButton = fontPill.build();
        }
        container.child(fontPillButton);
        return container.node;
    }

    /**
     * Each case matches an id passed to newEventHandler in onCreateLayout, plus the error id. The
     * handler's instance is cast back to TextToolComponent so the call reaches the controller of
     * the component that created the handler; an unknown id returns null and does nothing.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.type) {
            // After notifying the controller, the tapped view announces a string resource for
            // accessibility, read through the ComponentContext stored as the handler's first
            // argument.
            case -1646588193:
                {
                    ViewEvent viewEvent = (ViewEvent) event;
                    HasEventDispatcher owner = eventHandler.instance;
                    ComponentContext c = (ComponentContext) eventHandler.args[0];
                    View view = viewEvent.view;
                    ((TextToolComponent) owner).controller.onColorPickerTapped();
                    view.announceForAccessibility(c.getString(2131832046));
                    return null;
                }
            case -1048037474:
                // Error events go to ComponentUtils.handleError with the context taken from the
                // handler's arguments.
                ComponentUtils.handleError((ComponentContext) eventHandler.args[0], (ErrorEvent) event);
                return null;
            case 272912567:
                ((TextToolComponent) eventHandler.instance).controller.onFontPillTapped();
                return null;
            case 1385533725:
                ((TextToolComponent) eventHandler.instance).controller.onBlockingTapped();
                return null;
            case 1552440415:
                ((TextToolComponent) eventHandler.instance).controller.onAlignmentTapped();
                return null;
            default:
                return null;
        }
    }
}
