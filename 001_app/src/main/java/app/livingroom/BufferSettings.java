package app.livingroom;

import java.io.Serializable;

/** The settings of how the player's store caches and buffers video, as read once from a builder. */
public final class BufferSettings implements Serializable {
    private static final long serialVersionUID = 1L;

    public final boolean primaryPath;
    public final boolean secondaryPath;
    public final boolean cacheFlag;
    public final boolean cacheFlag2;
    public final int cacheSize;
    public final int cacheSize2;
    public final boolean cacheFlag3;
    public final boolean cacheFlag4;
    public final boolean cacheFlag5;
    public final boolean cacheFlag6;
    public final boolean cacheFlag7;
    public final int bufferLow;
    public final int bufferHigh;
    public final int bufferMid;
    public final boolean cacheFlag8;
    public final boolean cacheFlag9;
    public final int chunkSize;
    public final int chunkSize2;
    public final boolean cacheFlag10;
    public final String cacheWindow;
    public final boolean cacheFlag11;
    public final float ratio;
    public final long cacheRatio;
    public final boolean cacheFlag12;
    public final int cacheMin;
    public final int cacheMax2;
    public final int cacheStep;
    public final int cacheStep2;
    public final String cacheHost;
    public final boolean cachePath;
    public final boolean cacheAlt;
    public final boolean cacheAlt2;
    public final boolean cacheFlag13;
    public final boolean tlsStore;
    public final int cacheMin2;
    public final int cacheMax3;

    public BufferSettings(BufferSettingsBuilder builder) {
        this.primaryPath = builder.primaryPath;
        this.secondaryPath = builder.secondaryPath;
        this.cacheFlag = builder.cacheFlag;
        this.cacheFlag2 = builder.cacheFlag2;
        this.cacheSize = builder.cacheSize;
        this.cacheSize2 = builder.cacheSize2;
        this.cacheFlag3 = builder.cacheFlag3;
        this.cacheFlag4 = builder.cacheFlag4;
        this.cacheFlag5 = builder.cacheFlag5;
        this.cacheFlag6 = builder.cacheFlag6;
        this.cacheFlag7 = builder.cacheFlag7;
        this.bufferLow = builder.bufferLow;
        this.bufferHigh = builder.bufferHigh;
        this.bufferMid = builder.bufferMid;
        this.cacheFlag8 = builder.cacheFlag8;
        this.cacheFlag9 = builder.cacheFlag9;
        this.chunkSize = builder.chunkSize;
        this.chunkSize2 = builder.chunkSize2;
        this.cacheFlag10 = builder.cacheFlag10;
        this.cacheWindow = builder.cacheWindow;
        this.cacheFlag11 = builder.cacheFlag11;
        this.ratio = builder.ratio;
        this.cacheRatio = builder.cacheRatio;
        this.cacheFlag12 = builder.cacheFlag12;
        this.cacheMin = builder.cacheMin;
        this.cacheMax2 = builder.cacheMax2;
        this.cacheStep = builder.cacheStep;
        this.cacheStep2 = builder.cacheStep2;
        this.cacheHost = builder.cacheHost;
        this.cachePath = builder.cachePath;
        this.cacheAlt = builder.cacheAlt;
        this.cacheAlt2 = builder.cacheAlt2;
        this.cacheFlag13 = builder.cacheFlag13;
        this.tlsStore = builder.tlsStore;
        this.cacheMin2 = builder.cacheMin2;
        this.cacheMax3 = builder.cacheMax3;
    }
}
