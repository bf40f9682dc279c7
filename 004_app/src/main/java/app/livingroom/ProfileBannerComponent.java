/*
 * Litho component that draws a profile banner row from a GraphQL banner model. The row holds an
 * optional image, a column with optional title, body and link text, and an optional dismiss
 * button. A ContextChain from tree props builds the image caller context, and A0h passes a child
 * chain named profile_banner down to children. Ak4 handles a dismiss click by removing the banner
 * through the controller, dropping its LithoView reference and sending a dismiss mutation whose
 * result goes to ProfileBannerDismissCallback.
 */
package app.livingroom;

import com.facebook.litho.Row;
import com.facebook.litho.Border;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import X.GTS;
import com.facebook.litho.Component;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import X._1WF;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;

public final class ProfileBannerComponent extends Component {
    /**
     * Base caller context. It is combined with the tree-prop ContextChain on each image load.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("ProfileBannerComponentSpec");
    /**
     * Scope passed to ServiceLocator.getScoped when A0a fetches the DrawableResolver for the
     * dismiss icon.
     */
    public ScopeSnapshot contextHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    /**
     * Lets the dismiss case reach the controller from the component that dispatched the event.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ProfileBannerControllerHolder controllerHolder;
    /**
     * Has to be non-null when A0a runs, because its fields are read without a null check on the
     * model itself.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 bannerModel;
    /**
     * Parent of the ContextChain that A0h gives to children. It is filled from tree props in A14.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain loggingChain;

    public ProfileBannerComponent(final Context context) {
        super("ProfileBannerComponent");
        this.contextHolder = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    @Override
    public final Component A0a(final ComponentContext componentContext) {
        GSTModelShape1S0000000 bannerModel = this.bannerModel;
        // The drawable resolver is fetched on every render. Only the dismiss button uses it.
        DrawableResolver drawableResolver = (DrawableResolver) ServiceLocator.getScoped(1, 33698, this.contextHolder);
        ContextChain contextChain = this.contextChain;
        Row.Builder row = Row.create(componentContext);
        YogaAlign align = YogaAlign.A03;
        row.A1m(align);
        row.A1l(align);
        // Tile background plus a 1 dip top border in the wash color, which sets the banner apart
        // from the content above.
        row.backgroundColor(ColorResolver2.resolve(componentContext.A09, ColorToken.INFO_TILE_BACKGROUND_FIX_ME));
        Border.Builder border = Border.create(componentContext);
        YogaEdge edge = YogaEdge.TOP;
        border.color(edge, ColorResolver2.resolve(componentContext.A09, ColorToken.MOBILE_WASH_FIX_ME));
        border.widthDip(edge, 1.0F);
        row.border(border.build());
        // Row clicks go to case 749228019, which returns null, so tapping the row does nothing.
        row.clickHandler(Component.A0S(componentContext, 749228019, new Object[]{componentContext}));
        // Padding is set on the top, right and left only.
        row.paddingDip(YogaEdge.TOP, 12.0F);
        row.paddingDip(YogaEdge.RIGHT, 12.0F);
        row.paddingDip(YogaEdge.LEFT, 12.0F);
        row.flex(1.0F);
        // The image is added only when the model has this field. Otherwise the text column is the
        // row's first child.
        GSTModelShape1S0000000 imageModel = bannerModel.getModelField(100313435, GSTModelShape1S0000000.class, -26113140);
        if (imageModel != null) {
            CallerContext callerContext = CallerContext.A01(CALLER_CONTEXT, contextChain);
            ComponentBuilderCBuilderShape4_0S0100000 create = FrescoVitoImageComponent.create(componentContext);
            create.A1e(callerContext);
            String uri = imageModel.getStringField(538);
            // A missing URI string turns into a null Uri, and the image component is still added.
            create.A1d(uri != null ? Uri.parse(uri) : null);
            // The model's width and height are each passed to two builder setters, so the image is
            // sized from the model and not from its content.
            int width = imageModel.getIntField(157);
            ((LayoutBuilder2) create).A0f(width);
            int height = imageModel.getIntField(53);
            ((LayoutBuilder2) create).A0e(height);
            ((LayoutBuilder2) create).A0i(width);
            ((LayoutBuilder2) create).A0g(height);
            ((LayoutBuilder2) create).A1D(YogaEdge.TOP, 22.0F);
            ((LayoutBuilder2) create).A1D(YogaEdge.RIGHT, 8.0F);
            ((LayoutBuilder2) create).A1B(YogaAlign.A05);
            create.A1f(ImageAttachmentOptions.DEFAULT);
            row.A1k((FrescoVitoImageComponent) create.A00);
        }
        // Column for the three texts. Each text is added only when its model field is present, so
        // the column can be empty.
        GTS container = GmA.A00(componentContext);
        ((LayoutBuilder2) container).A1D(YogaEdge.TOP, 2.0F);
        ((LayoutBuilder2) container).A1D(YogaEdge.HORIZONTAL, 2.0F);
        ((LayoutBuilder2) container).A1D(YogaEdge.BOTTOM, 14.0F);
        ((LayoutBuilder2) container).A0F(1.0F);
        Object title = bannerModel.getObjectField(200);
        if (title != null) {
            _1WF text = new _1WF(componentContext.A09);
            ResourceResolver resourceResolver = componentContext.A0B;
            Component parent = componentContext.A04;
            if (parent != null) {
                ((Component) text).A08 = parent.A06;
            }
            // The title uses the same size resource and color as the body but is drawn in bold.
            text.A0J = ModelConverters.toCharSequence(TextModels.fromModel(title));
            text.A0D = resourceResolver.A03(2132082711);
            text.A09 = ColorResolver2.resolve(componentContext.A09, ColorToken.PRIMARY_TEXT_FIX_ME);
            text.A0F = Typeface.DEFAULT_BOLD;
            container.A1k(text);
        }
        Object body = bannerModel.getObjectField(19);
        if (body != null) {
            _1WF text2 = new _1WF(componentContext.A09);
            ResourceResolver resourceResolver2 = componentContext.A0B;
            Component parent2 = componentContext.A04;
            if (parent2 != null) {
                ((Component) text2).A08 = parent2.A06;
            }
            text2.A0J = ModelConverters.toCharSequence(TextModels.fromModel(body));
            text2.A0D = resourceResolver2.A03(2132082711);
            text2.A09 = ColorResolver2.resolve(componentContext.A09, ColorToken.PRIMARY_TEXT_FIX_ME);
            container.A1k(text2);
        }
        // The link text uses a smaller size resource and secondary colors, and it has a top margin
        // so it sits apart from the body.
        GSTModelShape3S0000000 linkModel = bannerModel.getModelField(-1867586707, GSTModelShape3S0000000.class, -1548508359);
        if (linkModel != null) {
            _1WF text3 = new _1WF(componentContext.A09);
            ResourceResolver resourceResolver3 = componentContext.A0B;
            Component parent3 = componentContext.A04;
            if (parent3 != null) {
                ((Component) text3).A08 = parent3.A06;
            }
            text3.A0J = ModelConverters.toCharSequence(TextModels.fromModel(linkModel));
            text3.A0D = resourceResolver3.A03(2132082712);
            text3.A09 = ColorResolver2.resolve(componentContext.A09, ColorToken.SECONDARY_TEXT_FIX_ME);
            text3.A0A = ColorResolver2.resolve(componentContext.A09, ColorToken.BLUE_35_FIX_ME);
            text3.A0C = 0;
            YogaEdge topEdge = YogaEdge.TOP;
            // The resource resolver converts 14 before it is used as the link's top spacing.
            int topMargin = resourceResolver3.A00(14.0F);
            Component.A0G(text3).Bbi(topEdge, topMargin);
            container.A1k(text3);
        }
        // The text column goes in after the optional image, so it comes second in the row when an
        // image is present.
        row.A1k(container.A00);
        // The dismiss button appears only when the model's boolean flag is true. Its click goes to
        // case -1921141603.
        if (bannerModel.getBooleanValue(-1371475228)) {
            // Dismiss button
            ComponentBuilderCBuilderShape0_0S0300000 create2 = DividerBuilderFactory.create(componentContext);
            // The dismiss icon is tinted with the secondary text color.
            create2.A2E(drawableResolver.resolve(2132149126, ColorResolver2.resolve(componentContext.A09, ColorToken.SECONDARY_TEXT_FIX_ME)), 1);
            create2.A1B(YogaAlign.A05);
            create2.A04(Component.A0S(componentContext, -1921141603, new Object[]{componentContext}));
            row.A1k(create2.A1z());
        }
        return row.A00;
    }

    /**
     * Children get a copy of the tree props in which the ContextChain key maps to a new chain
     * ("p", "profile_banner") whose parent is loggingChain.
     */
    @Override
    public final StateContainer2 A0h(final ComponentContext componentContext, final StateContainer2 treeProps) {
        StateContainer2 copy = StateContainer2.copy(treeProps);
        Class<ContextChain> key = ContextChain.class;
        copy.put(key, new ContextChain("p", "profile_banner", this.loggingChain));
        return copy;
    }

