/*
 * Mounts a plain Android form: a single-line name field over a members line. createMountContent
 * builds the views; onMount fills them from the controller's draft and sets the done-key listener,
 * which onUnmount removes. Views are found by child index, so the addView order is relied on.
 */
package app.livingroom;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The form of the group creation screen: the new group's name, and how many members are picked so
 * far. A name entered (with the keyboard's done key) is saved into the draft.
 */
public final class GroupCreationContentComponent extends Component {
    @Comparable(type = 13)
    public GroupCreationController controller;

    public GroupCreationContentComponent(Context context) {
        super("GroupCreationContentComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(context);
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        name.setSingleLine(true);
        name.setImeOptions(EditorInfo.IME_ACTION_DONE);
        name.setHint(R.string.group_create_default_name);
        form.addView(name, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        form.addView(new TextView(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return form;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout form = (LinearLayout) content;
        EditText name = (EditText) form.getChildAt(0);
        TextView members = (TextView) form.getChildAt(1);
        final GroupCreationController controller = this.controller;
        GroupDraft draft = controller == null ? null : controller.draftManager.draft;
        // The draft's name is only written while the field lacks focus, so a remount during typing
        // does not overwrite the user's text.
        if (draft != null && !name.hasFocus()) {
            name.setText(draft.groupName);
        }
        // With no controller or draft the count is 0; the same count both picks the plural form
        // and fills it in, e.g. 3 selects the form for 3 and shows 3.
        int count = draft == null ? 0 : ListUtils.size(draft.selectedUsers);
        members.setText(members.getResources().getQuantityString(R.plurals.group_suggestion_members, count, count));
        name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Returning false for other actions, or with no controller, leaves the key to the
                // field's default handling.
                if (controller == null || actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                // Trimmed before comparing, so "  Book club " and "Book club" count as the same
                // name.
                String groupName = view.getText().toString().trim();
                GroupDraftMutation mutation = controller.draftManager.startMutation();
                // The builder is only changed, and nameChanged only set, when the name differs
                // from the draft's at the mutation's start; save runs either way.
                if (!groupName.equals(mutation.initialDraft.groupName)) {
                    GroupDraftMutation.startDataSetChange(mutation);
                    mutation.draftBuilder.groupName = groupName;
                    mutation.draftBuilder.nameChanged = true;
                }
                mutation.save();
                return true;
            }
        });
    }

    /**
     * Clearing the listener stops the view holding this mount's controller once it is unmounted.
     */
    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((EditText) ((LinearLayout) content).getChildAt(0)).setOnEditorActionListener(null);
    }
}
