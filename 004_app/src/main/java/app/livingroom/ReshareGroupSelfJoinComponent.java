/*
 * Builds a card showing the actor's avatar, a line with the actor's display name, a line with the
 * group's display text, and a join button. The button's icon and label depend on the joinable flag
 * in ReshareGroupJoinState, which starts true. A tap reaches dispatchOnEvent, which flips that
 * flag synchronously and sends a join request for the group through GroupJoinApi. State lives in a
 * separate container that is refilled on every copy through createInitialState or transferState.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class ReshareGroupSelfJoinComponent extends Component {
    @Comparable(type = 13)
    public GraphQLActor actor;
    @Comparable(type = 13)
    public SimpleGroupToken groupToken;
    /**
     * Null until createInitialState runs, and onCreateLayout unboxes it, so layout depends on
     * initial state having been created.
     */
    @Comparable(type = 14)
    public ReshareGroupJoinState state;
    public ScopeSnapshot me;
    public Provider viewerContextProvider;
    /**
     * Caller context attached to the avatar image request.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("ReshareGroupSelfJoinComponentSpec");
    
    @Override
    public final Component onCreateLayout(ComponentContext coreComponentContext) {
        GraphQLActor graphQLActor = this.actor;
        BaseToken baseToken = this.groupToken;
        Provider provider = this.viewerContextProvider;
        // Unboxed at the joinable assignment below, so a null status throws there.
        Boolean bool = this.state.groupJoinableStatus;
        // The provider yields a new image request builder, which is filled with the actor's name
        // and the caller context before build.
        ImageRequestBuilder2 imageRequestBuilder = (ImageRequestBuilder2) provider.get();
        imageRequestBuilder.setActorName(ActorConverter2.toName(graphQLActor));
        imageRequestBuilder.setCallerContext(CALLER_CONTEXT);
        ImageController build = imageRequestBuilder.build();
        FlexBoxBuilder create = ContainerFactory.create(coreComponentContext);
        FlexBoxBuilder flexBoxBuilder = create;
        LayoutBuilder2 layoutBuilder2 = (LayoutBuilder2) create;
        Context context = coreComponentContext.androidContext;
        layoutBuilder2.setBackgroundColor(ColorResolver2.resolve(context, ColorToken.COMMENT_BACKGROUND_FIX_ME));
        create.applyAlignContent(YogaAlign.A03);
        LayoutBuilder2 layoutBuilder23 = (LayoutBuilder2) create;
        layoutBuilder23.setPadding(YogaEdge.VERTICAL, 10.0f);
        ComponentBuilderCBuilderShape0_0S0300000 avatarBuilder = FbFrescoComponent.create(coreComponentContext);
        avatarBuilder.A2R(build);
        avatarBuilder.A29(2132150568, 40);
        avatarBuilder.A2Q(ImageSizeOptions.defaultOptions());
        avatarBuilder.A0T(72.0f);
        avatarBuilder.A0H(72.0f);
        flexBoxBuilder.attachChildNode(avatarBuilder.A1w());
        ComponentBuilderCBuilderShape0_0S0300000 actorTextBuilder = TextBuilderFactory.create(coreComponentContext);
        // Formats a string resource with the actor's display name and passes it on with the value
        // 5.
        actorTextBuilder.A2l(coreComponentContext.getString(2131830909, new Object[]{graphQLActor.getDisplayName()}), 5);
        actorTextBuilder.A29(130, 71);
        actorTextBuilder.A28(10.0f, 28);
        actorTextBuilder.A28(10.0f, 3);
        ((TextBuilderFactory) actorTextBuilder.A02).extraSpacing = 0.0f;
        actorTextBuilder.A2J(TextUtils.TruncateAt.END, 1);
        actorTextBuilder.A1D(YogaEdge.HORIZONTAL, 20.0f);
        actorTextBuilder.A29(1, 29);
        flexBoxBuilder.attachChildNode(actorTextBuilder.A1v());
        ComponentBuilderCBuilderShape0_0S0300000 groupTextBuilder = TextBuilderFactory.create(coreComponentContext);
        groupTextBuilder.A2l(coreComponentContext.getString(2131827135, new Object[]{baseToken.getDisplayText()}), 5);
        groupTextBuilder.A29(198, 71);
        groupTextBuilder.A28(10.0f, 3);
        ((TextBuilderFactory) groupTextBuilder.A02).extraSpacing = 0.0f;
        groupTextBuilder.A2J(TextUtils.TruncateAt.END, 1);
        groupTextBuilder.A1D(YogaEdge.HORIZONTAL, 20.0f);
        groupTextBuilder.A29(3, 29);
        flexBoxBuilder.attachChildNode(groupTextBuilder.A1v());
        ComponentBuilderCBuilderShape0_0S0300000 create2 = ComponentBuilderFactory.create(coreComponentContext);
        create2.A29(257, 68);
        boolean joinable = bool;
        // The flag chooses the button resources: when joinable, icon 2131233538 and label
        // 2131824869; when not, icon 0 and label 2131824870.
        create2.A29(joinable ? 2131233538 : 0, 21);
        create2.A29(joinable ? 2131824869 : 2131824870, 55);
        // The id -369395187 is matched in dispatchOnEvent, which reads the context back as
        // args[0].
        create2.A04(ComponentUtils.newEventHandler(coreComponentContext, -369395187, new Object[]{coreComponentContext}));
        create2.A08(joinable);
        flexBoxBuilder.attachChildNode(create2.A1q());
        return flexBoxBuilder.node;

    }
    
    /**
     * The injector snapshot is kept in me for the GroupJoinApi lookup on tap. The viewer-context
     * provider is fetched once here and used on every layout.
     */
    public ReshareGroupSelfJoinComponent(Context androidContext) {
       super("ReshareGroupSelfJoinComponent");
       this.state = new ReshareGroupJoinState();
       ServiceLocator instance = ServiceLocator.get(androidContext);
       this.me = new ScopeSnapshot(1, instance);
       this.viewerContextProvider = ImageRequestBuilder2.getViewerContextProvider(instance);
    }
    
    /**
     * The initial status is true, so a new component first shows the joinable variant; the field
     * is written only when the holder's value is non-null.
     */
    public final void createInitialState(ComponentContext coreComponentContext) {
   StateHolder5 stateHolder = new StateHolderImpl();
       stateHolder.set(true);
       Object obj = stateHolder.value;
       if (obj != null) {
           this.state.groupJoinableStatus = (Boolean) obj;
       }
   }
    
    /**
     * Copies the status from the old container into the new one so the button's state survives
     * when the component is replaced.
     */
    public final void transferState(StateContainer resharegroupSelfJoinComponentStateContainer, StateContainer resharegroupSelfJoinComponentStateContainer2) {
   ReshareGroupJoinState resharegroupSelfJoinComponentStateContainerImpl = (ReshareGroupJoinState) resharegroupSelfJoinComponentStateContainer;
       ((ReshareGroupJoinState) resharegroupSelfJoinComponentStateContainer2).groupJoinableStatus = resharegroupSelfJoinComponentStateContainerImpl.groupJoinableStatus;
   }
    
    public final boolean isStateful() {
       return true;
   }
   
   @Override
   public final Component makeShallowCopy() {
       ReshareGroupSelfJoinComponent resharegroupSelfJoinComponent = (ReshareGroupSelfJoinComponent) super.makeShallowCopy();
       // The copy gets an empty container rather than sharing this one, so an update on one
       // instance cannot change the other; transferState or createInitialState must fill it.
       resharegroupSelfJoinComponent.state = new ReshareGroupJoinState();
       return resharegroupSelfJoinComponent;
   }
   
   public final StateContainer getStateContainer() {
       return this.state;
   }
    
    @Override
    public final Object dispatchOnEvent(EventHandler eventhandler, Object obj) {
      // Event ids not listed here return null without any effect.
      switch (eventhandler.id) {
         case -1048037474: {
            ComponentContext componentContext = (ComponentContext) eventhandler.args[0];
            ErrorEvent componentEvent = (ErrorEvent) obj;
            // Error events are routed to ComponentUtils.handleClick with the context stored in the
            // handler's args.
            ComponentUtils.handleClick(componentContext, componentEvent);
            return null;
         }
         case -369395187: {
            // Join button tapped: flip the joinable state and send the join request
            HasEventDispatcher componentHolder = eventhandler.holder;
            ComponentContext componentContext = (ComponentContext) eventhandler.args[0];
            // Props are read from the handler's holder, the component that created the handler,
            // while the GroupJoinApi lookup below uses this component's me snapshot.
            ReshareGroupSelfJoinComponent resharegroupSelfJoinComponent = (ReshareGroupSelfJoinComponent) (Object) componentHolder;
            GraphQLActor graphQLActor = resharegroupSelfJoinComponent.actor;
            SimpleGroupToken simpleGroupToken = resharegroupSelfJoinComponent.groupToken;
            GroupJoinApi groupJoinApi = (GroupJoinApi) ServiceLocator.getInstance(0, 9051, this.me);
            // Example: a status of true becomes false, so the next layout uses the second icon and
            // label; a null status throws here.
            Boolean newJoinableStatus = Boolean.valueOf(!resharegroupSelfJoinComponent.state.groupJoinableStatus.booleanValue());
            if (componentContext.component != null) {
               // The update is synchronous and is applied only when the context carries a
               // component, yet the join request below is sent either way.
               componentContext.updateStateSync(new StateUpdate(0, newJoinableStatus), "updateState:ReshareGroupSelfJoinComponent.updateJoinStatus");
            }
            // Sends the group's profile id as a string, the source tag, REQUESTED as the target
            // join state, true, null, and the actor's username.
            groupJoinApi.joinGroupWithResult(String.valueOf(((FacebookProfile) (Object) simpleGroupToken.profile).mId), "reshare_confirmation_dialog", GraphQLGroupJoinState.REQUESTED, true, null, graphQLActor.getUsername());
            return null;
         }
      }
      
      return null;
    }
}
