/*
 * Renders the picker's list of selected names as a single Litho text component that a tap expands
 * or collapses. The text comes from the values of the given CategoryState's selectedMap, while the
 * expansion flag lives in a SelectedCategoriesState container. A tap fires the handler created in
 * onCreateLayout, and dispatchMethod turns it into a state update of type 0.
 * SelectedCategoriesState.applyStateUpdate then flips the flag, and the next layout uses either
 * one line or unlimited lines. transferState and makeShallowCopy keep that flag tied to the right
 * container when the component is re-created.
 */
package app.livingroom;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

/**
 * Row showing the selected category names as tappable text.
 * Tapping the row toggles between showing all selected categories
 * and collapsing them to a single line.
 */
public final class GroupsInterestWizardSelectedCategoriesRowComponent extends Component {

    /** The category state holding selections to display. */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CategoryState selectedCategories;

    /** Whether the row is currently expanded to show all selected categories. */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private SelectedCategoriesState expandState = new SelectedCategoriesState();

    public GroupsInterestWizardSelectedCategoriesRowComponent() {
        super("GroupsInterestWizardSelectedCategoriesRowComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        final CategoryState categories = this.selectedCategories;
        final boolean isExpanded = this.expandState.isExpanded;
        String text = null;

        // nothing to show until user picks something from the picker
        if (categories == null || categories.getSelectedCount() == 0) {
            // Returning null leaves no component; the section shows its own placeholder row under
            // the same condition.
            return null;
        }

        // Names appear in selectedMap's iteration order.
        for (Object value : categories.selectedMap.values()) {
            // Values are display texts, so a parent and its subcategories all appear by name when
            // all are selected.
            String categoryName = (String) value;
            if (text == null) {
                // label that precedes the first name
                final String prefix = context.getString(2131826463);
                // Only the first name takes the prefix; text stays null until then, which is how
                // the first pass is told apart.
                text = StringUtil.format(" ", new Object[]{prefix, categoryName});
            } else {
                // separator that joins the following names
                final String separator = context.getString(2131826462);
                final String seqSep = StringConcat.appendSeparator(separator, " ");
                text = StringUtil.format(seqSep, new Object[]{text, categoryName});
            }
        }

        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextBuilderFactory.create(context);
        textBuilder.A1F(YogaEdge.HORIZONTAL, 16.0f);
        textBuilder.A2l(text, 5);
        textBuilder.A29(150, 71);
        textBuilder.A2J(TextUtils.TruncateAt.END, 1);

        // bold the label from its second character on
        final SpannableStringBuilder ssb = new SpannableStringBuilder(context.getText(2131826573));
        // The resource text must have at least one character, since setSpan rejects a start past
        // the end of the text.
        ssb.setSpan(new StyleSpan(1), 1, ssb.length(), 33);
        ((TextBuilderFactory) textBuilder.A02).text = ssb;

        // collapsed shows one line, expanded shows all
        final int maxLines = isExpanded ? Integer.MAX_VALUE : 1;
        textBuilder.A29(maxLines, 29);

        // The id must match the case in dispatchMethod that triggers the toggle.
        EventHandler clickHandler = ComponentUtils.createEventHandler(context, 15568815, new Object[]{context});
        textBuilder.A04(clickHandler);

        return textBuilder.A1v();
    }

    /**
     * Starts the row collapsed.
     */
    public final void updateExpandState(ComponentContext context) {
        // Always stores false, so this resets the row to collapsed rather than flipping it; the
        // flip itself happens in applyStateUpdate.
        StateHolder5 holder = new StateHolderImpl();
        holder.set(false);

        Object value = holder.value;
        if (value != null) {
            this.expandState.isExpanded = ((Boolean) value).booleanValue();
        }
    }

    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        SelectedCategoriesState from = (SelectedCategoriesState) stateContainer;
        SelectedCategoriesState to = (SelectedCategoriesState) stateContainer2;
        // Carries the flag from the old container to the new one, so a rebuilt row keeps its
        // expanded or collapsed look.
        to.isExpanded = from.isExpanded;
    }

    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        GroupsInterestWizardSelectedCategoriesRowComponent result = (GroupsInterestWizardSelectedCategoriesRowComponent) super.makeShallowCopy();
        // A fresh container, so the copy never shares the mutable flag with the original; it
        // starts at false until transferState fills it.
        result.expandState = new SelectedCategoriesState();
        return result;
    }

    public final StateContainer getState() {
        return this.expandState;
    }

    public final Object dispatchMethod(EventHandler ev, Object args) {
        final int id = ev.id;
        switch (id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) ev.params[0], (ErrorEvent) args);
                break;
            case 15568815:
                ComponentContext ctx = (ComponentContext) ev.params[0];
                // With no component scope the tap is ignored and the row keeps its current line
                // limit.
                if (ctx.componentScope != null) {
                    ctx.updateState(new StateUpdate(0),
                            "updateState:GroupsInterestWizardSelectedCategoriesRowComponent.updateExpandState");
                }
                break;
        }
        return null;
    }
}
