/*
 * Builds a subtitle language picker for one video. create stores the video, its languages and two
 * listeners before the fragment is shown. A1J sets up the injection scope that onCreateDialog then
 * reads the language cache and store from, so A1J must run first. The checked entry is this
 * video's cached choice if there is one, else the store's locale. The select and cancel listeners
 * receive this fragment, and dismissal is passed on to the caller's listener.
 */
package com.facebook.video.subtitles.controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.livingroom.BaseDialogFragment;
import app.livingroom.FetchTask;
import app.livingroom.Injector;
import app.livingroom.LocalePickerState;
import app.livingroom.LocaleSelectListener;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SubtitleDialogCancelListener;
import app.livingroom.SubtitleFetchListener;
import app.livingroom.SubtitleLanguageCache;
import app.livingroom.SubtitleLanguageStore;

import com.google.common.collect.ImmutableList;

/**
 * The subtitle language picker of a video: the video's languages and "off", the current one
 * checked. Picking one saves it and fetches the subtitles; cancel stops a fetch still running.
 */
public class SubtitleDialog extends BaseDialogFragment {
    public ScopeSnapshot injector;
    public String videoId;
    public ImmutableList languages;
    public DialogInterface.OnDismissListener dismissListener;
    /** Told how the fetch for the picked language ends. */
    public SubtitleFetchListener origin;
    public FetchTask fetchTask;

    public static BaseDialogFragment create(String videoId, DialogInterface.OnDismissListener dismissListener, SubtitleFetchListener origin, ImmutableList languages) {
        SubtitleDialog dialog = new SubtitleDialog();
        dialog.videoId = videoId;
        dialog.dismissListener = dismissListener;
        dialog.origin = origin;
        dialog.languages = languages;
        return dialog;
    }

    @Override
    public void A1J(Bundle savedInstanceState) {
        super.A1J(savedInstanceState);
        // injector stays null until this runs, and onCreateDialog depends on it.
        this.injector = new ScopeSnapshot(4, Injector.get(getContext()));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SubtitleLanguageCache languageCache = (SubtitleLanguageCache) ServiceLocator.get(3, 25011, this.injector);
        SubtitleLanguageStore languageStore = (SubtitleLanguageStore) ServiceLocator.get(1, 25010, this.injector);
        // containsKey decides, not get, so a cache entry for this video wins over the store even
        // when the cached value is null.
        String current = languageCache.cache.containsKey(this.videoId) ? (String) languageCache.cache.get(this.videoId) : languageStore.getLocale();
        // Null languages are treated as an empty list.
        LocalePickerState localeState = new LocalePickerState(this.languages != null ? this.languages : ImmutableList.of(), current);
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.global_subtitle_settings_title)
                .setSingleChoiceItems(localeState.getDisplayNames(getContext().getString(R.string.global_subtitle_off)), localeState.selectedIndex, new LocaleSelectListener(this, localeState, languageStore))
                .setNegativeButton(android.R.string.cancel, new SubtitleDialogCancelListener(this))
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's listener is optional; a null one is skipped.
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(dialog);
        }
    }
}
