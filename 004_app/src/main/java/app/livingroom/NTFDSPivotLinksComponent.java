/*
 * Turns a pivot-links model into an ImmutableList of PivotLinkItem values and hands it to
 * PivotLinksLayoutBuilder for layout. Each link model supplies a title, a media type name, an
 * image, badge flags and up to three scoped components. Those components become click handlers
 * whose ids dispatchOnEvent later matches in order to run the stored component. A missing link
 * list yields an empty item list rather than null.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class NTFDSPivotLinksComponent extends Component {
    /**
     * Caller context passed to the layout builder together with the items.
     */
    public static final CallerContext callerContext = CallerContext.A0A("NTFDSPivotLinksComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 pivotLinksModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TemplateContext storyModel;

    public NTFDSPivotLinksComponent() {
        super("NTFDSPivotLinksComponent");
    }

    public final Component buildComponent(ComponentContext componentContext) {
        ImmutableList immutableList;
        ComponentProps2 linksModel = this.pivotLinksModel;
        TemplateContext templateContext = this.storyModel;
        // A null link list becomes the shared empty list, so setItems below receives a list either
        // way.
        List list = linksModel.getList(51);
        if (list == null) {
            immutableList = EmptyImmutableList.EMPTY;
        } else {
            ImmutableList.Builder builder = ImmutableList.builder();
            for (ComponentProps2 linkModel : (List<ComponentProps2>) list) {
                ScopedComponent primaryComponentWithScope = ComponentFactoryWithData.findComponent(linkModel, 50, templateContext);
                String string = linkModel.getString(44);
                Object obj = OverlayImageResolver.resolveImageModel(linkModel, templateContext, 48);
                // When z is true, the primary click is left null even if a primary component
                // exists. The secondary and tertiary handlers ignore z.
                boolean z = linkModel.getBoolean(42, false);
                ScopedComponent secondaryComponentWithScope = ComponentFactoryWithData.findComponent(linkModel, 51, templateContext);
                ScopedComponent tertiaryComponentWithScope = ComponentFactoryWithData.findComponent(linkModel, 52, templateContext);
                PivotLinkItemBuilder pivotLinkItemBuilder = new PivotLinkItemBuilder();
                pivotLinkItemBuilder.setTitle(linkModel.getString(46));
                // The handler stores the context and the scoped component in its params, so
                // dispatchOnEvent can run the component when the event fires.
                pivotLinkItemBuilder.primaryClick = primaryComponentWithScope == null || z ? null : ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext, primaryComponentWithScope});
                // A null media name stays null, which setMediaType accepts. If fromName returns
                // NONE, setMediaType's check fails.
                pivotLinkItemBuilder.setMediaType(string == null ? null : ButtonStyleResolver.fromName(string));
                // The string taken from the image model is parsed into a Uri. No image model means
                // no Uri.
                pivotLinkItemBuilder.imageUri = obj == null ? null : Uri.parse(GSTModelShape1S0000000.A3G(obj));
                // The badge is set only when the boolean at 43 is true and the boolean at 45 is
                // false. For example, 43 true and 45 true gives null, and 43 false gives null.
                pivotLinkItemBuilder.badgeCount = linkModel.getBoolean(43, false) && !linkModel.getBoolean(45, false) ? VisibilityState2.DEFAULT_PRIORITY : null;
                pivotLinkItemBuilder.secondaryClick = secondaryComponentWithScope == null ? null : ComponentUtils.newEventHandler(componentContext, 645237912, new Object[]{componentContext, secondaryComponentWithScope});
                pivotLinkItemBuilder.tertiaryClick = tertiaryComponentWithScope != null ? ComponentUtils.newEventHandler(componentContext, 989973407, new Object[]{componentContext, tertiaryComponentWithScope}) : null;
                builder.add(pivotLinkItemBuilder.build());
            }
            immutableList = builder.build();
        }
        // The returned builder carries only the items and the caller context.
        // PivotLinksLayoutBuilder builds the actual layout from them.
        return new PivotLinksLayoutBuilder(componentContext).setItems(immutableList).setCallerContext(callerContext);
    }

    /**
     * Ignores a null container; otherwise registers ContextChain with it.
     */
    public final void addContextChain(StateContainer2 stateContainer2) {
        if (stateContainer2 != null) {
            stateContainer2.add(ContextChain.class);
        }
    }

    /**
     * The primary, secondary and tertiary handler ids run the ScopedComponent in
     * params[1]. -1048037474 dispatches a click with params[0]. Any other id returns null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        int i = eventHandler.id;
        if (i != -1351902487 && i != 645237912 && i != 989973407) {
            if (i != -1048037474) {
                return null;
            }
            ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
            return null;
        }
        ((ScopedComponent) eventHandler.params[1]).run();
        return null;
    }
}
