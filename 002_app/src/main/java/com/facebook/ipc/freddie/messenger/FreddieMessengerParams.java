/*
 * Holds what a thread view is opened with and carries it between screens in a Parcel. The builder
 * constructor copies most builder fields under new names and turns primaryEnabled into readOnly.
 * It also derives referenceId, subscribeToUpdates, fetchAndFillSeparately, sortOrder and the three
 * fetch timestamps. The parcel constructor reads every field back as stored and derives nothing. A
 * parcel has no field names, so writeToParcel and the parcel constructor must list the fields in
 * the same order with the same types.
 */
package com.facebook.ipc.freddie.messenger;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FreddieMessengerParamsBuilder;
import app.livingroom.FreddieMessengerParamsCreator;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

/**
 * What a messenger-in-blue thread view is opened with: the session, the thread, how much history
 * to show and how the composer behaves. Made once from a builder, then handed on in intents.
 */
public final class FreddieMessengerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FreddieMessengerParamsCreator();

    /** The session id; each live session is keyed by it. */
    public final long instanceId;
    public final FreddieLoggerParams loggerParams;
    public final ThreadKey threadKey;
    public final FreddieMessengerUIConfigParams uiConfigParams;
    public final String displayName;
    public final String subtitle;
    public final String source;
    public final String actionType;
    public final String replyContext;
    public final String threadStyle;
    public final String displayMode;
    public final String historyMode;
    public final Integer historyMinutes;
    public final ImmutableMap<String, String> loggingExtras;
    public final ImmutableMap<String, String> launchExtras;
    public final int composerMode;
    public final int secondaryMode;
    public final boolean readOnly;
    public final boolean secondaryEnabled;
    public final boolean persistent;
    public final boolean dismissible;
    public final boolean compact;
    public final boolean limitHistory;
    public final boolean isSponsoredEntry;
    public final boolean skipWelcome;
    public final String pageWebsite;
    public final String pageImageUri;
    public final long startTime;
    public final long endTime;
    /** The thread whose messages are fetched. */
    public final long referenceId;
    public final boolean subscribeToUpdates;
    public final boolean fetchAndFillSeparately;
    public final int sortOrder;
    public final long anchorTimestamp;
    public final long centerTimestampMs;
    public final long syncTimestampMs;
    /**
     * These five fields are not final, and the builder constructor never sets them. They stay null
     * unless assigned after construction, yet they still go through the parcel.
     */
    public String viewerId;
    public ViewerContext viewerContext;
    public String threadToken;
    public String actionsProviderSpec;
    public String fetchLayerSpec;

    public FreddieMessengerParams(FreddieMessengerParamsBuilder builder) {
        this.instanceId = builder.sessionId;
        // Throws NullPointerException with the field's name when the builder lacks it. threadKey
        // must also be present because referenceId is read from it below.
        this.loggerParams = Preconditions.checkNotNull(builder.loggerParams, "loggerParams");
        this.threadKey = Preconditions.checkNotNull(builder.threadKey, "threadKey");
        this.uiConfigParams = builder.freddieUIConfigParams;
        this.displayName = builder.title;
        this.subtitle = builder.subtitle;
        this.source = builder.source;
        this.actionType = builder.actionType;
        this.replyContext = builder.replyContext;
        this.threadStyle = builder.messagingUiStyle;
        this.displayMode = builder.displayMode;
        this.historyMode = builder.historyMode;
        this.historyMinutes = builder.historyMinutes;
        this.loggingExtras = builder.loggingExtras;
        this.launchExtras = builder.launchExtras;
        this.composerMode = builder.primaryMode;
        this.secondaryMode = builder.secondaryMode;
        // readOnly is the inverse of the builder's flag: primaryEnabled false gives readOnly true.
        this.readOnly = !builder.primaryEnabled;
        this.secondaryEnabled = builder.secondaryEnabled;
        this.persistent = builder.persistent;
        this.dismissible = builder.dismissible;
        this.compact = builder.compact;
        this.limitHistory = builder.limitHistory;
        this.isSponsoredEntry = builder.isSponsoredEntry;
        this.skipWelcome = builder.skipWelcome;
        this.pageWebsite = builder.pageWebsite;
        this.pageImageUri = builder.pageImageUri;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        // Reads the threadKey field assigned above, so that assignment has to come first.
        this.referenceId = threadKey.getMessengerThreadFbid();
        // A persistent thread stays subscribed to new messages; a one-off view shows what it fetched.
        this.subscribeToUpdates = builder.persistent;
        // Any non-null history mode sets this, even an empty string. For example, historyMode ""
        // gives true, and null gives false.
        this.fetchAndFillSeparately = builder.historyMode != null;
        this.sortOrder = 0;
        // Without an anchor the newest messages are fetched; the history window is startTime..endTime.
        this.anchorTimestamp = 0L;
        // The window bounds are copied as given. For example, startTime 1000 and endTime 5000 give
        // centerTimestampMs 1000 and syncTimestampMs 5000.
        this.centerTimestampMs = builder.startTime;
        this.syncTimestampMs = builder.endTime;
    }

    /**
     * The reads run in exactly the order writeToParcel writes. Derived fields take their stored
     * values here, so a parcelled instance keeps what its builder constructor computed.
     */
    public FreddieMessengerParams(Parcel in) {
        ClassLoader loader = FreddieMessengerParams.class.getClassLoader();
        this.instanceId = in.readLong();
        this.loggerParams = (FreddieLoggerParams) in.readParcelable(loader);
        this.threadKey = (ThreadKey) in.readParcelable(loader);
        this.uiConfigParams = (FreddieMessengerUIConfigParams) in.readParcelable(loader);
        this.displayName = in.readString();
        this.subtitle = in.readString();
        this.source = in.readString();
        this.actionType = in.readString();
        this.replyContext = in.readString();
        this.threadStyle = in.readString();
        this.displayMode = in.readString();
        this.historyMode = in.readString();
        // Matches the writeValue on the writing side, so a null historyMinutes stays null.
        this.historyMinutes = (Integer) in.readValue(loader);
        // The logging map comes before the launch map on both sides. Swapping either pair would
        // exchange their contents.
        this.loggingExtras = readMap(in);
        this.launchExtras = readMap(in);
        this.composerMode = in.readInt();
        this.secondaryMode = in.readInt();
        // Booleans travel as ints, and any nonzero value reads as true.
        this.readOnly = in.readInt() != 0;
        this.secondaryEnabled = in.readInt() != 0;
        this.persistent = in.readInt() != 0;
        this.dismissible = in.readInt() != 0;
        this.compact = in.readInt() != 0;
        this.limitHistory = in.readInt() != 0;
        this.isSponsoredEntry = in.readInt() != 0;
        this.skipWelcome = in.readInt() != 0;
        this.pageWebsite = in.readString();
        this.pageImageUri = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.referenceId = in.readLong();
        this.subscribeToUpdates = in.readInt() != 0;
        this.fetchAndFillSeparately = in.readInt() != 0;
        this.sortOrder = in.readInt();
        this.anchorTimestamp = in.readLong();
        this.centerTimestampMs = in.readLong();
        this.syncTimestampMs = in.readLong();
        this.viewerId = in.readString();
        this.viewerContext = (ViewerContext) in.readParcelable(loader);
        this.threadToken = in.readString();
        this.actionsProviderSpec = in.readString();
        this.fetchLayerSpec = in.readString();
    }

    /**
     * Only loggerParams and threadKey are checked. Any sessionId, zero included, is taken as
     * given.
     */
    public static FreddieMessengerParamsBuilder builder(long sessionId, FreddieLoggerParams loggerParams, ThreadKey threadKey) {
        FreddieMessengerParamsBuilder builder = new FreddieMessengerParamsBuilder();
        builder.sessionId = sessionId;
        builder.loggerParams = Preconditions.checkNotNull(loggerParams, "loggerParams");
        builder.threadKey = Preconditions.checkNotNull(threadKey, "threadKey");
        return builder;
    }

    /**
     * Returns the same builder as builder(), with the same checks.
     */
    public static FreddieMessengerParamsBuilder newBuilder(long sessionId, FreddieLoggerParams loggerParams, ThreadKey threadKey) {
        return builder(sessionId, loggerParams, threadKey);
    }

    public final FreddieMessengerUIConfigParams getUiConfigParams() {
        return uiConfigParams;
    }

    /**
     * A negative size marks a null map, and a size of 0 gives an empty map, so null and empty stay
     * distinct. For example, the ints and strings 1, "a", "b" read back as {a=b}.
     */
    private static ImmutableMap<String, String> readMap(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        ImmutableMap.Builder<String, String> map = ImmutableMap.builder();
        for (int i = 0; i < size; i++) {
            // ImmutableMap.Builder rejects null keys and values. The entries come from an
            // ImmutableMap on the writing side, which holds none.
            map.put(in.readString(), in.readString());
        }
        return map.build();
    }

    /**
     * Writes the size, then each key followed by its value. For example, {a=b} becomes 1, "a",
     * "b", and null becomes -1 with nothing after it.
     */
    private static void writeMap(Parcel dest, ImmutableMap<String, String> map) {
        if (map == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(map.size());
        for (java.util.Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(instanceId);
        // loggerParams is declared as an interface, so the implementation passed in must also be
        // Parcelable, or this cast throws ClassCastException.
        dest.writeParcelable((Parcelable) loggerParams, flags);
        dest.writeParcelable(threadKey, flags);
        dest.writeParcelable(uiConfigParams, flags);
        dest.writeString(displayName);
        dest.writeString(subtitle);
        dest.writeString(source);
        dest.writeString(actionType);
        dest.writeString(replyContext);
        dest.writeString(threadStyle);
        dest.writeString(displayMode);
        dest.writeString(historyMode);
        dest.writeValue(historyMinutes);
        writeMap(dest, loggingExtras);
        writeMap(dest, launchExtras);
        dest.writeInt(composerMode);
        dest.writeInt(secondaryMode);
        // Written as 1 or 0 to match the nonzero test on the reading side.
        dest.writeInt(readOnly ? 1 : 0);
        dest.writeInt(secondaryEnabled ? 1 : 0);
        dest.writeInt(persistent ? 1 : 0);
        dest.writeInt(dismissible ? 1 : 0);
        dest.writeInt(compact ? 1 : 0);
        dest.writeInt(limitHistory ? 1 : 0);
        dest.writeInt(isSponsoredEntry ? 1 : 0);
        dest.writeInt(skipWelcome ? 1 : 0);
        dest.writeString(pageWebsite);
        dest.writeString(pageImageUri);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        // referenceId is stored rather than recomputed, so the reader never has to ask threadKey
        // again.
        dest.writeLong(referenceId);
        dest.writeInt(subscribeToUpdates ? 1 : 0);
        dest.writeInt(fetchAndFillSeparately ? 1 : 0);
        dest.writeInt(sortOrder);
        dest.writeLong(anchorTimestamp);
        dest.writeLong(centerTimestampMs);
        dest.writeLong(syncTimestampMs);
        // The fields not set by the builder constructor go last, in the order the parcel
        // constructor reads them.
        dest.writeString(viewerId);
        dest.writeParcelable(viewerContext, flags);
        dest.writeString(threadToken);
        dest.writeString(actionsProviderSpec);
        dest.writeString(fetchLayerSpec);
    }
}
