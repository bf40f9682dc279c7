/*
 * Builds a dialog's scrolling list in code, without a layout: for each reaction key in
 * reactorsByReaction, a bold header with the reaction and its reactor count, then one indented row
 * per reactor. The list reflects whatever the fields hold when onCreateView runs; threadKey is not
 * read here.
 */
package com.facebook.freddie.messenger.ui.fragment.reactions;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.livingroom.BaseDialogFragment;
import app.livingroom.MappedValue;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * The people who reacted to a message in a thread, under each reaction with its count.
 */
public class MessageReactionsReactorsFragment extends BaseDialogFragment {
    /** The message's reactors, grouped under the reaction each gave. */
    public MappedValue reactorsByReaction;
    /** The thread the message is in. */
    public ThreadKey threadKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 12dp in pixels: at density 2.0 this is 24 px, and rows get half of it (12 px) above and
        // below.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        ScrollView scrollView = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(padding, padding, padding, padding);
        // Wrap-content height lets the list grow taller than the screen, so the ScrollView, which
        // holds one child, can scroll it.
        scrollView.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With no map set, the dialog shows an empty scroll area.
        if (this.reactorsByReaction != null) {
            for (Object reaction : this.reactorsByReaction.keySet()) {
                // Keys come in the map's keySet order. A key with three reactors gets a header of
                // its string form, two spaces, then 3.
                java.util.Collection reactors = this.reactorsByReaction.get(reaction);
                TextView header = new TextView(context);
                header.setTypeface(Typeface.DEFAULT_BOLD);
                header.setText(reaction + "  " + reactors.size());
                list.addView(header);
                for (Object reactor : reactors) {
                    TextView row = new TextView(context);
                    // String.valueOf writes "null" for a null reactor instead of throwing.
                    row.setText(String.valueOf(reactor));
                    // The left inset equals the full padding, so rows sit indented under their
                    // header.
                    row.setPadding(padding, padding / 2, 0, padding / 2);
                    list.addView(row);
                }
            }
        }
        return scrollView;
    }
}
