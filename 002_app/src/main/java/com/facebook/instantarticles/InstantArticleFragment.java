package com.facebook.instantarticles;

import app.livingroom.DialogFragmentCompat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Shows one instant article, either as a dialog over its host or embedded in a container. The
 * article's address comes in the arguments; hostListener learns when the dialog goes away.
 */
public class InstantArticleFragment extends DialogFragmentCompat {
    public DialogInterface.OnDismissListener hostListener;
    public WebView articleView;

    public final String getArticleUrl() {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString("extra_instant_articles_click_url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.articleView = new WebView(inflater.getContext());
        this.articleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getArticleUrl();
        if (url != null) {
            this.articleView.loadUrl(url);
        }
        return this.articleView;
    }

    /** As a dialog the reader fills its window. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), app.livingroom.R.style.FullWindowDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.hostListener != null) {
            this.hostListener.onDismiss(dialog);
        }
    }
}
