package app.livingroom;

/** The values a BufferSettings is made from: how the player's store caches and buffers video. */
public final class BufferSettingsBuilder {
    public boolean primaryPath;
    public boolean secondaryPath;
    public boolean cacheFlag;
    public boolean cacheFlag2;
    public int cacheSize;
    public int cacheSize2;
    public boolean cacheFlag3;
    public boolean cacheFlag4;
    public boolean cacheFlag5;
    public boolean cacheFlag6;
    public boolean cacheFlag7;
    public int bufferLow;
    public int bufferHigh;
    public int bufferMid;
    public boolean cacheFlag8;
    public boolean cacheFlag9;
    public int chunkSize;
    public int chunkSize2;
    public boolean cacheFlag10;
    public String cacheWindow;
    public boolean cacheFlag11;
    public float ratio;
    public long cacheRatio;
    public boolean cacheFlag12;
    public int cacheMin;
    public int cacheMax2;
    public int cacheStep;
    public int cacheStep2;
    public String cacheHost;
    public boolean cachePath;
    public boolean cacheAlt;
    public boolean cacheAlt2;
    public boolean cacheFlag13;
    public boolean tlsStore;
    public int cacheMin2;
    public int cacheMax3;
}
