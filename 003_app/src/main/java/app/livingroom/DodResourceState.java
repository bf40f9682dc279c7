package app.livingroom;

/** A downloadable resource as the download manager tracks it: its metadata and whether it may be cached. */
public final class DodResourceState {
    public final DodMetadata metadata;
    public boolean cacheable;

    public DodResourceState(DodMetadata metadata) {
        this.metadata = metadata;
    }

    /** The resource's id within its config. */
    public int resourceIndex() {
        return metadata.metadataId;
    }
}
