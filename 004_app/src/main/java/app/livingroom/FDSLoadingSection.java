/*
 * Builds the child sections of a paged list from the state of a BasePagedState. While the response
 * is in state 0 or 1 and has no items, it shows one spinner row or loadingRowCount copies of a
 * placeholder. Once there is something to render, the loadingAction handler turns it into a
 * section. In state 1 with items, an error row follows that section. The handler is read from the
 * scope held by the SectionContext, not from this instance. makeShallowCopy and isEquivalentTo
 * decide which props a copy owns and when a changed section counts as different.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/**
 * Props are filled in by the owner before the section is built; response must be set, or
 * createChildren throws.
 */
public final class FDSLoadingSection extends Section {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int loadingRowCount;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component placeholder;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component errorPlaceholder;
    public EventHandler loadingAction;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BasePagedState response;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object data;

    public FDSLoadingSection() {
        super("FDSLoadingSection");
    }

    /**
     * Picks the children by response.state; a ResponseEvent dispatched through loadingAction
     * returns the section that renders a payload, and placeholder rows wrap the given components.
     */
    public final Children createChildren(SectionContext section) {
        int loadingRowCount = this.loadingRowCount;
        BasePagedState response = this.response;
        Component placeholder = this.placeholder;
        Object data = this.data;
        Component errorPlaceholder = this.errorPlaceholder;
        // Row counter for placeholders, and afterwards the flag for appending the error row
        int position = 0;
        // Checked before the switch, so a missing response fails fast with a clear message instead
        // of failing on the state read.
        if (response == null) {
            throw new IllegalArgumentException("GraphServiceResponse must not be null");
        }
        SectionTreeBuilder childrenBuilder = SectionTree.create();
        // States 0 and 1 share the loading path; only state 1 with items falls through into the
        // state 2 branch with position set.
        switch (response.state) {
            case 0:
            case 1:
                // No items yet, so the choice is between rendering data directly, a spinner, or
                // placeholder rows.
                if (response.items == null) {
                    // A non-null data payload takes precedence over placeholders and returns at
                    // once, without the error row.
                    if (data != null) {
                        EventHandler loadingAction;
                        // The handler comes from the scoped section instance in the context, so a
                        // copy of this section still uses the handler of the mounted one.
                        if (section.sectionScope == null) {
                            loadingAction = null;
                        } else {
                            loadingAction = ((FDSLoadingSection) section.sectionScope).loadingAction;
                        }
                        ResponseEvent event = new ResponseEvent();
                        event.response = data;
                        // The handler's return value is cast to Section and added as the only
                        // child.
                        childrenBuilder.child((Section) loadingAction.dispatcher.dispatchOnEvent(loadingAction, event));
                        return childrenBuilder.children;
                    }
                    // Without a placeholder, one spinner row is shown, however large
                    // loadingRowCount is.
                    if (placeholder == null) {
                        SectionBuilder row = SectionBuilderFactory2.create(section);
                        LoadingSpinnerComponent spinner = new LoadingSpinnerComponent();
                        Component scope = ((ComponentContext) section).componentScope;
                        if (scope != null) {
                            ((Component) spinner).ownerGlobalKey = scope.globalKey;
                        }
                        // The spinner is set up to draw three elements.
                        spinner.count = 3;
                        row.section.component = spinner;
                        // Marks the row's first required prop as supplied, since the component was
                        // assigned directly.
                        row.requiredProps.set(0);
                        childrenBuilder.child(row);
                        break;
                    }
                    // Adds the same placeholder component once per row. For example,
                    // loadingRowCount 3 gives three rows; 0 or a negative count gives no rows at
                    // all.
                    for (; position < loadingRowCount; position++) {
                        SectionBuilder row = SectionBuilderFactory2.create(section);
                        row.setComponent(placeholder);
                        childrenBuilder.child(row);
                    }
                    break;
                }
                // Items exist while still in state 0 or 1, so position becomes the flag that adds
                // the error row after the result.
                position = 1;
                // fall through: show the result followed by the error placeholder
            case 2:
                {
                    EventHandler loadingAction;
                    if (section.sectionScope == null) {
                        loadingAction = null;
                    } else {
                        loadingAction = ((FDSLoadingSection) section.sectionScope).loadingAction;
                    }
                    Object result = response.items;
                    ResponseEvent event = new ResponseEvent();
                    event.response = result;
                    childrenBuilder.child((Section) loadingAction.dispatcher.dispatchOnEvent(loadingAction, event));
                    // Only non-zero when coming through the fall-through; state 2 renders the
                    // result alone.
                    if (position != 0) {
                        SectionBuilder row = SectionBuilderFactory2.create(section);
                        // Falls back to a new BadgeRowPropsFactory, owned by the current component
                        // scope, when no error placeholder was given.
                        if (errorPlaceholder == null) {
                            errorPlaceholder = new BadgeRowPropsFactory();
                            Component scope = ((ComponentContext) section).componentScope;
                            if (scope != null) {
                                errorPlaceholder.ownerGlobalKey = scope.globalKey;
                            }
                        }
                        row.setComponent(errorPlaceholder);
                        childrenBuilder.child(row.build());
                    }
                    break;
                }
            // Any state other than 0, 1 or 2 is rejected.
            default:
                throw new IllegalStateException("Wrong response state");
        }
        return childrenBuilder.children;
    }

    @Override
    public final Section makeShallowCopy(boolean deepCopy) {
        // The base copy shares the component props, so each is replaced with its own shallow copy
        // to keep the copies from sharing component instances.
        FDSLoadingSection copy = (FDSLoadingSection) super.makeShallowCopy(deepCopy);
        Component placeholder = copy.placeholder;
        copy.placeholder = placeholder != null ? placeholder.makeShallowCopy() : null;
        Component errorPlaceholder = copy.errorPlaceholder;
        copy.errorPlaceholder = errorPlaceholder != null ? errorPlaceholder.makeShallowCopy() : null;
        return copy;
    }

    @Override
    public final boolean isEquivalentTo(Section other) {
        // Compares data, placeholder, loadingRowCount, response and errorPlaceholder;
        // loadingAction is not part of the comparison, so changing only the handler does not make
        // sections differ.
        boolean equivalent = true;
        if (this != other) {
            if (other != null && ((Object) this).getClass() == ((Object) other).getClass()) {
                FDSLoadingSection loadingSection = (FDSLoadingSection) other;
                Object data = this.data;
                if (data != null ? data.equals(loadingSection.data) : loadingSection.data == null) {
                    Component placeholder = this.placeholder;
                    if ((placeholder != null ? placeholder.isEquivalentTo(loadingSection.placeholder) : loadingSection.placeholder == null) && loadingRowCount == loadingSection.loadingRowCount) {
                        BasePagedState response = this.response;
                        if (response != null ? response.equals(loadingSection.response) : loadingSection.response == null) {
                            Component errorPlaceholder = this.errorPlaceholder;
                            if (errorPlaceholder != null ? errorPlaceholder.isEquivalentTo(loadingSection.errorPlaceholder) : loadingSection.errorPlaceholder == null) {
                                return equivalent;
                            }
                        }
                    }
                }
            }
            equivalent = false;
        }
        return equivalent;
    }

    /**
     * Casts and forwards to isEquivalentTo; a non-Section argument throws ClassCastException.
     */
    public final boolean isEquivalent(Object other) {
        return ((Section) this).isEquivalentTo((Section) other);
    }
}
