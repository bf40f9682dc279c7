/*
 * Builds a search bar: a container holding a single-line search field, followed by a divider. The
 * field uses text size 13, a search icon at the start and a clear-text icon. Both icons come from
 * a DrawableFactory found through the injector scope, and both use the same size, placement and
 * tertiary text color. The field's action handler is the caller's actionHandler. A click with id
 * -1261340224 calls openSearch on the target component's actions.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PeoplePickerSearchBarComponent extends Component {

    /**
     * Must be set before a click is dispatched, because dispatchOnEvent calls openSearch on it
     * directly.
     */
    @Comparable(type = 13)
    public PeoplePickerActions actions;

    /**
     * Handed to the search field as its action handler.
     */
    @Comparable(type = 12)
    public EventHandler actionHandler;

    @Comparable(type = 13)
    public CharSequence hintText;

    public ScopeSnapshot injectorScope;

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        CharSequence charSequence = this.hintText;
        EventHandler eventHandler = this.actionHandler;
        // Index 0 of the injector scope supplies the icon factory.
        DrawableFactory icon = (DrawableFactory) ServiceLocator.getInstance(0, 8586, this.injectorScope);
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0200000 searchBuilder = SearchEditText3.create(componentContext);
        SearchEditText3 searchEditText = (SearchEditText3) searchBuilder.A01;
        searchEditText.hintText = charSequence;
        searchEditText.textSize = 13;
        searchEditText.maxLines = 1;
        Context context = componentContext.context;
        ButtonStyle searchStyle = ButtonStyle.SEARCH;
        // The placement and scale here are shared by the search icon and the clear icon.
        ButtonPlacement placement = ButtonPlacement.STATE_LIST_DRAWABLE;
        IconScale scale = IconScale.SIZE_16;
        Drawable startDrawable = icon.getIcon(context, searchStyle, placement, scale, ColorResolver2.resolve(context, ColorToken.TERTIARY_TEXT_FIX_ME));
        ((SearchEditText3) searchBuilder.A01).startDrawable = startDrawable;
        Context clearIconContext = componentContext.context;
        // The clear icon is built like the start icon, with the CLEAR style and a color resolved
        // afresh.
        Drawable clearDrawable = icon.getIcon(clearIconContext, ButtonStyle.CLEAR, placement, scale, ColorResolver2.resolve(clearIconContext, ColorToken.TERTIARY_TEXT_FIX_ME));
        SearchEditText3 clearableSearchEditText = (SearchEditText3) searchBuilder.A01;
        clearableSearchEditText.clearTextDrawable = clearDrawable;
        clearableSearchEditText.actionHandler = eventHandler;
        // Id -1261340224 links field clicks to the openSearch branch of dispatchOnEvent.
        searchBuilder.A04(ComponentUtils.newEventHandler(componentContext, -1261340224, new Object[]{componentContext}));
        create.attachChildNode((SearchEditText3) searchBuilder.A01);
        ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponent.create(componentContext);
        dividerBuilder.A29(0, 34);
        // The divider is attached after the field, so it sits below or beside it as the container
        // arranges.
        create.attachChildNode(dividerBuilder.A1s());
        return create.node;
    }

    public PeoplePickerSearchBarComponent(Context context) {
        super("PeoplePickerSearchBar");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injectorScope = new ScopeSnapshot(1, serviceLocator);
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Actions are read from the event's target component, and any id other than the two
            // shown returns null.
            case -1261340224:
                ((PeoplePickerSearchBarComponent) (Object) eventHandler.target).actions.openSearch();
                return null;
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }
}
