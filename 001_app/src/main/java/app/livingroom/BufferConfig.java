package app.livingroom;

import java.io.Serializable;

/** The settings of how much the player buffers for downloads, as read once from a builder. */
public final class BufferConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public final boolean primaryHost;
    public final boolean secondaryHost;
    public final int bufferA;
    public final int bufferB;
    public final int bufferC;
    public final int bufferD;
    public final boolean bufferE;
    public final boolean bufferF;
    public final int bufferG;
    public final int bufferH;
    public final int bufferI;
    public final int bufferJ;
    public final int bufferK;
    public final int bufferL;
    public final int bufferM;
    public final int bufferN;
    public final int bufferO;
    public final int bufferP;
    public final int bufferQ;
    public final int bufferR;
    public final int bufferS;
    public final int bufferT;
    public final int bufferU;

    public BufferConfig(BufferConfigBuilder builder) {
        this.primaryHost = builder.primaryHost;
        this.secondaryHost = builder.secondaryHost;
        this.bufferA = builder.bufferA;
        this.bufferB = builder.bufferB;
        this.bufferC = builder.bufferC;
        this.bufferD = builder.bufferD;
        this.bufferE = builder.bufferE;
        this.bufferF = builder.bufferF;
        this.bufferG = builder.bufferG;
        this.bufferH = builder.bufferH;
        this.bufferI = builder.bufferI;
        this.bufferJ = builder.bufferJ;
        this.bufferK = builder.bufferK;
        this.bufferL = builder.bufferL;
        this.bufferM = builder.bufferM;
        this.bufferN = builder.bufferN;
        this.bufferO = builder.bufferO;
        this.bufferP = builder.bufferP;
        this.bufferQ = builder.bufferQ;
        this.bufferR = builder.bufferR;
        this.bufferS = builder.bufferS;
        this.bufferT = builder.bufferT;
        this.bufferU = builder.bufferU;
    }
}
