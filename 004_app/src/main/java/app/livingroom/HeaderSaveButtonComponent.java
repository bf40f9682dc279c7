/*
 * Renders a save or unsave icon button for a story and, on click, hands the toggle to a
 * StoryRowWithClickListener. onCreateLayout reads the SaveActionLink node's AKG() value; SAVED
 * picks the active drawable id, the active resource prop and the saved content description, and
 * anything else picks the inactive set. The drawable ids sit in a SecondaryButtonResourceState
 * that loadResourceIds fills and transferState carries over. The click handler id registered in
 * the layout is the one dispatchOnEvent matches.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class HeaderSaveButtonComponent extends Component {
    @Comparable(type = 13)
    public FeedProps storyData;
    @Comparable(type = 13)
    public AdBreakController3 saveAction;
    /**
     * Passed at builder slot 7 when the story is saved; inactiveResourceDefault takes that slot
     * otherwise.
     */
    @Comparable(type = 3)
    public int activeResourceDefault = 2131099830;
    @Comparable(type = 3)
    public int inactiveResourceDefault = 2131100154;

    public ScopeSnapshot injector;

    @Comparable(type = 14)
    private SecondaryButtonResourceState buttonStyle;
    /**
     * Optional. When it is set, a click queues a SAVE fetch task on its executor.
     */
    @Comparable(type = 13)
    public StoryFetchDependencies feedbackDispatcher;


    public HeaderSaveButtonComponent(Context context) {
        super("HeaderSaveButtonComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(3, locator);
        this.buttonStyle = new SecondaryButtonResourceState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        SecondaryButtonResourceState localResourceStored = this.buttonStyle;
        int saveResource = localResourceStored.activeButtonResourceId,
                separateResource = localResourceStored.inactiveButtonResourceId;
        FeedProps feedProps = this.storyData;
        int savedStringResId = this.activeResourceDefault;
        int separateBackground = this.inactiveResourceDefault;

        // The story must carry a SaveActionLink with a node, since both are dereferenced without
        // checks. Example: state SAVED picks activeButtonResourceId and activeResourceDefault; any
        // other state picks the inactive pair.
        boolean b = StoryActionLinks.getActionLinkByType((GraphQLStory) feedProps.model,
                "SaveActionLink").AHy()
                .AKG() == GraphQLSavedState.SAVED;

        ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder1 = ButtonComponentBuilder2.create(c);

        buttonBuilder1.A1V("android.widget.Button");
        // Slot 8 takes the drawable id from state and slot 7 the resource id from props; both
        // switch together on the saved flag.
        buttonBuilder1.A1e(!b ?
                separateResource :
                saveResource, 8);
        buttonBuilder1.A1e(!b ?
                        separateBackground :
                        savedStringResId,
                7);
        buttonBuilder1.A0G(0.0f);
        // All edges are padded with dimension 2132082719, the same resource the like button uses
        // to pad its bare button.
        buttonBuilder1.A1N(YogaEdge.ALL, 2132082719);
        buttonBuilder1.A04(
                ComponentUtils.createHandler(c, 127252204, new Object[]{c}));
        buttonBuilder1.A0Y(b ?
                2131820761 :
                2131820760);

        // The result is the builder's A00 object cast to the component, with no build() call.
        return (ButtonComponentBuilder2) buttonBuilder1.A00;
    }

    @Override
    public final void loadResourceIds(ComponentContext c) {
        StateHolder5 stateHolder5DrawableActive = new StateHolderImpl();
        StateHolder5 stateHolder5DrawableInactive = new StateHolderImpl();

        stateHolder5DrawableActive.set(2131231747);
        stateHolder5DrawableInactive.set(2131231750);

        Object activeValue = stateHolder5DrawableActive.value;
        if (activeValue != null) {
            this.buttonStyle.activeButtonResourceId = (Integer) activeValue;
        }
        Object inactiveValue = stateHolder5DrawableInactive.value;
        if (inactiveValue != null) {
            this.buttonStyle.inactiveButtonResourceId = (Integer) inactiveValue;
        }
    }

    @Override
    public final void transferState(StateContainer src, StateContainer dest) {
        SecondaryButtonResourceState s = (SecondaryButtonResourceState) src;
        SecondaryButtonResourceState s2 = (SecondaryButtonResourceState) dest;
        s2.activeButtonResourceId = s.activeButtonResourceId;
        s2.inactiveButtonResourceId = s.inactiveButtonResourceId;
    }

    @Override
    public final boolean supportsComponentUpdate() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.buttonStyle;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Error events go to ComponentUtils with the context in params[0], and the click id runs
        // the save handler; any other id returns null.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchEvent(((ComponentContext) eventHandler.params[0]), ((ErrorEvent) event));
                return null;
            case 127252204:
                return onSavedActionLinkClicked((HeaderSaveButtonComponent) (Object) eventHandler.holder,
                        ((ClickEvent) event).view);
            default:
                return null;
        }
    }

    /**
     * Builds a StoryRowWithClickListener from three scoped services and the story, then calls its
     * click listener with the same view. The save toggle therefore runs inside this call.
     */
    private Object onSavedActionLinkClicked(HeaderSaveButtonComponent saveButton, View view) {
        FeedProps feedProps = saveButton.storyData;
        AdBreakController3 saveAction = saveButton.saveAction;
        StoryFetchDependencies storyModel = saveButton.feedbackDispatcher;

        ScopeSnapshot scope = this.injector;
        SaveButtonUtils buttonUtils = (SaveButtonUtils) ServiceLocator.getScoped(2, 10448, scope);
        SaveActionCoordinator coordinator = (SaveActionCoordinator) ServiceLocator.getScoped(1, 25388, scope);
        ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getScoped(0, 16967, scope);

        if (storyModel != null) {
            storyModel.executor.execute(new StoryFetchTask(storyModel, MediaItemType.SAVE));
        }

        // The node is looked up again from the holder's storyData at click time instead of reusing
        // the layout's lookup.
        GraphQLNode DOC_ID = StoryActionLinks.getActionLinkByType((GraphQLStory) feedProps.model, "SaveActionLink").AHy();

        // feedProps fills two argument positions and null a third; the listener object is used
        // once and then dropped.
        new StoryRowWithClickListener(buttonUtils, coordinator, errorReporter, view.getContext(), DOC_ID,
                "native_story", feedProps, null, saveAction, feedProps).clickListener.onClick(view);
        return null;
    }
}
