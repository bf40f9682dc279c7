/*
 * Draws one person row in the people picker: the name, with the part that matches the search query
 * in bold, next to an image, and either a selectable checkbox when the row is invited or an
 * add/remove action control wired to the row's handlers. The name, member status and image are
 * read from the model through GSTModelShape1S0000000 accessors, and the row and section indices
 * are passed to the action control.
 */
package app.livingroom;
import android.graphics.Typeface;
import android.text.Spanned;
import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;

public final class PeoplePickerRow extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int rowIndex;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int sectionIndex;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler onAddAction;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler onRemoveAction;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler onSecondaryAction;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler onPrimaryAction;
    /**
     * Cast to PrivacyOptionSource when read, so it must be of that type.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String query;
    /**
     * Chooses between the checkbox and the action control.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isInvited;

    public PeoplePickerRow() {
        super("PeoplePickerRowComponent");
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        Object rowModel = model;
        EventHandler primaryAction = onPrimaryAction;
        EventHandler secondaryAction = onSecondaryAction;
        EventHandler removeAction = onRemoveAction;
        String searchQuery = query;
        boolean invited = isInvited;
        int section = sectionIndex;
        EventHandler addAction = onAddAction;
        int row = rowIndex;
        String titleText = GSTModelShape1S0000000.A3O((PrivacyOptionSource) rowModel, 76);
        CharSequence optionText = titleText;
        // A missing name becomes "", so the spannable and the search run on an empty string and
        // find no match.
        if (optionText == null) {
            titleText = "";
            optionText = titleText;
        }
        // The match ignores case by comparing the original name character by character, so it does
        // not depend on the device locale. Example: name "Ann Lee" with query "lee" gives start 4. An
        // empty query or no match gives -1, and nothing is highlighted.
        int searchStart;
        if (searchQuery.equals("")) {
            searchStart = -1;
        } else {
            searchStart = indexOfIgnoreCase(titleText, searchQuery);
        }
        // The end is the start plus the length TextLengthUtil reports for the query; with no match
        // both stay -1.
        int searchEnd = searchStart == -1 ? -1 : TextLengthUtil.length(searchQuery) + searchStart;

        SpannableString spannableString = new SpannableString(optionText);
        if (searchStart != -1) {
            // INCLUSIVE_EXCLUSIVE covers characters from searchStart up to, but not including,
            // searchEnd.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), searchStart, searchEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        ComponentBuilderCBuilderShape0_0S0100000 rowBuilder = Button.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 optionBuilder;
        if (invited) {
            optionBuilder = SelectableComponent.create(componentContext);
            optionBuilder.A29(2, 70);
            ((SelectableComponent) optionBuilder.A02).checkboxAccessibilityText = ((LayoutBuilder2) optionBuilder).resourceResolver.resolveString(2131821734);
        } else {
            // Action control for non-invited rows: ADD action, the four handlers, the two labels,
            // both indices, the member status and the "UPDATE" key.
            optionBuilder = new ComponentBuilderCBuilderShape0_0S0300000(189);
            PeoplePickerRowActions rowActions = new PeoplePickerRowActions();
            optionBuilder.A0u(componentContext, 0, 0, rowActions);
            optionBuilder.A02 = rowActions;
            ((BitSet) optionBuilder.A00).clear();
            PeoplePickerRowAction action = PeoplePickerRowAction.ADD;
            ((PeoplePickerRowActions) optionBuilder.A02).actionType = action;
            ((BitSet) optionBuilder.A00).set(0);
            PeoplePickerRowActions actions = (PeoplePickerRowActions) optionBuilder.A02;
            actions.addHandler = addAction;
            actions.secondaryHandler = secondaryAction;
            ((BitSet) optionBuilder.A00).set(3);
            ((PeoplePickerRowActions) optionBuilder.A02).primaryHandler = primaryAction;
            ((BitSet) optionBuilder.A00).set(4);
            ((PeoplePickerRowActions) optionBuilder.A02).removeHandler = removeAction;
            ((BitSet) optionBuilder.A00).set(2);
            ((PeoplePickerRowActions) optionBuilder.A02).actionLabel = ((LayoutBuilder2) optionBuilder).resourceResolver.resolveString(2131826464);
            ((BitSet) optionBuilder.A00).set(6);
            ((PeoplePickerRowActions) optionBuilder.A02).completedActionLabel = ((LayoutBuilder2) optionBuilder).resourceResolver.resolveString(2131826469);
            ((BitSet) optionBuilder.A00).set(5);
            ((PeoplePickerRowActions) optionBuilder.A02).sectionIndex = section;
            ((BitSet) optionBuilder.A00).set(1);
            String memberStatus = GSTModelShape1S0000000.A3O((PrivacyOptionSource) rowModel, 44);
            ((PeoplePickerRowActions) optionBuilder.A02).memberStatus = memberStatus;
            ((BitSet) optionBuilder.A00).set(8);
            ((PeoplePickerRowActions) optionBuilder.A02).actionKey = "UPDATE";
            ((BitSet) optionBuilder.A00).set(7);
            ((PeoplePickerRowActions) optionBuilder.A02).rowIndex = row;
        }
        rowBuilder.A1j(optionBuilder, 0);
        rowBuilder.A1e(1, 15);
        // The bold spannable is passed only when there is a match; otherwise the plain name is
        // passed.
        rowBuilder.A1m(searchStart != -1 ? spannableString : optionText, 0);
        rowBuilder.A1e(1, 15);

        GSTModelShape1S0000000 image = GSTModelShape1S0000000.A1R((PrivacyOptionSource) rowModel, 51);
        String imgUrl;
        // A URL, when present, becomes the image URI; a missing image or URL gives a solid colour
        // placeholder instead.
        if (image != null && (imgUrl = image.A8i(538)) != null) {
            Uri uri = Uri.parse(imgUrl);
            ((Button) rowBuilder.A00).imageUri = uri;
        } else {
            ColorDrawable drawable = new ColorDrawable(-11221012);
            ((Button) rowBuilder.A00).placeholderDrawable = drawable;
        }

        ImageSizeOptions options = ImageSizeOptions.create();
        Button rowComponent = (Button) rowBuilder.A00;
        rowComponent.imageOptions = options;
        return rowComponent;
    }

    /**
     * Tries each start offset at which the whole query still fits, comparing with regionMatches
     * ignoring case. A query longer than the text, such as "Alan" in "Al", runs no iterations and
     * returns -1.
     */
    private static int indexOfIgnoreCase(String text, String query) {
        for (int i = 0; i + query.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, query, 0, query.length())) {
                return i;
            }
        }
        return -1;
    }
}
