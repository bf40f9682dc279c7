/*
 * Renders the bar that summarises the picked members. While members are still loading and the list
 * is empty it renders nothing. When the list is empty after loading it shows an
 * EmptyResultBarComponent carrying clickListener. Otherwise it shows a
 * ScrollableTextActionBarComponent whose title list starts with the logged-in user's name and
 * whose group tile shows the user plus at most two members. A RecyclerScrollController kept in
 * MemberPickerState is created by createInitialState, carried across by transferState and handed
 * to the bar, so the bar's text events can scroll its list; button clicks are forwarded to
 * clickListener.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.litho.annotations.Comparable;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tiles.GroupThreadTileViewData;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.facebook.yoga.YogaAlign;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class GroupCreationMemberPickerResultBarComponent extends Component {

    @Comparable(type = 5)
    public ImmutableList<SimpleUserToken> members;

    @Comparable(type = 13)
    public View.OnClickListener clickListener;

    @Comparable(type = 13)
    public User user;

    @Comparable(type = 3)
    public boolean isLoading;
    /**
     * Scope handle passed to ServiceLocator.getInstance during layout to fetch
     * MemberPickerDependencies.
     */
    public ScopeSnapshot provider;

    @Comparable(type = 14)
    public MemberPickerState stateContainer;

    public GroupCreationMemberPickerResultBarComponent(Context context) {
        super("GroupCreationMemberPickerResultBarComponent");
        this.provider = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.stateContainer = new MemberPickerState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Component componentBuild;
        ImmutableList<SimpleUserToken> immutableList = this.members;
        View.OnClickListener onClickListener = this.clickListener;
        User user = this.user;
        boolean loading = this.isLoading;
        // Dependencies are looked up again on each layout rather than kept on the component.
        MemberPickerDependencies memberPickerDependencies = (MemberPickerDependencies) ServiceLocator.getInstance(0, 8900, this.provider);
        RecyclerScrollController recyclerScrollController = this.stateContainer.recyclerCollectionEventsController;
        // The loading check comes first: an empty list while loading renders nothing, and only an
        // empty list once loading is done gets the empty bar.
        if (immutableList.isEmpty() && loading) {
            return null;
        }
        if (immutableList.isEmpty()) {
            EmptyResultBarComponent emptyResultBarComponent = new EmptyResultBarComponent();
            Component component = componentContext.componentScope;
            if (component != null) {
                ((Component) emptyResultBarComponent).ownerGlobalKey = component.globalKey;
            }
            emptyResultBarComponent.onClickListener = onClickListener;
            componentBuild = emptyResultBarComponent;
        } else {
            ImmutableList.Builder builder = new ImmutableList.Builder();
            // Collects each member token's display name, in list order.
            Iterator it2 = immutableList.iterator();
            while (it2.hasNext()) {
                builder.add(((SimpleUserToken) it2.next()).name.getDisplayName());
            }
            FlexBoxBuilder containerBuilder = ContainerFactory.create(componentContext);
            containerBuilder.applyAlignContent(YogaAlign.A08);
            ((LayoutBuilder2) containerBuilder).widthPercent(100.0f);
            ScrollableTextActionBarComponent scrollableTextActionBarComponent = new ScrollableTextActionBarComponent();
            com.facebook.litho.ResourceResolver resourceResolver3 = componentContext.resourceResolver;
            Component component2 = componentContext.componentScope;
            if (component2 != null) {
                ((Component) scrollableTextActionBarComponent).ownerGlobalKey = component2.globalKey;
            }
            // Always compact with shouldAnimate set, so the bar's createTransitionSpec animates
            // its appearance.
            scrollableTextActionBarComponent.isCompact = true;
            scrollableTextActionBarComponent.shouldAnimate = true;
            scrollableTextActionBarComponent.buttonSize = 2131825894;
            List list = builder.build();
            ImmutableList.Builder builder2 = ImmutableList.builder();
            // The title list begins with the logged-in user's display name; the provider's value
            // is cast to User.
            builder2.add(((User) memberPickerDependencies.loggedInUser.get()).getDisplayName());
            for (String memberName : (List<String>) list) {
                // The builder is raw, so the String array is treated as varargs and adds two
                // entries per member: the userProvider value, then the name. Members Ann and Bo
                // give [me, p, Ann, p, Bo], with p coming from provide(), which is called once per
                // member.
                builder2.add(new String[]{memberPickerDependencies.userProvider.provide(), memberName});
            }
            scrollableTextActionBarComponent.titleTextList = builder2.build();
            scrollableTextActionBarComponent.actionText = resourceResolver3.resolveString(0);
            ImmutableList.Builder builder3 = ImmutableList.builder();
            ImmutableList.Builder builder4 = ImmutableList.builder();
            // Tile keys and picture URIs are built as parallel lists. The viewing user always
            // takes the first slot, with Uri.EMPTY when the picture URL is null or empty.
            builder3.add(UserKey.fromId(user.id));
            builder4.add(Strings.isNullOrEmpty(user.getPictureUrl()) ? Uri.EMPTY : Uri.parse(user.getPictureUrl()));
            // Caps the tile at the user plus the first two members: with five members each list
            // holds three entries, and with one member two.
            for (int i = 0; i < 2 && i < immutableList.size(); i++) {
                SimpleUserToken simpleUserToken = immutableList.get(i);
                builder3.add(UserKey.fromId(simpleUserToken.getUserId()));
                builder4.add(Strings.isNullOrEmpty(((TypeaheadToken) simpleUserToken).getImageUrl()) ? Uri.EMPTY : Uri.parse(((TypeaheadToken) simpleUserToken).getImageUrl()));
            }
            scrollableTextActionBarComponent.groupImage = new GroupThreadTileViewData(null, builder3.build(), builder4.build());
            // The controller stored in state is passed on, so the text events handled below scroll
            // this bar's list.
            scrollableTextActionBarComponent.recyclerCollectionEventsController = recyclerScrollController;
            // Ids 1738503489 and 258532304 match the button and text cases in dispatchOnEvent.
            scrollableTextActionBarComponent.buttonEventHandler = ComponentUtils.newEventHandler(componentContext, 1738503489, new Object[]{componentContext});
            scrollableTextActionBarComponent.textEventHandler = ComponentUtils.newEventHandler(componentContext, 258532304, new Object[]{componentContext});
            containerBuilder.attachChildNode(scrollableTextActionBarComponent);
            componentBuild = containerBuilder.node;
        }
        return componentBuild;
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolderImpl();
        // A fresh controller is created once, when the component's state is first set up.
        stateHolder.set(new RecyclerScrollController());
        this.stateContainer.recyclerCollectionEventsController = (RecyclerScrollController) stateHolder.value;
    }

    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((MemberPickerState) stateContainer2).recyclerCollectionEventsController = ((MemberPickerState) stateContainer).recyclerCollectionEventsController;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                break;
            case 258532304:
                // A text event scrolls the list to the event's position. The controller is read
                // from the dispatching component's state, and true is passed along with the
                // position.
                PositionEvent positionEvent = (PositionEvent) obj;
                GroupCreationMemberPickerResultBarComponent groupCreationMemberPickerResultBarComponent = (GroupCreationMemberPickerResultBarComponent) eventHandler.dispatcher;
                ((RecyclerEventsController) groupCreationMemberPickerResultBarComponent.stateContainer.recyclerCollectionEventsController).requestScrollToPosition(positionEvent.position, true);
                break;
            case 1738503489:
                // A button click is forwarded to the dispatching component's clickListener with
                // the clicked view, so the listener must be set when a click arrives.
                ClickEvent clickEvent = (ClickEvent) obj;
                GroupCreationMemberPickerResultBarComponent groupCreationMemberPickerResultBarComponent2 = (GroupCreationMemberPickerResultBarComponent) eventHandler.dispatcher;
                groupCreationMemberPickerResultBarComponent2.clickListener.onClick(clickEvent.view);
                break;
        }
        return null;
    }
}
