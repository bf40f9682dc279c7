/*
 * Builds the note screen's one-row section and listens to its own text field. createSection fills
 * a TextInputComponent from the fragment's current noteText and registers this object as that
 * field's watcher, so each edit reaches afterTextChanged. That method writes the text back to the
 * fragment and rebuilds the title bar button. The fragment is the only state the two paths share.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

/**
 * The note screen's list: one row holding the note's text field. Typing keeps the text in the
 * fragment, and the title bar's button is enabled while the text is not empty.
 */
public final class NoteComponentFactory implements ComponentProvider3, TextWatcher {
    /**
     * The note screen whose noteText and titleBar both methods read and write; the factory keeps
     * no text of its own.
     */
    public final GroupsAdminActivityAddNoteFragment fragment;

    public NoteComponentFactory(GroupsAdminActivityAddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext c, EventHandler eventHandler) {
        TextInputComponent input = new TextInputComponent();
        // Seeding from the fragment keeps any text already typed when the section is built again.
        input.text = this.fragment.noteText;
        input.hint = this.fragment.getString(R.string.group_admin_activity_add_note_hint);
        input.minLines = 3;
        input.fullWidth = true;
        // Registers this factory as the field's watcher; without it afterTextChanged never runs
        // and the button never follows the text.
        input.delegates = ImmutableList.of(this);
        SectionBuilderFactory2 row = new SectionBuilderFactory2();
        row.component = input;
        return row;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        GroupsAdminActivityAddNoteFragment fragment = this.fragment;
        fragment.noteText = s.toString();
        // Without a title bar only the text is stored.
        if (fragment.titleBar != null) {
            TitleBarButtonSpecBuilder buttonSpec = TitleBarButtonSpec.newBuilder();
            // The button's title is one of two strings, chosen by the boolean argument
            // group_admin_activity_is_edit_note.
            buttonSpec.title = fragment.A0H.getBoolean("group_admin_activity_is_edit_note") ? fragment.getString(2131825899) : fragment.getString(2131826409);
            // Trimming means whitespace alone keeps the button disabled: "  " trims to "" and
            // gives false, while "a " gives true.
            buttonSpec.enabled = !TextUtils.isEmpty(fragment.noteText.trim());
            fragment.titleBar.setButtonSpec(buttonSpec.build());
        }
    }
}
