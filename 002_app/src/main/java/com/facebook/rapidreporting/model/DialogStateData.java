package com.facebook.rapidreporting.model;

import app.livingroom.DialogState;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.TreeModelShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What one report dialog has gathered so far: how it was opened, the screen it is on, the prompt and
 * metadata fetched for it, the actions offered, the tags chosen and how it ended.
 */
public final class DialogStateData {
    public final DialogConfig mDialogConfig;
    // The same config, under the name the coordinator reads it by.
    public final DialogConfig config;
    public DialogState mCurrentDialogState;
    public GSTModelShape1S0000000 mPromptModel;
    public GSTModelShape1S0000000 mConfirmationPrompt;
    public GSTModelShape1S0000000 mFrxNtPromptModel;
    public GSTModelShape1S0000000 metadata;
    public Object additionalData;
    public List actions;
    public final List extraItems = new ArrayList();
    public final Set<String> mFunnelTags = new LinkedHashSet<>();
    private final List<String> selectedTags = new ArrayList<>();
    private final List<String> secondaryTags = new ArrayList<>();
    private final Map<String, String> extraData = new HashMap<>();
    public String mNfxAction;
    public String mErrorType;
    public String mErrorMessage;
    public String mRawText;
    // How the dialog was closed: "close_button", "dismiss", ...
    public String dismissAction;
    public boolean mDialogClosed;
    public boolean mReportConfirmed;

    public DialogStateData(DialogConfig config) {
        this.mDialogConfig = config;
        this.config = config;
    }

    public void setPromptModel(GSTModelShape1S0000000 prompt) {
        this.mPromptModel = prompt;
    }

    public void A07(GSTModelShape1S0000000 prompt) {
        setPromptModel(prompt);
    }

    /** Starts the dialog from a prompt handed in, instead of one fetched for it. */
    public void setReportPrompt(TreeModelShape prompt) {
        setPromptModel(prompt);
    }

    public List<String> getSelectedTags() {
        return selectedTags;
    }

    public List<String> getSecondaryTags() {
        return secondaryTags;
    }

    public String getExtraData(String key) {
        return extraData.get(key);
    }
}
