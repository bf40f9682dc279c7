/*
 * Renders one row of a feed-ranking control list: an avatar and bold title on the left and, on the
 * right, a label for the current ControlState with an icon; when subscribeStatus is A01 it renders
 * nothing. initState derives the starting ControlState from subscribeStatus and
 * secondarySubscribeStatus and stores it in stateHolder, where layout reads it. Tapping the row
 * dispatches event 805710389, which opens a ToolSheetComponent in a dialog. The sheet reports
 * changes through event 2133842235, which queues a state update so the row re-renders with the new
 * label. makeShallowCopy and transferState carry controlState across copies of the component.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.litho.StateContainer;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

public final class FeedRankingToolControlItemComponent extends Component {

    /**
     * State container holding controlState; getStateContainer returns it, and makeShallowCopy
     * gives each copy a new one.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)  public ToolControlState stateHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)  public String description;
    /**
     * Read only in initState, and only when subscribeStatus is A03, to choose SEE_FIRST over
     * FOLLOWING.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)  public GraphQLSecondarySubscribeStatus secondarySubscribeStatus;
    @com.facebook.litho.annotations.Comparable(type = 13)  public String title;
    /**
     * entityId, description and name are not drawn in the row; the click case in dispatchOnEvent
     * hands them to the sheet.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)  public String entityId;
    @com.facebook.litho.annotations.Comparable(type = 13)  public String imageUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)  public String name;
    @com.facebook.litho.annotations.Comparable(type = 13)  public String typeName;
    /**
     * Decides whether the row renders at all and also seeds the initial ControlState.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)  public GraphQLSubscribeStatus subscribeStatus;
    /**
     * Scope used to look up the image request builder in onCreateLayout; unlike the props above it
     * carries no Comparable annotation.
     */
    public ScopeSnapshot toolProvider;


    /**
     * Builds the lookup scope from the Context's ServiceLocator and starts with an empty state
     * container, whose controlState initState fills in.
     */
    public FeedRankingToolControlItemComponent(Context context) {
        super("FeedRankingToolControlItemComponent");
        final ServiceLocator fromContext = ServiceLocator.get(context);
        this.toolProvider = new ScopeSnapshot(1, fromContext);
        this.stateHolder = new ToolControlState();
    }


    @Override
    public final Component onCreateLayout(final ComponentContext componentContext) {
        final String title = this.title;
        final String imageUrl = this.imageUrl;
        final GraphQLSubscribeStatus subscribeStatus = this.subscribeStatus;
        // Fetched from the scope on every layout, then set up in place with caller context and URL
        // before build() is called on it.
        final ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) ServiceLocator.getService(0, 41633, this.toolProvider);
        final ControlState controlState = this.stateHolder.controlState;
        // Returns no row for A01. This also keeps layout from calling ordinal() on controlState
        // for the one status where initState calls no set on its holder.
        if (GraphQLSubscribeStatus.A01.equals(subscribeStatus)) {
            return null;
        }

        final ComponentBuilderCBuilderShape0_0S0300000 avatarBuilder = FbFrescoComponent.create(componentContext);
        imageRequestBuilder2.setCallerContext(CallerContext.A0A("FeedRankingToolControlItemComponentSpec"));
        imageRequestBuilder2.setUrl(imageUrl);
        // The avatar receives the built request, not the builder.
        avatarBuilder.A2R(imageRequestBuilder2.build());
        avatarBuilder.A2Q(ImageSizeOptions.create());
        avatarBuilder.A2P(ImageScaleType.CENTER_CROP);
        avatarBuilder.A0T(24.0f);
        avatarBuilder.A0H(24.0f);
        avatarBuilder.A1D(YogaEdge.END, 12.0f);
        final FbFrescoComponent avatar = avatarBuilder.A1w();

        final FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
        rowBuilder.justifyContent(YogaJustify.A05);
        rowBuilder.alignItems(YogaAlign.A03);
        ((LayoutBuilder) rowBuilder).setPaddingEdge(YogaEdge.VERTICAL, 10.0f);

        // Avatar and bold title on the left.
        final FlexLayoutBuilder headerBuilder = RowFactory.create(componentContext);
        headerBuilder.alignItems(YogaAlign.A03);
        headerBuilder.child(avatar);
        final ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(componentContext);
        titleBuilder.A2l(title, 6);
        titleBuilder.A28(17.0f, 26);
        titleBuilder.A2D(Typeface.DEFAULT_BOLD);
        headerBuilder.child(titleBuilder.A21());
        // Only the header's node is added to the outer row.
        rowBuilder.child(headerBuilder.node);

        final int stateLabel;
        // Ordinals 0, 1 and 2 each select their own string resource, and any other ordinal throws.
        // A new ControlState constant therefore needs a case here before it can be shown.
        switch (controlState.ordinal()) {
            case 0:
                stateLabel = 2131831922;
                break;
            case 1:
                stateLabel = 2131823292;
                break;
            case 2:
                stateLabel = 2131831978;
                break;
            default:
                throw new RuntimeException("missing case");
        }

        // Current control state label and icon on the right.
        final FlexLayoutBuilder stateBuilder = RowFactory.create(componentContext);
        // The flex shrink of 0 set next keeps this right-hand group from shrinking.
        stateBuilder.alignItems(YogaAlign.A03);
        ((LayoutBuilder) stateBuilder).setFlexShrink(0.0f);
        final ComponentBuilderCBuilderShape0_0S0300000 stateTextBuilder = TextComponent.create(componentContext);
        // stateLabel is applied as the text resource. The same attribute id is then passed to both
        // this text and the icon below.
        stateTextBuilder.A29(stateLabel, 58);
        stateTextBuilder.A28(15.0f, 26);
        stateTextBuilder.A29(2130969537, 50);
        stateTextBuilder.A1D(YogaEdge.START, 12.0f);
        stateTextBuilder.A1D(YogaEdge.END, 4.0f);
        stateBuilder.child(stateTextBuilder.A21());
        final ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = Image.create(componentContext);
        iconBuilder.A1e(2131232094, 8);
        iconBuilder.A1e(2130969537, 5);
        stateBuilder.child((Image) iconBuilder.A00);
        // After this child, the row gets a click handler with id 805710389 whose params[0] is the
        // context; dispatchOnEvent reads it back from there.
        rowBuilder.child(stateBuilder.node);
        ((LayoutBuilder) rowBuilder).setClickHandler(ComponentUtils.createEventHandler(componentContext, 805710389, new Object[]{componentContext}));
        return rowBuilder.node;
    }


    @Override
    public final void initState(final ComponentContext componentContext) {
        // Fresh holder; each branch below calls set at most once.
        final StateHolder5 stateHolderImpl = new StateHolderImpl();
        final GraphQLSubscribeStatus subscribeStatus = this.subscribeStatus;
        final GraphQLSecondarySubscribeStatus secondarySubscribeStatus = this.secondarySubscribeStatus;
        // A01 sets nothing. A03 with SEE_FIRST gives SEE_FIRST, and A03 with any other secondary
        // status, null included, gives FOLLOWING. Any other status, null included, gives
        // UNFOLLOWED, because equals on an enum constant is false for null.
        if (!GraphQLSubscribeStatus.A01.equals(subscribeStatus)) {
            if (GraphQLSubscribeStatus.A03.equals(subscribeStatus)) {
                if (GraphQLSecondarySubscribeStatus.SEE_FIRST.equals(secondarySubscribeStatus)) {
                    stateHolderImpl.set(ControlState.SEE_FIRST);
                }
                else {
                    stateHolderImpl.set(ControlState.FOLLOWING);
                }
            }
            else {
                stateHolderImpl.set(ControlState.UNFOLLOWED);
            }
        }
        // Whatever value the holder ends with becomes the container's controlState.
        this.stateHolder.controlState = (ControlState) stateHolderImpl.value;
    }

    @Override
    public final void transferState(final StateContainer previous, final StateContainer next) {
        // Copies controlState into the new container so the shown state survives a new component
        // instance.
        final ToolControlState previousState = (ToolControlState) previous;
        ((ToolControlState) next).controlState = previousState.controlState;
    }

    @Override
    public final boolean supportsStateUpdate() {
        // Enables the updateState path used by event 2133842235.
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own empty container instead of sharing this one; transferState later
        // fills it from the previous container.
        final FeedRankingToolControlItemComponent component = (FeedRankingToolControlItemComponent) super.makeShallowCopy();
        component.stateHolder = new ToolControlState();
        return component;
    }

    @Override
    public final ComponentState getStateContainer() {
        return this.stateHolder;
    }

    @Override
    public final Object dispatchOnEvent(final EventHandler eventHandler, final Object eventState) {
        // -1048037474 forwards errors, 2133842235 applies a state change reported by the sheet,
        // and 805710389 opens the sheet; any other id returns null.
        switch (eventHandler.id) {
            default: {
                return null;
            }
            case -1048037474: {
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            }
            case 2133842235: {
                final ControlStateUpdate update = (ControlStateUpdate) eventState;
                final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                final ControlState state = update.state;
                // Skipped when the context no longer has a component. Otherwise a type-0 update
                // carrying the new ControlState is queued under the given label.
                if (componentContext.mComponent != null) {
                    componentContext.updateState(new StateUpdateRequest(0, state), "updateState:FeedRankingToolControlItemComponent.updateControlState");
                    return null;
                }
                return null;
            }
            case 805710389: {
                final HasEventDispatcher holder = eventHandler.component;
                final ComponentContext componentContext2 = (ComponentContext) eventHandler.params[0];
                // Props and state are read from the component stored on the handler, not from
                // this.
                final FeedRankingToolControlItemComponent component2 = (FeedRankingToolControlItemComponent) (Object) holder;
                final String entityId = component2.entityId;
                final String title = component2.title;
                final String imageUrl = component2.imageUrl;
                final String description = component2.description;
                final String name = component2.name;
                final ControlState controlState = component2.stateHolder.controlState;

                // Opens the control sheet in a dialog; its state changes come back through event 2133842235.
                final BaseDialog2 dialog = new BaseDialog2(componentContext2.androidContext);
                final ToolSheetComponent sheet = new ToolSheetComponent(componentContext2.androidContext);
                final Component parent = componentContext2.mComponent;
                if (parent != null) {
                    // parentKey is set only when the context has a component; otherwise it keeps
                    // the sheet's default.
                    sheet.parentKey = parent.globalKey;
                }
                sheet.dialog = dialog;
                sheet.entityId = entityId;
                sheet.title = title;
                sheet.imageUrl = imageUrl;
                sheet.description = description;
                sheet.name = name;
                sheet.controlState = controlState;
                // The sheet gets a handler with id 2133842235 bound to this context, which routes
                // its changes back to the case above.
                sheet.onControlStateChange = ComponentUtils.createEventHandler(componentContext2, 2133842235, new Object[]{ componentContext2});
                // The sheet is wrapped in a LithoView and set as the dialog's content before
                // show().
                dialog.setContentView(LithoView.A04(componentContext2, sheet));
                dialog.show();
                return null;
            }
        }
    }
}
