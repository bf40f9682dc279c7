/*
 * Builds a vertical form with a text input and an OK button inside the popover's content view, and
 * sends the trimmed input as a message when the button is clicked. onCreateView creates both
 * fields before it wires up the text watcher, which is given the fragment itself, and the click
 * listener calls sendMessage. sendMessage passes the text and the fragment's arguments to a
 * MessengerSender built from the ServiceLocator, then closes the popover.
 */
package com.facebook.messaging.onewaymessage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.livingroom.InlineReplyListener;
import app.livingroom.MessengerSender;
import app.livingroom.OneWayPopoverTextWatcher;
import app.livingroom.ServiceLocator;

import com.facebook.widget.popover.PopoverFragment;

/**
 * A popover that sends one message to the thread or recipients its arguments name: the message is
 * typed into messageInput, and submitButton, enabled while the input has text, sends it and closes
 * the popover.
 */
public final class OneWayMessagePopoverFragment extends PopoverFragment {
    public EditText messageInput;
    public Button submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass supplies the popover's own view, and this method returns that view; the
        // form is added inside contentView rather than replacing it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout form = new LinearLayout(inflater.getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        this.messageInput = new EditText(inflater.getContext());
        this.submitButton = new Button(inflater.getContext());
        this.submitButton.setText(android.R.string.ok);
        // The button starts disabled; nothing in this method enables it.
        this.submitButton.setEnabled(false);
        form.addView(this.messageInput);
        form.addView(this.submitButton);
        ((ViewGroup) this.contentView).addView(form);
        // Both fields are assigned before this line, so the watcher, which receives the fragment,
        // can already reach messageInput and submitButton.
        this.messageInput.addTextChangedListener(new OneWayPopoverTextWatcher(this));
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
        return view;
    }

    private void sendMessage() {
        // Surrounding blanks are dropped before sending, so "  hi  " goes out as "hi".
        String text = this.messageInput.getText().toString().trim();
        // When the fragment has no arguments, an empty Bundle is passed in their place, so the
        // sender always gets a Bundle.
        Bundle arguments = getArguments();
        MessengerSender.create(ServiceLocator.get(getContext())).sendMessage(false, new InlineReplyListener() {
            @Override
            public void onSending() {
            }

            @Override
            public void onSuccess(String threadId) {
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, arguments == null ? new Bundle() : arguments, text);
        // The popover closes as soon as the send call returns, without waiting for any listener
        // callback.
        dismissPopover();
    }

    @Override
    public String getPopoverName() {
        return "OneWayMessagePopoverFragment";
    }
}