    /**
     * contextChain and loggingChain both get the same ContextChain from tree props. With null tree
     * props, both keep their current values.
     */
    @Override
    public final void A14(final StateContainer2 treeProps) {
        if (treeProps != null) {
            this.contextChain = (ContextChain) treeProps.get(ContextChain.class);
            this.loggingChain = (ContextChain) treeProps.get(ContextChain.class);
        }
    }

    @Override
    public final Object Ak4(final EventHandler eventHandler, final Object obj) {
        switch (eventHandler.A01) {
            // Dismisses the banner locally and records the dismissal on the server
            case -1921141603: {
                ProfileBannerController controller = ((ProfileBannerComponent) eventHandler.A00).controllerHolder.controller;
                // The banner is removed and the view reference dropped before the server call, so
                // it goes away on screen even if the mutation later fails.
                controller.removeBanner();
                controller.lithoView = null;
                // The input carries the controller's bannerId and actorId under the numeric keys
                // 190 and 3.
                GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(452);
                input.setString(controller.bannerId, 190);
                input.setString(controller.actorId, 3);
                ProfileBannerDismissMutation mutation = new ProfileBannerDismissMutation();
                ((GraphQLQuery2) mutation).setParam("input", input);
                // The result arrives on the controller's callbackExecutor. Success does nothing
                // and failure is only logged, so a failed dismissal is never retried.
                FutureCallbacks.addCallback(controller.queryExecutor.mutate(new MutationRequest(mutation)), new ProfileBannerDismissCallback(), controller.callbackExecutor);
                return null;
            }
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
                return null;
            case 749228019:
                return null;
            default:
                return null;
        }
    }
}
