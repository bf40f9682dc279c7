/*
 * Builds its layout in code: a prompt, fields for the first and last name, and a Continue button
 * that runs submit. submit trims both fields. If the first name is empty, it marks that field with
 * an error and stops; otherwise it packs both names into an intent and finishes the step with it.
 * The last name may be left empty and is passed on as the empty string.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The new-user step that asks for the name as written in the user's own script. Continue hands
 * the first and last name to the host activity, which ends the step; an empty first name keeps
 * the step open.
 */
public final class NativeNameFragment extends BaseNuxFragment {
    public EditText firstNameInput;
    public EditText lastNameInput;

    /**
     * Also stores the two input fields, so submit must only run after this view has been created,
     * or the field reads throw NullPointerException.
     */
    @Override
    public final View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView prompt = new TextView(context);
        prompt.setText(R.string.native_name_prompt);
        root.addView(prompt);
        this.firstNameInput = new EditText(context);
        this.firstNameInput.setHint(R.string.native_name_first_hint);
        root.addView(this.firstNameInput);
        this.lastNameInput = new EditText(context);
        this.lastNameInput.setHint(R.string.native_name_last_hint);
        root.addView(this.lastNameInput);
        Button continueButton = new Button(context);
        continueButton.setText(R.string.native_name_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(continueButton);
        return root;
    }

    public final void submit() {
        String firstName = this.firstNameInput.getText().toString().trim();
        String lastName = this.lastNameInput.getText().toString().trim();
        // Input of only whitespace counts as empty because of the trim above, so it gets the error
        // as well.
        if (TextUtils.isEmpty(firstName)) {
            this.firstNameInput.setError(getContext().getString(R.string.native_name_missing));
            return;
        }
        Intent data = new Intent();
        data.putExtra("first_name", firstName);
        data.putExtra("last_name", lastName);
        // -1 is the value of Activity.RESULT_OK; the intent carries the extras first_name and
        // last_name, both already trimmed.
        finishStep(-1, data);
    }
}
