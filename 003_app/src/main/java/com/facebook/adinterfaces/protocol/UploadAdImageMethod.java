// Stand-in for the ads server's media upload: the picked file is stored in the app's cache under
// the hash of its bytes, which serves as the image hash, and the stored copy is its thumbnail.
package com.facebook.adinterfaces.protocol;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.UploadResultListener;

import com.facebook.redex.PCreatorEBaseShape4S0000000_4;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class UploadAdImageMethod {
    /**
     * Bound to the main looper, so each listener call in startUpload runs on the main thread,
     * whichever thread finished the upload.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final class Params implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(8);
        public final String filePath;
        public final boolean isVideo;
        public final String adAccountId;

        public Params(String filePath, boolean isVideo, String adAccountId) {
            this.filePath = filePath;
            this.isVideo = isVideo;
            this.adAccountId = adAccountId;
        }

        public Params(Parcel parcel) {
            this.filePath = parcel.readString();
            this.isVideo = parcel.readInt() != 0;
            this.adAccountId = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The parcel order is filePath, then isVideo as 1 or 0, then adAccountId, and the
            // parcel constructor reads in that same order. Change both sides together.
            parcel.writeString(this.filePath);
            parcel.writeInt(this.isVideo ? 1 : 0);
            parcel.writeString(this.adAccountId);
        }
    }

    public static final class Result implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(9);
        public final String imageHash;
        public final String thumbnailUri;

        public Result(String imageHash, String thumbnailUri) {
            this.imageHash = imageHash;
            this.thumbnailUri = thumbnailUri;
        }

        public Result(Parcel parcel) {
            this.imageHash = parcel.readString();
            this.thumbnailUri = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.imageHash);
            parcel.writeString(this.thumbnailUri);
        }
    }

    /**
     * Uploads the file off the main thread; the listener hears the result on the main thread.
     * componentData is the boost model's data bundle, which names the ad account.
     */
    public final void startUpload(String filePath, boolean isVideo, Bundle componentData, Context context, UploadResultListener listener) {
        // A null componentData leaves adAccountId null instead of throwing.
        Params params = new Params(filePath, isVideo, componentData == null ? null : componentData.getString("ad_account_id"));
        File storeDir = new File(context.getCacheDir(), "ad_media");
        // Each call starts its own thread, keeping the hashing and copying of the whole file off
        // the main thread.
        new Thread(() -> {
            Result result;
            try {
                result = upload(params, storeDir);
            } catch (IOException e) {
                // An IOException becomes a null result, which the posted task reports through
                // onUploadFailed.
                result = null;
            }
            // result is assigned in two branches, so it is not effectively final. This copy is
            // what lets the lambda capture it.
            Result uploaded = result;
            mainHandler.post(() -> {
                if (uploaded == null) {
                    listener.onUploadFailed();
                } else {
                    listener.onUploadSucceeded(uploaded);
                }
            });
        }, "UploadAdImageMethod").start();
    }

    /**
     * Runs on the calling thread and reads the file twice, once to hash it and once to copy it.
     */
    public static Result upload(Params params, File storeDir) throws IOException {
        if (params.filePath == null) {
            throw new IOException("No file to upload");
        }
        File source = new File(params.filePath);
        MessageDigest digest;
        try {
            // Java platforms must provide MD5, so the checked exception is only rewrapped to fit
            // the IOException contract.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(source)) {
            int n;
            // read returns -1 at the end of the stream and never returns 0 for a non-empty buffer,
            // so the loop ends only at the end of the file.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hash = new StringBuilder();
        for (byte b : digest.digest()) {
            // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32 characters.
            // A byte of -1 prints as "ff" and a byte of 10 as "0a".
            hash.append(String.format("%02x", b));
        }
        String name = source.getName();
        // The extension runs from the last dot, so "photo.jpg" keeps ".jpg" and "a.b.png" keeps
        // ".png". A name with no dot keeps no extension.
        int dot = name.lastIndexOf('.');
        if (!storeDir.isDirectory() && !storeDir.mkdirs()) {
            throw new IOException("Cannot create " + storeDir);
        }
        // The same bytes with the same extension map to the same stored name, so a repeat upload
        // overwrites the earlier copy.
        File stored = new File(storeDir, hash + (dot >= 0 ? name.substring(dot) : ""));
        // The copy is skipped when the source already is the stored file, because opening a
        // FileOutputStream on it would truncate it before it is read.
        if (!stored.getCanonicalFile().equals(source.getCanonicalFile())) {
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(stored)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        // The hash carries no extension, and the thumbnail is the file URI of the stored copy.
        return new Result(hash.toString(), Uri.fromFile(stored).toString());
    }
}
