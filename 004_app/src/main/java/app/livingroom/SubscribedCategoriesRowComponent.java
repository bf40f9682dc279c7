/*
 * Stateful Litho component that renders one text line listing the names of subscribed categories;
 * clicking the text toggles between one line and unlimited lines. render reads the category list
 * from subscribedCategories and builds the text through repeated StringUtil.format calls. The
 * expanded flag lives in SubscribedCategoriesState: initState sets it to false, copyState carries
 * it forward, and the click handler flips it with a StateUpdate of type 0. An empty list renders
 * null.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.text.Spanned;
import com.google.common.collect.ImmutableList;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class SubscribedCategoriesRowComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 14)
    private SubscribedCategoriesState expandState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 subscribedCategories;

    public SubscribedCategoriesRowComponent() {
        super("GroupsSubscribedCategoriesRowComponent");
        this.expandState = new SubscribedCategoriesState();
    }

    /**
     * Returns null when there are no categories, and a text component otherwise.
     */
    public final Component render(ComponentContext context) {
        GSTModelShape1S0000000 subscribedCategories = this.subscribedCategories;
        boolean isExpanded = this.expandState.isExpanded;
        String categoriesText = null;
        TextBuilderFactory textBuilderFactory = null;
        // The A8R result is read without a null check, so subscribedCategories must be set before
        // render runs.
        ImmutableList categories = subscribedCategories.A8R(1709).getModelList(25);
        if (!categories.isEmpty()) {
            Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
                GSTModelShape1S0000000 bucket = (GSTModelShape1S0000000) iterator.next();
                String separator;
                Object[] objArr;
                // The first entry is prefixed with a label, later ones are appended to the text so far
                if (categoriesText == null) {
                    // For the first entry, the label string and the entry name are formatted with
                    // a single space. Later entries format the text so far and the name with a
                    // separator made from another string plus a space.
                    separator = " ";
                    objArr = new Object[2];
                    objArr[0] = context.getString(2131826463);
                } else {
                    separator = StringUtil.concat(context.getString(2131826462), " ");
                    objArr = new Object[2];
                    objArr[0] = categoriesText;
                }
                // Each entry's A8i(310) value becomes the second format argument.
                objArr[1] = bucket.A8i(310);
                categoriesText = StringUtil.format(separator, objArr);
            }
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextBuilderFactory.create(context);
            textBuilder.A1F(YogaEdge.HORIZONTAL, 16.0f);
            textBuilder.A1F(YogaEdge.TOP, 9);
            textBuilder.A2l(categoriesText, 5);
            textBuilder.A29(148, 71);
            textBuilder.A2J(TextUtils.TruncateAt.END, 1);
            SpannableStringBuilder styledTitle = new SpannableStringBuilder(context.getText(2131826573));
            // Bold runs from index 1 to the end, leaving the first character plain.
            // An empty title string would put start past end, and
            // setSpan would throw.
            styledTitle.setSpan(new StyleSpan(Typeface.BOLD), 1, styledTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextBuilderFactory) textBuilder.A02).spannedText = styledTitle;
            // Passes Integer.MAX_VALUE when expanded and 1 when collapsed, so each click switches
            // between the two values.
            textBuilder.A29(isExpanded ? Integer.MAX_VALUE : 1, 29);
            // The click handler id must match the toggle case in dispatchOnEvent; the context
            // travels as args[0].
            textBuilder.A04(ComponentUtils.newEventHandler(context, 15568815, new Object[]{context}));
            textBuilderFactory = textBuilder.A1v();
        }
        return textBuilderFactory;
    }

    /**
     * Always starts collapsed: the holder is set to false, so its value is never null here and
     * isExpanded becomes false.
     */
    public final void initState(ComponentContext context) {
        StateHolder5 stateValue = new StateHolderImpl();
        stateValue.setValue(Boolean.valueOf(false));
        Object obj = stateValue.value;
        if (obj != null) {
            this.expandState.isExpanded = ((Boolean) obj).booleanValue();
        }
    }

    /**
     * Carries the flag from the previous state container into the new one, so the expanded choice
     * is kept.
     */
    public final void copyState(StateContainer previousState, StateContainer nextState) {
        ((SubscribedCategoriesState) nextState).isExpanded = ((SubscribedCategoriesState) previousState).isExpanded;
    }

    public final boolean isStateful() {
        return true;
    }

    /**
     * Gives the copy its own state container, so that a state change on the copy does not alter
     * the original.
     */
    @Override
    public final Component makeShallowCopy() {
        SubscribedCategoriesRowComponent copy = (SubscribedCategoriesRowComponent) super.makeShallowCopy();
        copy.expandState = new SubscribedCategoriesState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return this.expandState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object args) {
        switch (eventHandler.id) {
            // Error events are handed to ComponentUtils.handleClick with the stored context.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) args);
                return null;
            // Posts a StateUpdate of type 0, which SubscribedCategoriesState.applyStateUpdate
            // treats as a flip. Nothing is posted when the context has no component.
            case 15568815: {
                ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                if (componentContext.component != null) {
                    componentContext.updateState(new StateUpdate(0), "updateState:GroupsSubscribedCategoriesRowComponent.updateExpandState");
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
