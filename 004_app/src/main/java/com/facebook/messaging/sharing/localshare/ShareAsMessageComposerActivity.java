/*
 * Builds a plain vertical column in code: the link, an optional note field and a send button.
 * Pressing send joins the note and the link, hands the text to the system share chooser and closes
 * the screen. Every view reads params, so they must be read from the intent before any view is
 * built.
 */
package com.facebook.messaging.sharing.localshare;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.livingroom.IntentLauncher;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.sharing.localshare.model.ShareAsMessageComposerParams;

/**
 * Lets the viewer send a story's link as a message: the link with an optional note, sent through
 * the messaging app the viewer picks. The params come in the extra "share_as_composer_params".
 */
public class ShareAsMessageComposerActivity extends FbFragmentActivity {
    public ShareAsMessageComposerParams params;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // The launching intent must carry this extra, since each view built below reads from
        // params.
        this.params = (ShareAsMessageComposerParams) getIntent().getParcelableExtra("share_as_composer_params");
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView link = new TextView(this);
        link.setText(this.params.shareUrl);
        column.addView(link);
        // The note field is created even when hidden, so the click handler can always read it;
        // while hidden it still holds initialText, which then goes into the sent text.
        final EditText note = new EditText(this);
        note.setText(this.params.initialText);
        if (!this.params.hideTextInput) {
            column.addView(note);
        }
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            // An empty note sends only the link; otherwise it sends the note, a space, then the
            // link, so note "Look" and url "u1" give "Look u1".
            String text = note.getText().length() == 0 ? this.params.shareUrl : note.getText() + " " + this.params.shareUrl;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // A null title gives the chooser its default title; finish then closes the composer so
            // it does not stay behind the chosen app.
            IntentLauncher.launch(Intent.createChooser(intent, null), this);
            finish();
        });
        column.addView(send);
        setContentView(column);
    }
}
