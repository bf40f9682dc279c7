/*
 * Stateful Litho component that draws a header row with a title and a subtitle, plus a follow icon
 * when showFollowButton is true. The isFollowing flag lives in VodHeaderState: initState seeds it
 * from startsFollowing, and copyState carries it into new containers. Clicking the icon first
 * reports the current value to the listener. It then posts a StateUpdate carrying the negated
 * value. The subtitle string also switches with showFollowButton.
 */
package app.livingroom;

import android.text.Layout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class VodHeaderComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showFollowButton;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean startsFollowing;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public VodHeaderState followState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VodHeaderListener listener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;

    public VodHeaderComponent() {
        super("GemVODHeaderComponent");
        this.followState = new VodHeaderState();
    }

    /**
     * Nests a full-width column, a padded row with a background, a growing text column, and the
     * optional follow container. The outer column's node is returned.
     */
    public final Component render(ComponentContext context) {
        boolean isFollowing = this.followState.isFollowing;
        FlexBoxBuilder contentCol = ContainerFactory.create(context);
        ((LayoutBuilder) contentCol).setWidth(100.0f);
        FlexLayoutBuilder wrapperRow = RowFactory.create(context);
        ((LayoutBuilder) wrapperRow).setWidth(100.0f);
        ((LayoutBuilder) wrapperRow).setPadding(YogaEdge.ALL, 14.0f);
        ((LayoutBuilder) wrapperRow).setFlexGrow(1.0f);
        ((LayoutBuilder) wrapperRow).setBackgroundRes(2130969417);
        FlexBoxBuilder textCol = ContainerFactory.create(context);
        ((LayoutBuilder) textCol).setFlexGrow(1.0f);
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(context);
        titleText.A28(14.0f, 26);
        titleText.A2I(Layout.Alignment.ALIGN_NORMAL);
        titleText.A29(2130969540, 50);
        titleText.A29(2131825808, 58);
        textCol.attachChild(titleText);
        ComponentBuilderCBuilderShape0_0S0300000 subtitleText = TextComponent.create(context);
        subtitleText.A28(12.0f, 26);
        subtitleText.A2I(Layout.Alignment.ALIGN_NORMAL);
        subtitleText.A29(2130969540, 50);
        // With the follow button shown, one subtitle resource is used; without it, the other.
        subtitleText.A29(this.showFollowButton ? 2131825807 : 2131825806, 58);
        textCol.attachChild(subtitleText);
        wrapperRow.attachChild(textCol);
        // Stays null when the follow button is hidden.
        FlexBoxBuilder followBtnContainer = null;
        if (this.showFollowButton) {
            followBtnContainer = ContainerFactory.create(context);
            followBtnContainer.applyJustify(YogaJustify.A01);
            ((LayoutBuilder) followBtnContainer).setFlexGrow(0.0f);
            ((LayoutBuilder) followBtnContainer).setMargin(YogaEdge.LEFT, 4);
            ComponentBuilderCBuilderShape0_0S0300000 followIcon = ComponentBuilderFactory.create(context);
            followIcon.A29(16386, 68);
            // The icon resource is chosen from the current follow flag, so it changes after each
            // toggle.
            followIcon.A29(isFollowing ? 2131832230 : 2131825394, 55);
            // This handler id must match the follow-toggle case in dispatchOnEvent; the context
            // travels as args[0].
            followIcon.A04(ComponentUtils.newEventHandler(context, -1701021801, new Object[]{context}));
            followBtnContainer.attachChild(followIcon);
        }
        wrapperRow.attachChild(followBtnContainer);
        contentCol.attachChild(wrapperRow);
        return contentCol.node;
    }

    /**
     * The holder is set from startsFollowing, so the flag starts equal to that prop.
     */
    public final void initState(ComponentContext context) {
        StateHolder5 stateValue = new StateHolderImpl();
        stateValue.setValue(Boolean.valueOf(this.startsFollowing));
        Object obj = stateValue.value;
        if (obj != null) {
            this.followState.isFollowing = ((Boolean) obj).booleanValue();
        }
    }

    /**
     * Copies the follow flag into the new state container, so the current choice is kept.
     */
    public final void copyState(StateContainer previousState, StateContainer nextState) {
        ((VodHeaderState) nextState).isFollowing = ((VodHeaderState) previousState).isFollowing;
    }

    public final boolean isStateful() {
        return true;
    }

    /**
     * Gives the copy its own state container, so the copy and the original never share one follow
     * flag.
     */
    @Override
    public final Component makeShallowCopy() {
        VodHeaderComponent copy = (VodHeaderComponent) super.makeShallowCopy();
        copy.followState = new VodHeaderState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return this.followState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object args) {
        switch (eventHandler.id) {
            // The listener receives the value from before the toggle. Example: when isFollowing is
            // true, the listener gets true and the posted update carries false.
            case -1701021801: {
                Object componentHolder = eventHandler.instance;
                ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                VodHeaderComponent vodHeaderComponent = (VodHeaderComponent) componentHolder;
                String pageId = vodHeaderComponent.pageId;
                VodHeaderListener vodHeaderListener = vodHeaderComponent.listener;
                boolean isFollowing = vodHeaderComponent.followState.isFollowing;
                if (vodHeaderListener != null) {
                    vodHeaderListener.onFollowStateChanged(pageId, isFollowing);
                }
                boolean newIsFollowing = !isFollowing;
                // Posts a StateUpdate of type 0 with the negated value, but only when the context
                // has a component; otherwise nothing changes.
                if (componentContext.component != null) {
                    componentContext.updateState(new StateUpdate(0, newIsFollowing), "updateState:GemVODHeaderComponent.setIsFollowing");
                    return null;
                }
                break;
            }
            // Error events are handed to ComponentUtils.handleClick with the stored context.
            case -1048037474:
                ComponentContext c = (ComponentContext) eventHandler.args[0];
                ComponentUtils.handleClick(c, (ErrorEvent) args);
                return null;
            default:
                break;
        }
        return null;
    }
}
