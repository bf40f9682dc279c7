/*
 * Immutable set of twelve display flags for a messenger UI, built either from a UIConfigSource or
 * from a Parcel. The source constructor copies nine flags and fixes the header and send button to
 * shown and compact mode to off. equals and hashCode both cover all twelve fields. writeToParcel
 * and the Parcel constructor encode each flag as an int, 1 for true and 0 for false, in one shared
 * order.
 */
package com.facebook.freddie.messenger.ui.config;

import app.livingroom.ArgumentChecks;
import app.livingroom.UIConfigSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SharedParcelCreator;

public final class FreddieMessengerUIConfigParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SharedParcelCreator(1);
    public final boolean isCompact;
    public final boolean showAttachments;
    public final boolean showComposerButtons;
    public final boolean showEmojiPicker;
    public final boolean showGifPicker;
    public final boolean showHeader;
    public final boolean showPhotoPicker;
    public final boolean showSearchBar;
    public final boolean showSendButton;
    public final boolean showStickers;
    public final boolean showTypingIndicator;
    public final boolean showVoiceInput;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        FreddieMessengerUIConfigParams freddieMessengerUIConfigParams;
        // result starts true, so when obj is this the method compares only isCompact with itself
        // and returns true.
        boolean result = true;
        // A null or foreign-typed argument fails instanceof and returns false before any field is
        // read.
        if (this != obj) {
            if (!(obj instanceof FreddieMessengerUIConfigParams)) {
                return false;
            }
            freddieMessengerUIConfigParams = (FreddieMessengerUIConfigParams) obj;
            // Eleven flags are compared here and isCompact is compared separately below; every one
            // must match for the objects to be equal.
            if (this.showHeader != freddieMessengerUIConfigParams.showHeader || this.showComposerButtons != freddieMessengerUIConfigParams.showComposerButtons || this.showSearchBar != freddieMessengerUIConfigParams.showSearchBar || this.showAttachments != freddieMessengerUIConfigParams.showAttachments || this.showEmojiPicker != freddieMessengerUIConfigParams.showEmojiPicker || this.showPhotoPicker != freddieMessengerUIConfigParams.showPhotoPicker || this.showSendButton != freddieMessengerUIConfigParams.showSendButton || this.showVoiceInput != freddieMessengerUIConfigParams.showVoiceInput || this.showGifPicker != freddieMessengerUIConfigParams.showGifPicker || this.showStickers != freddieMessengerUIConfigParams.showStickers || this.showTypingIndicator != freddieMessengerUIConfigParams.showTypingIndicator) {
                return false;
            }
        } else {
            freddieMessengerUIConfigParams = this;
        }
        if (this.isCompact != freddieMessengerUIConfigParams.isCompact) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from seed 1 and folds in each flag in the same order equals uses. Add any new
        // field both here and in equals, or equal objects may end up with different hashes.
        int hash = ArgumentChecks.combineHash(1, this.showHeader);
        return ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(hash, this.showComposerButtons), this.showSearchBar), this.showAttachments), this.showEmojiPicker), this.showPhotoPicker), this.showSendButton), this.showVoiceInput), this.showGifPicker), this.showStickers), this.showTypingIndicator), this.isCompact);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Starts at 1 and is cleared when isCompact is false, which gives the same 1/0 encoding
        // the other flags use.
        int compactValue = 1;
        // The write order must match the Parcel constructor read for read; reordering either side
        // shifts every flag after the change.
        parcel.writeInt(this.showHeader ? 1 : 0);
        parcel.writeInt(this.showComposerButtons ? 1 : 0);
        parcel.writeInt(this.showSearchBar ? 1 : 0);
        parcel.writeInt(this.showAttachments ? 1 : 0);
        parcel.writeInt(this.showEmojiPicker ? 1 : 0);
        parcel.writeInt(this.showPhotoPicker ? 1 : 0);
        parcel.writeInt(this.showSendButton ? 1 : 0);
        parcel.writeInt(this.showVoiceInput ? 1 : 0);
        parcel.writeInt(this.showGifPicker ? 1 : 0);
        parcel.writeInt(this.showStickers ? 1 : 0);
        parcel.writeInt(this.showTypingIndicator ? 1 : 0);
        if (!this.isCompact) {
            compactValue = 0;
        }
        parcel.writeInt(compactValue);
    }

    /**
     * For configs built from a source, the header and send button are always shown and compact
     * mode is off, whatever the source holds.
     */
    public FreddieMessengerUIConfigParams(UIConfigSource uIConfigSource) {
        this.showHeader = true;
        this.showComposerButtons = uIConfigSource.showComposerButtons;
        this.showSearchBar = uIConfigSource.showSearchBar;
        this.showAttachments = uIConfigSource.showAttachments;
        this.showEmojiPicker = uIConfigSource.showEmojiPicker;
        this.showPhotoPicker = uIConfigSource.showPhotoPicker;
        this.showSendButton = true;
        this.showVoiceInput = uIConfigSource.showVoiceInput;
        this.showGifPicker = uIConfigSource.showGifPicker;
        this.showStickers = uIConfigSource.showStickers;
        this.showTypingIndicator = uIConfigSource.showTypingIndicator;
        this.isCompact = false;
    }

    public FreddieMessengerUIConfigParams(Parcel parcel) {
        boolean compact = true;
        // Any stored value other than 1 reads as false, so only an exact 1 turns a flag on.
        this.showHeader = parcel.readInt() == 1;
        this.showComposerButtons = parcel.readInt() == 1;
        this.showSearchBar = parcel.readInt() == 1;
        this.showAttachments = parcel.readInt() == 1;
        this.showEmojiPicker = parcel.readInt() == 1;
        this.showPhotoPicker = parcel.readInt() == 1;
        this.showSendButton = parcel.readInt() == 1;
        this.showVoiceInput = parcel.readInt() == 1;
        this.showGifPicker = parcel.readInt() == 1;
        this.showStickers = parcel.readInt() == 1;
        this.showTypingIndicator = parcel.readInt() == 1;
        // isCompact follows the same rule: a stored 1 gives true, and anything else, for example 0
        // or 2, gives false.
        this.isCompact = parcel.readInt() != 1 ? false : compact;
    }
}
