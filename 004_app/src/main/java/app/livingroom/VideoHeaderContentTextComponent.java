/*
 * Renders a block of content text inside a container, with one of two layouts chosen by a
 * gatekeeper check on each layout pass. On the gated path the text is followed by a resource
 * string wrapped in a VideoHeaderClickSpan, and the line limit depends on the isExpanded flag held
 * in VideoHeaderContentTextState. Otherwise the text is a single truncated line with no span.
 * createInitialState starts the flag at false, transferState carries it across re-layouts, and
 * makeShallowCopy gives each copy its own container so copies never share the flag.
 */
package app.livingroom;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class VideoHeaderContentTextComponent extends Component {
    @Comparable(type = 13)
    public ActionContext contentModel;
    @Comparable(type = 13)
    public CharSequence contentText;
    @Comparable(type = 11)
    public EventHandler textStyle;
    /**
     * Scope snapshot from which onCreateLayout looks up the settings holder and the entry-point
     * logger on every layout.
     */
    public ScopeSnapshot dependencies;
    @Comparable(type = 14)
    private VideoHeaderContentTextState stateContainer;

    public VideoHeaderContentTextComponent(Context context) {
        super("VideoHeaderContentTextComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.dependencies = new ScopeSnapshot(2, locator);
        this.stateContainer = new VideoHeaderContentTextState();
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        // The holder is set to false and its value is copied only when non-null, so a new
        // component always starts collapsed.
        StateHolder5 stateHolder = new StateHolderImpl();
        stateHolder.set(false);
        Object obj = stateHolder.value;
        if (obj != null) {
            this.stateContainer.isExpanded = (Boolean) obj;
        }
    }

    /**
     * Copies isExpanded from the old container into the new one so a re-layout keeps the collapsed
     * or expanded choice; both arguments must be VideoHeaderContentTextState or the casts throw
     * ClassCastException.
     */
    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((VideoHeaderContentTextState) stateContainer2).isExpanded = ((VideoHeaderContentTextState) stateContainer).isExpanded;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        VideoHeaderContentTextComponent videoHeaderContentTextComponent = (VideoHeaderContentTextComponent) super.makeShallowCopy();
        // A fresh container keeps the copy from sharing isExpanded with the original; it reads
        // false until createInitialState or transferState fills it.
        videoHeaderContentTextComponent.stateContainer = new VideoHeaderContentTextState();
        return videoHeaderContentTextComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        EventHandler eventHandler = this.textStyle;
        CharSequence charSequence = this.contentText;
        ActionContext actionContext = this.contentModel;
        ScopeSnapshot scopeSnapshot = this.dependencies;
        ConfigHolder2 liveScribeSettings = (ConfigHolder2) ServiceLocator.getService(1, 33166, scopeSnapshot);
        WatchEntryPointLogger watchEntryPointLogger = (WatchEntryPointLogger) ServiceLocator.getService(0, 33062, scopeSnapshot);
        boolean z = this.stateContainer.isExpanded;
        ColorResolver2 create = ColorResolver2.get(componentContext.context);
        int resolveColor = create.resolveColor(ColorToken.PRIMARY_TEXT);
        int resolveColor2 = create.resolveColor(ColorToken.SECONDARY_TEXT);
        Component component;
        // Gated path: clickable suffix, variable line limit and compact text size; the else branch
        // is the plain one-line text.
        if (((Gatekeeper) liveScribeSettings.config).isEnabled(2306127108425059722L)) {
            // The suffix text comes from a string resource and goes to the builder as spannedText,
            // carrying the click span built from textStyle, the settings, the context model and
            // the logger.
            SpannableString spannableString = new SpannableString(componentContext.getString(2131830707));
            // The span covers the whole string. Text
            // inserted at either edge is not covered.
            spannableString.setSpan(new VideoHeaderClickSpan(eventHandler, liveScribeSettings, componentContext, actionContext, watchEntryPointLogger, resolveColor2), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Expanded text shows all lines; collapsed text shows one or two.
            int i = Integer.MAX_VALUE;
            // Example: with isExpanded false and the second check off, i is 1, so the text is cut
            // after one line with an end ellipsis; when expanded, i stays Integer.MAX_VALUE.
            if (!z) {
                boolean z2 = ((Gatekeeper) liveScribeSettings.config).isEnabled(284099219754471L);
                i = z2 ? 2 : 1;
            }
            FlexLayoutBuilder create2 = RowFactory.create(componentContext);
            ComponentSpecBuilder2 componentSpecBuilder2 = null;
            // With null contentText no text is built and the row is given a null child, so the
            // span string is not shown either.
            if (charSequence != null) {
                ComponentBuilderCBuilderShape0_0S0300000 create3 = ComponentSpecBuilder2.create(componentContext);
                create3.A2n(false, 1);
                create3.A2l(charSequence, 2);
                ((ComponentSpecBuilder2) create3.A02).textColor = resolveColor;
                // Compact spacing uses 15 for the text size, otherwise 17, matching the fixed 17
                // of the plain path.
                create3.A28(liveScribeSettings.useCompactSpacing() ? 15.0f : 17.0f, 25);
                create3.A2C(FontResolver.resolve(componentContext.context, FontFamily.PRIMARY, 1, null));
                ((ComponentSpecBuilder2) create3.A02).isSingleLine = false;
                create3.A29(i, 28);
                ((ComponentSpecBuilder2) create3.A02).spannedText = spannableString;
                create3.A2J(TextUtils.TruncateAt.END, 0);
                componentSpecBuilder2 = create3.A1j();
            }
            create2.attachChild(componentSpecBuilder2);
            component = create2.node;
        } else {
            // Plain path: the text builder is created even when contentText is null, and the size
            // and line limit are fixed at 17 and 1.
            ComponentBuilderCBuilderShape0_0S0300000 create4 = ComponentSpecBuilder2.create(componentContext);
            create4.A2n(false, 1);
            create4.A2l(charSequence, 2);
            ((ComponentSpecBuilder2) create4.A02).textColor = resolveColor;
            create4.A28(17.0f, 25);
            create4.A2C(FontResolver.resolve(componentContext.context, FontFamily.PRIMARY, 1, null));
            ((ComponentSpecBuilder2) create4.A02).isSingleLine = false;
            create4.A29(1, 28);
            create4.A2J(TextUtils.TruncateAt.END, 0);
            create4.alignSelf(YogaAlign.A05);
            component = create4.A1j();
        }
        // Whichever component was chosen is wrapped in one outer container, which is what the
        // layout returns.
        FlexBoxBuilder create5 = ContainerFactory.create(componentContext);
        create5.attachChild(component);
        return create5.node;
    }
}
