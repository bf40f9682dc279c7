package app.livingroom;

/** The values a BufferConfig is made from: how much the player buffers for downloads. */
public final class BufferConfigBuilder {
    public boolean primaryHost;
    public boolean secondaryHost;
    public int bufferA;
    public int bufferB;
    public int bufferC;
    public int bufferD;
    public boolean bufferE;
    public boolean bufferF;
    public int bufferG;
    public int bufferH;
    public int bufferI;
    public int bufferJ;
    public int bufferK;
    public int bufferL;
    public int bufferM;
    public int bufferN;
    public int bufferO;
    public int bufferP;
    public int bufferQ;
    public int bufferR;
    public int bufferS;
    public int bufferT;
    public int bufferU;
}
