/*
 * Renders one game card. A cover image sits above a row that holds an icon, a title with an
 * optional subtitle, and a bordered action label, all read from the nested game model. Layout
 * returns null whenever the game model, its first nested item or that item's nested build model is
 * missing. Tapping the card builds an intent with a source tag, the app id and an optional context
 * id, wraps it through the external intent factory and launches it.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLInstantGameContextType;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class InstantGameItemComponent extends Component {

    /**
     * Passed to both image builders when they are configured.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A(
            "InstantGamesYouMayLikeGameItemComponentSpec");

    @Comparable(type = 13)
    public ActionContext feedProps;

    @Comparable(type = 13)
    public InstantGameItemModels itemModel;

    /**
     * Scope snapshot from the context's service locator; the click path fetches the external
     * intent factory through it.
     */
    public ScopeSnapshot injector;

    public InstantGameItemComponent(Context context) {
        super("InstantGamesYouMayLikeGameItemComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(
                1,
                serviceLocator
        );
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        GQLTypeModelWTreeShape2S0000000 gameModel = this.itemModel.gameModel;
        // Each of the three nested lookups guards the next one, and any null stops layout before
        // any builder is created.
        if (gameModel == null) {
            return null;
        }
        GQLTypeModelWTreeShape1S0000000 gameItem = gameModel.getNestedModel(0);
        if (gameItem == null) {
            return null;
        }
        GQLTypeModelWTreeShape1S0000000 installedCompatibleAndroidBuildWrapper = gameItem.AJI(250);
        if (installedCompatibleAndroidBuildWrapper == null) {
            return null;
        }

        String socialContextUrl;
        Uri socialContextIconUri;
        FlexBoxBuilder rootColumn = ContainerFactory.create(context);
        rootColumn.setFlex(0.0f);
        rootColumn.applyAlignItems(YogaAlign.A05);
        rootColumn.setBackgroundRes(2132150030);
        rootColumn.setFlexGrow(1.0f);
        rootColumn.setFlexShrink(0.0f);
        rootColumn.setPaddingRes(2132082709);
        socialContextUrl = installedCompatibleAndroidBuildWrapper.AJK(88);
        // A null URL string stays null instead of going through Uri.parse.
        if (socialContextUrl == null) {
            socialContextIconUri = null;
        } else {
            socialContextIconUri = Uri.parse(socialContextUrl);
        }

        ComponentBuilderCBuilderShape0_0S0300000 coverImage = FrescoImageComponent.create(context);
        coverImage.A2N(CALLER_CONTEXT, 1);
        coverImage.A2F(socialContextIconUri);
        coverImage.A0G(0.0f);
        coverImage.A0m(2132082709);
        coverImage.A0c(2132082692);
        rootColumn.attachChild(coverImage);

        FlexLayoutBuilder contentRow = RowFactory.create(context);
        contentRow.setFlex(0.0f);
        contentRow.applyAlignItems(YogaAlign.A05);
        contentRow.applyAlignContent(YogaAlign.A03);
        contentRow.setFlexGrow(1.0f);
        contentRow.setFlexShrink(0.0f);
        contentRow.setEdgeMargin(YogaEdge.VERTICAL, 2132082696);
        contentRow.setEdgeMargin(YogaEdge.HORIZONTAL, 2132082696);

        // The same two variables are reused for the icon URI, which is read from a different key
        // of the same build model.
        socialContextUrl = installedCompatibleAndroidBuildWrapper.AJK(380);
        if (socialContextUrl == null) {
            socialContextIconUri = null;
        } else {
            socialContextIconUri = Uri.parse(socialContextUrl);
        }

        ComponentBuilderCBuilderShape0_0S0300000 iconImage = FrescoImageComponent.create(context);
        iconImage.A2N(CALLER_CONTEXT, 1);
        iconImage.A2F(socialContextIconUri);
        iconImage.A0G(0.0f);
        iconImage.A0m(2132082729);
        iconImage.A0c(2132082729);
        iconImage.A1L(YogaEdge.RIGHT, 2132082688);
        contentRow.attachChild(iconImage);

        FlexLayoutBuilder detailsRow = RowFactory.create(context);
        detailsRow.setFlex(0.0f);
        detailsRow.applyAlignItems(YogaAlign.A05);
        detailsRow.applyAlignContent(YogaAlign.A03);
        detailsRow.setFlexGrow(1.0f);
        detailsRow.setFlexShrink(0.0f);
        detailsRow.applyJustify(YogaJustify.A05);

        FlexBoxBuilder textColumn = ContainerFactory.create(context);
        textColumn.setFlex(0.0f);
        textColumn.applyAlignItems(YogaAlign.A05);
        // The text column's grow factor of 3 against the action column's 1 gives it most of the
        // spare width. For example, 80 spare pixels split into 60 and 20.
        textColumn.setFlexGrow(3.0f);
        textColumn.setFlexShrink(0.0f);
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(context);
        titleText.A2n(false, 3);
        titleText.A2J(TextUtils.TruncateAt.END, 2);
        titleText.A2n(true, 6);
        titleText.A2n(false, 7);
        titleText.A2l(gameItem.AJK(526), 6);
        titleText.A29(2132082711, 62);
        textColumn.attachChild(titleText);

        GraphQLTextWithEntities subtitleEntities = gameItem.AJD(57);
        ComponentBuilderCBuilderShape0_0S0300000 subtitleText;
        // Without subtitle entities the subtitle builder stays null and is still handed to
        // attachChild.
        if (subtitleEntities == null) {
            subtitleText = null;
        } else {
            subtitleText = TextComponent.create(context);
            subtitleText.A2n(false, 3);
            subtitleText.A2J(TextUtils.TruncateAt.END, 2);
            subtitleText.A2n(true, 6);
            subtitleText.A2n(false, 7);
            subtitleText.A2l(subtitleEntities.BK3(), 6);
            subtitleText.A29(2132082712, 62);
        }
        textColumn.attachChild(subtitleText);
        detailsRow.attachChild(textColumn);

        FlexBoxBuilder actionColumn = ContainerFactory.create(context);
        actionColumn.setFlex(0.0f);
        actionColumn.applyAlignItems(YogaAlign.A05);
        actionColumn.applyAlignContent(YogaAlign.A03);
        actionColumn.setBackgroundRes(2131234408);
        actionColumn.setFlexGrow(1.0f);
        actionColumn.setFlexShrink(0.0f);
        actionColumn.setEdgeMargin(YogaEdge.HORIZONTAL, 2132082696);
        actionColumn.setEdgePadding(YogaEdge.HORIZONTAL, 2132082706);
        actionColumn.setEdgePadding(YogaEdge.VERTICAL, 2132082696);
        ComponentBuilderCBuilderShape0_0S0300000 actionText = TextComponent.create(context);
        actionText.A2n(false, 3);
        actionText.A29(2131826746, 58);
        actionText.A2n(false, 7);
        actionText.A29(2131100108, 52);
        actionText.A29(2132082711, 62);
        actionText.A2n(true, 6);
        actionColumn.attachChild(actionText);
        BorderBuilder borderBuilder = Border.create(context);
        // A border one unit wide on every edge outlines the action column around its label.
        borderBuilder.setEdgeWidth(YogaEdge.ALL, 1.0f);
        actionColumn.setBorder(borderBuilder.build());

        detailsRow.attachChild(actionColumn);

        contentRow.attachChild(detailsRow);

        rootColumn.attachChild(contentRow);

        // Click id -1351902487 must match the click branch in dispatchOnEvent. The handler is
        // attached only after layout has passed its null checks.
        rootColumn.setClickHandler(ComponentUtils.newEventHandler(context, -1351902487, new Object[]{context}));

        return rootColumn.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        ComponentContext componentContext;
        switch (eventHandler.id) {
            case - 1351902487 /*-1351902487*/:
                componentContext = (ComponentContext) eventHandler.params[0];
                InstantGameItemComponent instantGameItemComponent = (InstantGameItemComponent) eventHandler.target;
                InstantGameItemModels instantGameItemModels = instantGameItemComponent.itemModel;
                ActionContext actionContext = instantGameItemComponent.feedProps;
                ExternalIntentFactory externalIntentFactory = (ExternalIntentFactory) ServiceLocator.getService(0, 49429, this.injector);

                // The app id is read from the same first nested item that layout checked for null.
                String appId = instantGameItemModels.gameModel.getNestedModel(0).AJK(388);

                Intent intent = new Intent().setClassName(componentContext.androidContext, StringTable.constString(225));
                // Default source tag. Group viewers get a different tag and an extra context-type
                // entry.
                String source = "fb_ego_igyml";
                if (actionContext.getInfo().getViewerType() == FeedViewerType.GROUPS) {
                    source = "fb_group_mall_ego";
                    intent.putExtra(ConstStrings.constString(8), GraphQLInstantGameContextType.A02);
                }
                intent.putExtra("source", source);
                intent.putExtra("app_id", appId);

                String contextId = instantGameItemModels.detailsModel.getSelectedString(12);
                // The context id is added only when present, so without one the intent has no such
                // key.
                if (contextId != null) {
                    intent.putExtra(StringTable.constString(103), contextId);
                }
                // The wrapped intent, not the raw one, is launched with the component's Android
                // context.
                Intent wrappedIntent = externalIntentFactory.wrapIntent(intent, null);

                AppServices.getInstance().getIntentLauncher().launch(wrappedIntent, componentContext.androidContext);

                return null;
            case - 1048037474 /*-1048037474*/:
                // Error events are forwarded to the context stored as the handler's first
                // parameter.
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }
}
