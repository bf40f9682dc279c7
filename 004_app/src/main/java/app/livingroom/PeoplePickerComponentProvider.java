/*
 * Makes the PeoplePickerComponent for the people picker by copying the fragment's current state
 * and callbacks into its props, along with the response and selection given by the caller.
 * buildLayout uses the given response, while buildLayoutFromState uses an empty one.
 */
package app.livingroom;
import com.facebook.litho.Component;

import com.google.common.collect.ImmutableSet;

import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ComponentContext;

public final class PeoplePickerComponentProvider implements RowLayoutProvider {

    /**
     * Source of nearly every prop; its fields are read fresh on each build.
     */
    public final FDSPeoplePickerFragment fragment;
    public final boolean isAdmin;

    public PeoplePickerComponentProvider(FDSPeoplePickerFragment fragment, boolean isAdmin) {
        this.fragment = fragment;
        this.isAdmin = isAdmin;
    }

    /**
     * Each call creates a new component from the fragment's fields as they are at that moment, so
     * later changes to the fragment appear only in components built afterwards.
     */
    private final Component createComponent(ComponentContext context,
                                              BadgeSelectorResponse query,
                                              ImmutableSet filter) {

        PeoplePickerComponent component = new PeoplePickerComponent(context.androidContext);
        ResourceResolver resolver = context.resourceResolver;
        Component scope = context.scopeComponent;
        if (scope != null) {
            ((Component) component).ownerGlobalKey = scope.globalKey;
        }
        BackgroundColorProvider background = BackgroundColorProvider.of(
            ColorResolver2.getColor(context.androidContext, ColorToken.SURFACE_BACKGROUND));
        Component.getOrCreateCommonProps(component).background(background);
        FDSPeoplePickerFragment pickerFragment = fragment;
        component.clickListener = new PeoplePickerCallbacks(pickerFragment);
        component.title = resolver.resolveString(2131827773);
        component.isAdmin = isAdmin;
        component.titleBarButton = FDSPeoplePickerFragment.getTitleBarButtonSpec(fragment);
        FDSPeoplePickerFragment currentFragment = fragment;
        component.headerClickHandler = new PeoplePickerSearchCallbacks(currentFragment);
        component.queryState = query;
        component.selectedMembers = filter;
        component.actions = currentFragment.actions;
        component.queryHelper = currentFragment.queryHelper;
        component.showingDefaultSuggestions = currentFragment.showingDefaultSuggestions;
        component.groupId = currentFragment.groupId;
        // entryPoint is kept for the branch below; equals is called on it, so it must be non-null.
        String entryPoint = component.entryPoint = currentFragment.entryPoint;
        component.subtitle = currentFragment.subtitle;
        component.showSuggestions = currentFragment.showSuggestions;

        Component childComponent;
        // Only the group-create entry point gets a title and subtitle text block; any other entry
        // point leaves childComponent null.
        if (entryPoint.equals("nt_mobile_group_create")) {
            TextBuilder textBuilder = TextComponents.create(context).text(context.getString(2131826153));
            String subtitleText = ((ComponentBuilder3) textBuilder).resourceResolver.resolveString(2131826152);
            // The subtitle formatter is set and shown only when the string resolves to non-null.
            if (subtitleText != null) {
                TextLine formatter = textBuilder.subtitleFormatter;
                formatter.setText(subtitleText);
                formatter.visible = true;
                formatter.apply();
            }
            textBuilder.level(TextLevel.LEVEL_2);
            childComponent = textBuilder.build(FDSPeoplePickerFragment.CALLER_CONTEXT);
        } else {
            childComponent = null;
        }

        // The child is stored as a shallow copy, not as the instance just built.
        component.childComponent = childComponent == null ? null : childComponent.makeShallowCopy();
        return component;
    }

    @Override
    public final Component buildLayout(ComponentContext context, Object query, Object filter) {
        // Both arguments are cast, so a value of another type throws ClassCastException.
        return createComponent(context, (BadgeSelectorResponse) query, (ImmutableSet) filter);
    }

    @Override
    public final Component buildLayoutFromState(ComponentContext context, Object filter) {
        ImmutableSet paramsHelper = (ImmutableSet) filter;
        // With no response yet, the component is built from an empty one.
        return createComponent(context, BadgeSelectorResponse.empty(), paramsHelper);
    }
}
