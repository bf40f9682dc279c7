/*
 * Holds a thread summary that a parcel carries field by field: the key, the name and the image,
 * then the participants and the ordered participants. Each list is written as a count followed by
 * pairs of user key and name. participants holds ThreadParticipant objects while
 * orderedParticipants holds plain ParticipantInfo. Writing therefore casts each list to its own
 * element type, and reading wraps each participant's info back into a ThreadParticipant through
 * ParticipantBuilder. Both lists are always non-null.
 */
package com.facebook.messaging.model.threads;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ParticipantBuilder;
import app.livingroom.ThreadFolder;
import app.livingroom.ThreadSummaryCreator;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

/**
 * One messaging thread as lists and search show it: its key, name, image and participants. The
 * ordered participants, when set, give the order in which the thread names them.
 */
public final class ThreadSummary implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ThreadSummaryCreator();

    public final ThreadKey threadKey;
    public final String name;
    public final Uri imageUri;
    public final ImmutableList participants;
    public final ImmutableList orderedParticipants;
    /** The nicknames and the like its members gave the thread; null when it has none. */
    public ThreadCustomization threadCustomization;
    // The folder the thread is filed in, where the summary was built with one.
    public ThreadFolder folder;

    public ThreadSummary(ThreadKey threadKey, String name, Uri imageUri, ImmutableList participants, ImmutableList orderedParticipants) {
        this.threadKey = threadKey;
        this.name = name;
        this.imageUri = imageUri;
        // Null becomes an empty list, so writeToParcel can call size() and iterate both lists
        // without a check.
        this.participants = participants == null ? ImmutableList.of() : participants;
        this.orderedParticipants = orderedParticipants == null ? ImmutableList.of() : orderedParticipants;
    }

    public ThreadSummary(Parcel parcel) {
        this.threadKey = (ThreadKey) parcel.readParcelable(ThreadKey.class.getClassLoader());
        this.name = parcel.readString();
        this.imageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        // Each parcel entry carries only a ParticipantInfo, so participantInfo is the only field
        // set on each builder.
        ImmutableList.Builder participants = ImmutableList.builder();
        for (ParticipantInfo info : readParticipantInfos(parcel)) {
            ParticipantBuilder builder = new ParticipantBuilder();
            builder.participantInfo = info;
            participants.add(new ThreadParticipant(builder));
        }
        this.participants = participants.build();
        // The ordered list is read second in the same count-and-pairs form, which matches the
        // order writeToParcel writes them.
        this.orderedParticipants = readParticipantInfos(parcel);
    }

    private static ImmutableList<ParticipantInfo> readParticipantInfos(Parcel parcel) {
        // This is the count that writeToParcel writes before the pairs. Two participants give the
        // int 2, then two pairs of user key and name.
        int count = parcel.readInt();
        ImmutableList.Builder<ParticipantInfo> builder = ImmutableList.builder();
        for (int i = 0; i < count; i++) {
            UserKey userKey = (UserKey) parcel.readParcelable(UserKey.class.getClassLoader());
            builder.add(new ParticipantInfo(userKey, parcel.readString()));
        }
        return builder.build();
    }

    private static void writeParticipantInfo(Parcel parcel, ParticipantInfo info, int flags) {
        parcel.writeParcelable(info.userKey, flags);
        parcel.writeString(info.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.threadKey, flags);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.imageUri, flags);
        parcel.writeInt(this.participants.size());
        for (Object participant : this.participants) {
            // The cast requires every element of participants to be a ThreadParticipant; any other
            // type throws ClassCastException here.
            writeParticipantInfo(parcel, ((ThreadParticipant) participant).participantInfo, flags);
        }
        parcel.writeInt(this.orderedParticipants.size());
        for (Object info : this.orderedParticipants) {
            writeParticipantInfo(parcel, (ParticipantInfo) info, flags);
        }
    }

    @Override
    public String toString() {
        // Only the key and the name appear here; the participants are left out.
        return "ThreadSummary{threadKey=" + this.threadKey + ", name=" + this.name + "}";
    }
}
