package app.livingroom;

/** Where a stored story's serialized tree lies, as its home_stories row records it. */
public final class CachedStoryFile {
    public final String filePath;
    public final long offset;
    public final int dataLength;
    public final int positionInFlatbuffer;
    public final String treeFilePath;

    public CachedStoryFile(String filePath, SerializedTreeFile treeFile) {
        this.filePath = filePath;
        this.offset = treeFile.offset;
        this.dataLength = treeFile.dataLength;
        this.positionInFlatbuffer = treeFile.positionInFlatbuffer;
        this.treeFilePath = treeFile.file.getAbsolutePath();
    }
}
