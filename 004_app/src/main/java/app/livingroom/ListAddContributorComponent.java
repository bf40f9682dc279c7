/*
 * Litho component that renders one contributor row for a list: the contributor's name, a size-40
 * profile image and a toggle button whose checked state is the opposite of the stored isInList
 * flag. Initial state comes from the list model by comparing the first child entry's id with
 * listId. A tap on the toggle flips the state at once through a type 0 state update. It then sends
 * a local list edit mutation that adds or removes the editor, and registers that mutation with the
 * tasks manager under a key built from listId, with a ListEditEvent carrying the old value as the
 * callback.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class ListAddContributorComponent extends Component {
    /**
     * Caller context shared by every instance and passed in when the contributor row is built.
     */
    public static final CallerContext callerContext = CallerContext.A0A("SocalListAddContributorComponent");
    @Comparable(type = 13)
    public GSTModelShape1S0000000 listModel;
    @Comparable(type = 13)
    public String listId;
    /**
     * Per-instance state container. makeShallowCopy gives each copy a fresh one, and transferState
     * copies isInList across.
     */
    @Comparable(type = 14)
    public ListMembershipState stateHolder;

    /**
     * Scoped lookup handle built from the context's ServiceLocator; the click path uses it to
     * fetch ListEditService.
     */
    public ScopeSnapshot glfProvider;

    public ListAddContributorComponent(Context context) {
        super("SocalListAddContributorComponent");
        ServiceLocator glf = ServiceLocator.get(context);
        this.glfProvider = new ScopeSnapshot(1, glf);
        this.stateHolder = new ListMembershipState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GSTModelShape1S0000000 listModel = this.listModel;
        // isInList is unboxed further down, so createInitialState must have run before layout.
        Boolean isInList = this.stateHolder.isInList;
        FlexBoxBuilder container = ContainerFactory.create(c);
        ((LayoutBuilder2) container).setPadding(YogaEdge.VERTICAL, 8.0F);
        // When the value read by A8i(310) is null or empty, no row is built and the null
        // contributorRow is still passed to attachChildNode.
        String contributorName = listModel.A8i(310);
        Component contributorRow;
        if (StringUtil.isNullOrEmpty(contributorName)) {
            contributorRow = null;
        } else {
            ContributorRowBuilder rowBuilder = new ContributorRowBuilder(c);
            rowBuilder.setName(contributorName);
            ProfileImageBuilder actorBuilder = new ProfileImageBuilder(c);
            // The actor model may be absent; the image URL is then null and the image builder is
            // still configured.
            GSTModelShape1S0000000 actorModel = ((GraphQLModel) listModel)
                    .getModelField(915832944, GSTModelShape1S0000000.class, -271982711);
            String imageUrl = actorModel != null ? actorModel.A8i(538) : null;
            ProfileImageBuilder actor = actorBuilder.setImageUrl(imageUrl).setShape(ActorShape.ACTOR).setSize(ImageSize.SIZE_40);
            rowBuilder.actor = new PilterHolder(actor);
            ToggleButtonBuilder toggleBuilder = new ToggleButtonBuilder(c);
            boolean booleanValue = isInList;
            // The toggle shows checked while the viewer is not yet in the list, so isInList false
            // gives checked true. The accessibility text also picks one of two strings based on
            // isInList.
            toggleBuilder.checked = !booleanValue;
            // Clicks return to dispatchOnEvent under id -1306401257, with the context as the only
            // parameter.
            toggleBuilder.clickHandler = ComponentUtils.createEvent(c, -1306401257, new Object[]{c});
            toggleBuilder.accessibilityText = (String) toggleBuilder.requireValue(booleanValue ? c.getResources().getString(2131831187) : c.getResources().getString(2131831105));
            ButtonSize buttonSize = ButtonSize.MEDIUM;
            if (buttonSize != null) {
                toggleBuilder.buttonSize = buttonSize;
            }
            toggleBuilder.buttonStyle = ButtonEmphasis.PRIMARY;
            rowBuilder.pilter = new PilterHolder(toggleBuilder);
            contributorRow = rowBuilder.build(callerContext);
        }
        container.attachChildNode(contributorRow);
        return container.node;
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        StateHolderImpl stateHolderImpl = new StateHolderImpl();
        String str = this.listId;
        GraphQLModel model = this.listModel;
        Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
        // The result stays false unless each step of the model path exists: the child model, a
        // non-empty list, a non-null first entry and its A8R(957) object.
        GraphQLModel childModel = model.getModelField(2098743941, modelClass, 147585251);
        ImmutableList children;
        boolean z;
        // The viewer counts as in the list when the first entry's id matches this list's id
        if (childModel != null && (children = childModel.getModelListField(96356950, modelClass, 230539551)) != null && !children.isEmpty() && children.get(0) != null
                && ((GSTModelShape1S0000000) children.get(0)).A8R(957) != null) {
            z = StringUtil.isEqual(((GSTModelShape1S0000000) children.get(0)).A8R(957).A8i(231), str);
        } else {
            z = false;
        }
        stateHolderImpl.set(z);
        this.stateHolder.isInList = (Boolean) stateHolderImpl.value;
    }

    /**
     * Copies isInList from the previous state container to the new one, so the toggle keeps its
     * value when the component is updated.
     */
    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((ListMembershipState) stateContainer2).isInList = ((ListMembershipState) stateContainer).isInList;
    }

    /**
     * Returns true so the framework creates and keeps a state container for this component.
     */
    @Override
    public final boolean hasState() {
        return true;
    }

    /**
     * The copy keeps the props but gets a fresh state container, so the original and the copy
     * never share state; transferState fills it in later.
     */
    @Override
    public final Component makeShallowCopy() {
        ListAddContributorComponent copy = (ListAddContributorComponent) super.makeShallowCopy();
        copy.stateHolder = new ListMembershipState();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateHolder;
    }

    /**
     * Routes by handler id. The toggle click id starts the edit, the error id forwards the
     * ErrorEvent through ComponentUtils, and any other id returns null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1306401257: {
                ClickEvent2 clickEvent = (ClickEvent2) obj;
                ComponentContext context = (ComponentContext) eventHandler.params[0];
                View view = clickEvent.view;
                // Props and state are read from the component stored in the handler, not from this
                // instance.
                ListAddContributorComponent component = (ListAddContributorComponent) eventHandler.component;
                String str = component.listId;
                GSTModelShape1S0000000 model = component.listModel;
                ListEditService listEditService = (ListEditService) ServiceLocator.getInstance(0, 8851, glfProvider);
                Boolean bool = component.stateHolder.isInList;
                KeyboardHelper.hideKeyboard(view);
                boolean booleanValue = bool;
                // The new state is the inverse of the old one, so true becomes false. It is
                // applied before the mutation finishes, and the update is skipped when the context
                // no longer holds a component.
                Boolean valueOf = !booleanValue;
                if (context.component != null) {
                    context.updateState(new StateUpdate(0, valueOf), "updateState:SocalListAddContributorComponent.updateIsInListState");
                }
                // The editor list holds one id, read from the list model with A8i(231).
                List singletonList = Collections.singletonList(model.A8i(231));
                boolean addEditor = !booleanValue;
                // The callback gets bool, the value from before the flip.
                ListEditEvent callback = new ListEditEvent(context, bool);
                // The mutation asks for editor data, capped at the first 9 list editors.
                LocalListEditMutation mutation = new LocalListEditMutation();
                ((GraphQLQuery2) mutation).putBooleanArgument("is_editor_mutation", true);
                ((GraphQLQuery2) mutation).putIntArgument("first_list_editors", 9);
                GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(341);
                // The input carries the service's actorId and this listId, followed by either
                // add_editors or remove_editors with the single id.
                input.A0G(listEditService.actorId, 3);
                input.A0G(str, 120);
                // addEditor is true when the viewer was not in the list, so the tap adds the
                // editor; otherwise it removes the editor.
                if (addEditor) {
                    ((GraphQlCallInput) input).A0B("add_editors", singletonList);
                } else {
                    ((GraphQlCallInput) input).A0B("remove_editors", singletonList);
                }
                ((GraphQLQuery2) mutation).putObjectArgument("input", input);
                GraphQLRequest request = GraphQLRequest.create(mutation);
                ListenableFuture future = listEditService.queryExecutor.execute(request);
                // The task key joins the literal prefix with listId, so each list gets its own
                // key.
                listEditService.tasksManager.addTask(StringUtil2.concat("socal_edit_editor", str), future, callback);
                return null;
            }
            // Error events are passed on to the context given at handler creation.
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }
}
