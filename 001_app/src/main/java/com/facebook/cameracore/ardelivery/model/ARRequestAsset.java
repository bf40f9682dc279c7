/*
 * Describes one AR asset to fetch. The long constructor folds most of its arguments into an
 * AssetMetadata and keeps only the download URL and checksum beside it. Parcelling writes the
 * metadata fields in a fixed order, followed by the URL and checksum, and the Parcel constructor
 * reads them back in that same order. Enums cross the parcel in different ways: the asset type
 * goes by name, compression by ordinal, and the effect asset type by ordinal, with -1 standing for
 * null.
 */
package com.facebook.cameracore.ardelivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AssetMetadata;

/**
 * One AR asset to fetch: where to download it from, the checksum its file must have, and the
 * metadata it is cached under once downloaded.
 */
public final class ARRequestAsset implements Parcelable {
    /**
     * Rebuilds an asset through the Parcel constructor.
     */
    public static final Parcelable.Creator<ARRequestAsset> CREATOR = new Parcelable.Creator<ARRequestAsset>() {
        @Override
        public ARRequestAsset createFromParcel(Parcel parcel) {
            return new ARRequestAsset(parcel);
        }

        @Override
        public ARRequestAsset[] newArray(int size) {
            return new ARRequestAsset[size];
        }
    };

    /** How a downloaded asset file is packed. Extraction branches on the ordinal. */
    public enum CompressionMethod {
        /**
         * These values are parcelled by ordinal (NONE 0, ZIP 1, TAR_BROTLI 2), so reordering them
         * changes which method is read back.
         */
        NONE,
        ZIP,
        TAR_BROTLI;

        /** The same three under the names the asset cache uses. */
        public static final CompressionMethod A01 = NONE;
        /**
         * The aliases point to the same enum instances, so A02 == ZIP holds.
         */
        public static final CompressionMethod A02 = ZIP;
        public static final CompressionMethod A03 = TAR_BROTLI;
    }

    public final AssetMetadata metadata;
    public final String url;
    public final String checksum;

    /**
     * Positions 10, 11, 13, 15, 18 and 19 carry model and capability data that effect requests
     * leave empty; nothing here reads them.
     */
    public ARRequestAsset(String assetId, String name, String cacheKey, String fileName, String url, ARAssetType type, String alternateCacheKey, EffectAssetType effectAssetType, boolean sessionless, String modelName, String capability, long size, long downloadSize, CompressionMethod compressionMethod, String extra, int version, String checksum, String minCapabilityVersion, String trackingId) {
        // AssetMetadata takes the name before the asset id, the reverse of this constructor's
        // first two parameters. The model type starts at -1 here.
        this.metadata = new AssetMetadata(name, assetId, cacheKey, type, alternateCacheKey, effectAssetType, size, compressionMethod, -1, fileName, version);
        this.url = url;
        this.checksum = checksum;
    }

    public ARRequestAsset(Parcel parcel) {
        String name = parcel.readString();
        String assetId = parcel.readString();
        String cacheKey = parcel.readString();
        // The type is stored by name, so valueOf throws IllegalArgumentException if the name
        // matches no ARAssetType constant.
        ARAssetType type = ARAssetType.valueOf(parcel.readString());
        String alternateCacheKey = parcel.readString();
        // A value of -1 means no effect asset type; for example, 1 reads back as
        // SESSIONLESS_EFFECT.
        int effectAssetType = parcel.readInt();
        long size = parcel.readLong();
        // The int is used as an index into values(); for example, 2 gives TAR_BROTLI.
        CompressionMethod compressionMethod = CompressionMethod.values()[parcel.readInt()];
        int modelType = parcel.readInt();
        String fileName = parcel.readString();
        int version = parcel.readInt();
        this.metadata = new AssetMetadata(name, assetId, cacheKey, type, alternateCacheKey, effectAssetType < 0 ? null : EffectAssetType.values()[effectAssetType], size, compressionMethod, modelType, fileName, version);
        this.url = parcel.readString();
        this.checksum = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AssetMetadata m = this.metadata;
        parcel.writeString(m.name);
        parcel.writeString(m.assetId);
        parcel.writeString(m.cacheKey);
        // The type and compression method must not be null, because name() and ordinal() are
        // called on them.
        parcel.writeString(m.type.name());
        parcel.writeString(m.alternateCacheKey);
        // Writes -1 for a null effect asset type, which the Parcel constructor turns back into
        // null.
        parcel.writeInt(m.effectAssetType == null ? -1 : m.effectAssetType.ordinal());
        parcel.writeLong(m.size);
        parcel.writeInt(m.compressionMethod.ordinal());
        parcel.writeInt(m.modelType);
        parcel.writeString(m.fileName);
        parcel.writeInt(m.version);
        parcel.writeString(this.url);
        parcel.writeString(this.checksum);
    }
}
