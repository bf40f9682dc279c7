/*
 * Holds the state of a comment being composed: its text and hint, draft, parent and target ids,
 * sticker, media or GIF attachment, mentions, surface, flags and extras. An entry is built from a
 * builder, from CommentInputParams through toBuilder, or from a Parcel. writeToParcel and the
 * Parcel constructor share one field order, which acts as the wire format. equals and hashCode
 * cover every stored field, and isEmpty decides whether an entry counts as holding anything.
 * gifUrl is the only field that is not final.
 */
package com.facebook.ufiservices.cache;

import app.livingroom.CommentInputParams;
import app.livingroom.MediaItemType;
import app.livingroom.PendingCommentInputEntryBuilder;
import app.livingroom.StringUtil;
import app.livingroom.SurfaceNames;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.StickerItem;
import com.facebook.redex.PendingCommentInputEntryCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class PendingCommentInputEntry implements Parcelable {
    /**
     * Android's Parcelable contract looks up this static field by its exact name when rebuilding
     * entries.
     */
    public static final Creator CREATOR = new PendingCommentInputEntryCreator(2);
    public final String attachmentId;
    public final Bundle extras;
    public final String extraText;
    public final String draftId;
    public final boolean isEdited;
    public final boolean isPending;
    public final boolean isPhotoAttached;
    public final boolean isReply;
    public final boolean isStickerAttached;
    public final boolean isSubmitting;
    public final String locale;
    public final MediaItem mediaItem;
    public final ImmutableList mentions;
    public final int mode;
    public final String hint;
    public final String ownerId;
    public final String parentId;
    public final String pendingId;
    public final String source;
    /**
     * Nullable. It is parceled as a name string, and reading accepts only seven known names.
     */
    public final Integer surface;
    public final String target;
    public final String text;
    public final StickerItem stickerItem;
    public final int version;

    // The address of a GIF chosen in the picker, which comes without a media item; null otherwise.
    public String gifUrl;

    /** Whether the comment carries a GIF: its media item is one, or one was chosen by address. */
    public final boolean hasGif() {
        // && binds tighter than ||, so a non-null gifUrl is enough on its own, and the media
        // item's type is checked only when gifUrl is null.
        return this.gifUrl != null || this.mediaItem != null && this.mediaItem.A0F() == MediaItem.A03;
    }

    /** The address of the comment's GIF, null without one. */
    public final String getGifUrl() {
        if (this.gifUrl != null) {
            return this.gifUrl;
        }
        // Reached only with gifUrl null, so this reduces to the media-item check. A GIF media item
        // without a URI still yields null.
        return hasGif() && this.mediaItem.getUri() != null ? this.mediaItem.getUri().toString() : null;
    }

    /**
     * Null counts as empty. Text, hint and the flags are never examined, so an entry with text but
     * no sticker, media item, draft id, parent id or mentions is still reported empty. An empty
     * mentions list counts the same as none.
     */
    public static boolean isEmpty(PendingCommentInputEntry pendingCommentInputEntry) {
        if (pendingCommentInputEntry == null) {
            return true;
        }
        if (pendingCommentInputEntry.stickerItem == null && pendingCommentInputEntry.mediaItem == null && StringUtil.isNullOrEmpty(pendingCommentInputEntry.draftId) && StringUtil.isNullOrEmpty(pendingCommentInputEntry.parentId) && (pendingCommentInputEntry.mentions == null || pendingCommentInputEntry.mentions.isEmpty())) {
            return true;
        }
        return false;
    }

    /**
     * Zero means the parceled form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the same fields that hashCode folds in. Nullable objects match when both are null
     * or when equals says so. Each mismatch returns false at once.
     */
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PendingCommentInputEntry pendingCommentInputEntry = (PendingCommentInputEntry) obj;
        // A difference in any of these five primitive fields skips every later check and reaches
        // the final return false.
        if (!(this.isPhotoAttached != pendingCommentInputEntry.isPhotoAttached || this.isStickerAttached != pendingCommentInputEntry.isStickerAttached || this.isSubmitting != pendingCommentInputEntry.isSubmitting || this.mode != pendingCommentInputEntry.mode || this.isReply != pendingCommentInputEntry.isReply)) {
            String str = this.text;
            if (str != null) {
                if (!str.equals(pendingCommentInputEntry.text)) {
                    return false;
                }
            } else if (pendingCommentInputEntry.text != null) {
                return false;
            }
            str = this.hint;
            if (str != null) {
                if (!str.equals(pendingCommentInputEntry.hint)) {
                    return false;
                }
            } else if (pendingCommentInputEntry.hint != null) {
                return false;
            }
            str = this.draftId;
            if (str != null) {
                if (!str.equals(pendingCommentInputEntry.draftId)) {
                    return false;
                }
            } else if (pendingCommentInputEntry.draftId != null) {
                return false;
            }
            MediaItem mediaItem = this.mediaItem;
            if (mediaItem != null) {
                if (!mediaItem.equals(pendingCommentInputEntry.mediaItem)) {
                    return false;
                }
            } else if (pendingCommentInputEntry.mediaItem != null) {
                return false;
            }
            StickerItem stickerItem = this.stickerItem;
            if (stickerItem != null) {
                if (!stickerItem.equals(pendingCommentInputEntry.stickerItem)) {
                    return false;
                }
            } else if (pendingCommentInputEntry.stickerItem != null) {
                return false;
            }
            str = this.parentId;
            if (str != null) {
                if (!str.equals(pendingCommentInputEntry.parentId)) {
                    return false;
                }
            } else if (pendingCommentInputEntry.parentId != null) {
                return false;
            }
            ImmutableList immutableList = this.mentions;
            if (immutableList != null) {
                if (!immutableList.equals(pendingCommentInputEntry.mentions)) {
                    return false;
                }
            } else if (pendingCommentInputEntry.mentions != null) {
                return false;
            }
            str = this.source;
            if (str != null) {
                if (!str.equals(pendingCommentInputEntry.source)) {
                    return false;
                }
            } else if (pendingCommentInputEntry.source != null) {
                return false;
            }
            str = this.target;
            if (str != null) {
                if (!str.equals(pendingCommentInputEntry.target)) {
                    return false;
                }
            } else if (pendingCommentInputEntry.target != null) {
                return false;
            }
            // isEdited and isPending are checked midway through the chain, and a mismatch in
            // either falls through to return false.
            if (this.isEdited == pendingCommentInputEntry.isEdited) {
                str = this.attachmentId;
                if (str != null) {
                    if (!str.equals(pendingCommentInputEntry.attachmentId)) {
                        return false;
                    }
                } else if (pendingCommentInputEntry.attachmentId != null) {
                    return false;
                }
                if (this.isPending == pendingCommentInputEntry.isPending) {
                    Bundle bundle = this.extras;
                    if (bundle != null) {
                        if (!bundle.equals(pendingCommentInputEntry.extras)) {
                            return false;
                        }
                    } else if (pendingCommentInputEntry.extras != null) {
                        return false;
                    }
                    String str2 = this.pendingId;
                    if (str2 != null) {
                        if (!str2.equals(pendingCommentInputEntry.pendingId)) {
                            return false;
                        }
                    } else if (pendingCommentInputEntry.pendingId != null) {
                        return false;
                    }
                    str2 = this.ownerId;
                    if (str2 != null) {
                        if (!str2.equals(pendingCommentInputEntry.ownerId)) {
                            return false;
                        }
                    } else if (pendingCommentInputEntry.ownerId != null) {
                        return false;
                    }
                    str2 = this.locale;
                    if (str2 != null) {
                        if (!str2.equals(pendingCommentInputEntry.locale)) {
                            return false;
                        }
                    } else if (pendingCommentInputEntry.locale != null) {
                        return false;
                    }
                    str2 = this.extraText;
                    if (str2 != null) {
                        if (!str2.equals(pendingCommentInputEntry.extraText)) {
                            return false;
                        }
                    } else if (pendingCommentInputEntry.extraText != null) {
                        return false;
                    }
                    str2 = this.gifUrl;
                    if (str2 != null) {
                        if (!str2.equals(pendingCommentInputEntry.gifUrl)) {
                            return false;
                        }
                    } else if (pendingCommentInputEntry.gifUrl != null) {
                        return false;
                    }
                    // version is compared here, and surface below that, so two entries differing
                    // only in version are unequal.
                    if (this.version == pendingCommentInputEntry.version) {
                        if (this.surface == pendingCommentInputEntry.surface) {
                            z = true;
                        }
                        return z;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds fields in a fixed order, each step adding the field's hash, with null as 0 and true as
     * 1, and then multiplying by 31. Overflow wraps silently in int arithmetic. Text "a", with
     * hash 97, first gives 97*31=3007, and a null hint then gives (0+3007)*31=93217.
     */
    public int hashCode() {
        String str = this.text;
        int result = (str != null ? str.hashCode() : 0) * 31;
        str = this.hint;
        result = ((str != null ? str.hashCode() : 0) + result) * 31;
        str = this.draftId;
        result = ((str != null ? str.hashCode() : 0) + result) * 31;
        result = ((this.isPhotoAttached ? 1 : 0) + result) * 31;
        result = ((this.isStickerAttached ? 1 : 0) + result) * 31;
        MediaItem mediaItem = this.mediaItem;
        result = ((mediaItem != null ? mediaItem.hashCode() : 0) + result) * 31;
        StickerItem stickerItem = this.stickerItem;
        result = ((stickerItem != null ? stickerItem.hashCode() : 0) + result) * 31;
        result = (((this.isSubmitting ? 1 : 0) + result) * 31 + this.mode) * 31;
        str = this.parentId;
        result = ((str != null ? str.hashCode() : 0) + result) * 31;
        result = ((this.isReply ? 1 : 0) + result) * 31;
        ImmutableList immutableList = this.mentions;
        result = ((immutableList != null ? immutableList.hashCode() : 0) + result) * 31;
        str = this.source;
        result = ((str != null ? str.hashCode() : 0) + result) * 31;
        str = this.target;
        result = ((str != null ? str.hashCode() : 0) + result) * 31;
        Integer num = this.surface;
        // A surface contributes its name's hash plus its int value, so SurfaceNames.nameOf is
        // called on every non-null surface here and in writeToParcel.
        result = ((num != null ? SurfaceNames.nameOf(num).hashCode() + num.intValue() : 0) + result) * 31;
        result = ((this.isEdited ? 1 : 0) + result) * 31;
        str = this.attachmentId;
        result = (((str != null ? str.hashCode() : 0) + result) * 31 + (this.isPending ? 1 : 0)) * 31;
        Bundle bundle = this.extras;
        result = ((bundle != null ? bundle.hashCode() : 0) + result) * 31;
        str = this.pendingId;
        result = ((str != null ? str.hashCode() : 0) + result) * 31;
        str = this.ownerId;
        result = ((str != null ? str.hashCode() : 0) + result) * 31;
        str = this.locale;
        result = ((str != null ? str.hashCode() : 0) + result) * 31;
        str = this.extraText;
        // extraText and version share one step: the string's hash is added, then the sum is
        // multiplied by 31 and version added. gifUrl is folded in last.
        result = (result + (str != null ? str.hashCode() : 0)) * 31 + this.version;
        str = this.gifUrl;
        return result * 31 + (str != null ? str.hashCode() : 0);
    }

    /**
     * Field order here is the wire format. The Parcel constructor reads the exact same sequence,
     * so adding, removing or reordering a field means changing both together. Each boolean is one
     * byte, 1 or 0.
     */
    public void writeToParcel(Parcel parcel, int i) {
        int i2 = 1;
        parcel.writeString(this.text);
        parcel.writeString(this.hint);
        parcel.writeString(this.draftId);
        parcel.writeByte((byte) (this.isPhotoAttached ? 1 : 0));
        parcel.writeByte((byte) (this.isStickerAttached ? 1 : 0));
        parcel.writeParcelable(this.mediaItem, i);
        parcel.writeParcelable(this.stickerItem, i);
        parcel.writeByte((byte) (this.isSubmitting ? 1 : 0));
        parcel.writeInt(this.mode);
        parcel.writeString(this.parentId);
        parcel.writeByte((byte) (this.isReply ? 1 : 0));
        // The reader always copies into a fresh list, so mentions come back as a non-null
        // ImmutableList after a round trip.
        parcel.writeList(this.mentions);
        parcel.writeString(this.source);
        parcel.writeString(this.target);
        Integer num = this.surface;
        // Surface goes out as its name, or null when absent. Reading maps only seven names back
        // and throws IllegalArgumentException for any other.
        parcel.writeString(num == null ? null : SurfaceNames.nameOf(num));
        parcel.writeByte((byte) (this.isEdited ? 1 : 0));
        parcel.writeString(this.attachmentId);
        if (!this.isPending) {
            i2 = 0;
        }
        parcel.writeByte((byte) i2);
        parcel.writeBundle(this.extras);
        parcel.writeString(this.pendingId);
        parcel.writeString(this.ownerId);
        parcel.writeString(this.locale);
        parcel.writeString(this.extraText);
        parcel.writeInt(this.version);
        // Written whatever the builder's isGif flag was, since by now gifUrl is either set or
        // null.
        parcel.writeString(this.gifUrl);
    }

    /**
     * Copies each builder field one for one, except gifUrl: it is kept only when isGif is set, so
     * a builder holding a URL with isGif false yields a null gifUrl.
     */
    public PendingCommentInputEntry(PendingCommentInputEntryBuilder pendingCommentInputEntryBuilder) {
        this.text = pendingCommentInputEntryBuilder.text;
        this.hint = pendingCommentInputEntryBuilder.hint;
        this.draftId = pendingCommentInputEntryBuilder.draftId;
        this.isPhotoAttached = pendingCommentInputEntryBuilder.isPhotoAttached;
        this.isStickerAttached = pendingCommentInputEntryBuilder.isStickerAttached;
        this.mediaItem = pendingCommentInputEntryBuilder.mediaItem;
        this.stickerItem = pendingCommentInputEntryBuilder.stickerItem;
        this.isSubmitting = pendingCommentInputEntryBuilder.isSubmitting;
        this.mode = pendingCommentInputEntryBuilder.mode;
        this.parentId = pendingCommentInputEntryBuilder.parentId;
        this.isReply = pendingCommentInputEntryBuilder.isReply;
        this.mentions = pendingCommentInputEntryBuilder.mentions;
        this.source = pendingCommentInputEntryBuilder.source;
        this.target = pendingCommentInputEntryBuilder.target;
        this.surface = pendingCommentInputEntryBuilder.surface;
        this.isEdited = pendingCommentInputEntryBuilder.isEdited;
        this.attachmentId = pendingCommentInputEntryBuilder.attachmentId;
        this.isPending = pendingCommentInputEntryBuilder.isPending;
        this.extras = pendingCommentInputEntryBuilder.extras;
        this.pendingId = pendingCommentInputEntryBuilder.pendingId;
        this.ownerId = pendingCommentInputEntryBuilder.ownerId;
        this.locale = pendingCommentInputEntryBuilder.locale;
        this.extraText = pendingCommentInputEntryBuilder.extraText;
        this.version = pendingCommentInputEntryBuilder.version;
        this.gifUrl = pendingCommentInputEntryBuilder.isGif ? pendingCommentInputEntryBuilder.gifUrl : null;
    }

    /** A reply to a live video's comment; the post, video and video time it answers go in extras. */
    public PendingCommentInputEntry(CommentInputParams params) {
        this(toBuilder(params));
    }

    /**
     * Fills only text, sticker, reply flag, target and extras; every other field keeps the
     * builder's defaults. isStickerAttached follows from whether a sticker is present.
     */
    private static PendingCommentInputEntryBuilder toBuilder(CommentInputParams params) {
        PendingCommentInputEntryBuilder builder = new PendingCommentInputEntryBuilder();
        builder.text = params.textInput;
        builder.stickerItem = params.stickerItem;
        builder.isStickerAttached = params.stickerItem != null;
        builder.isReply = params.isThreaded;
        builder.target = params.feedbackId;
        // Each entry gets its own Bundle, holding four keys: post id, live-video flag, video time
        // offset and video id.
        builder.extras = new Bundle();
        builder.extras.putString("legacy_api_post_id", params.legacyApiPostId);
        builder.extras.putBoolean("is_live_video", params.isLiveVideo);
        builder.extras.putInt("video_time_offset", params.videoTimeOffset);
        builder.extras.putString("video_id", params.videoId);
        return builder;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A boolean byte is true only
     * when it equals 1, and any other value reads as false.
     */
    public PendingCommentInputEntry(Parcel parcel) {
        boolean z = true;
        this.text = parcel.readString();
        this.hint = parcel.readString();
        this.draftId = parcel.readString();
        boolean z2 = false;
        if (parcel.readByte() == (byte) 1) {
            z2 = true;
        }
        this.isPhotoAttached = z2;
        z2 = false;
        if (parcel.readByte() == (byte) 1) {
            z2 = true;
        }
        this.isStickerAttached = z2;
        // The media item is loaded with this class's loader and the sticker with StickerItem's,
        // which each class loader must be able to resolve.
        this.mediaItem = (MediaItem) parcel.readParcelable(PendingCommentInputEntry.class.getClassLoader());
        this.stickerItem = (StickerItem) parcel.readParcelable(StickerItem.class.getClassLoader());
        z2 = false;
        if (parcel.readByte() == (byte) 1) {
            z2 = true;
        }
        this.isSubmitting = z2;
        this.mode = parcel.readInt();
        this.parentId = parcel.readString();
        z2 = false;
        if (parcel.readByte() == (byte) 1) {
            z2 = true;
        }
        this.isReply = z2;
        ArrayList arrayList = new ArrayList();
        parcel.readList(arrayList, null);
        this.mentions = ImmutableList.copyOf(arrayList);
        this.source = parcel.readString();
        this.target = parcel.readString();
        // A null string means no surface. A non-null string must match one of the names below, or
        // unparceling fails with IllegalArgumentException.
        String readString = parcel.readString();
        Integer num = null;
        if (readString != null) {
            if (readString.equals("NONE")) {
                num = MediaItemType.NONE;
            } else if (readString.equals("SHARE_SHEET")) {
                num = MediaItemType.SHARE_SHEET;
            } else if (readString.equals("FB4A_ABOVE_COMPOSER")) {
                num = MediaItemType.FB4A_ABOVE_COMPOSER;
            } else if (readString.equals("FB4A_INLINE_COMPOSER")) {
                num = MediaItemType.FB4A_INLINE_COMPOSER;
            } else if (readString.equals("FB4A_ABOVE_COMPOSER_BSG")) {
                num = MediaItemType.FB4A_ABOVE_COMPOSER_BSG;
            } else if (readString.equals("FB4A_IFG_DYNAMIC")) {
                num = MediaItemType.FB4A_IFG_DYNAMIC;
            } else if (readString.equals("FB4A_IFG_STATIC")) {
                num = MediaItemType.FB4A_IFG_STATIC;
            } else {
                throw new IllegalArgumentException(readString);
            }
        }
        this.surface = num;
        z2 = false;
        if (parcel.readByte() == (byte) 1) {
            z2 = true;
        }
        this.isEdited = z2;
        this.attachmentId = parcel.readString();
        // Starts from true and clears it unless the byte is 1, which is the same rule as the other
        // booleans written out in the inverse form.
        if (parcel.readByte() != (byte) 1) {
            z = false;
        }
        this.isPending = z;
        this.extras = parcel.readBundle(PendingCommentInputEntry.class.getClassLoader());
        this.pendingId = parcel.readString();
        this.ownerId = parcel.readString();
        this.locale = parcel.readString();
        this.extraText = parcel.readString();
        this.version = parcel.readInt();
        // Read as stored, with no isGif gate, unlike the builder constructor.
        this.gifUrl = parcel.readString();
    }
}
