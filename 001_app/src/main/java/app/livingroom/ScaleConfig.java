/*
 * Holds twelve immutable adaptive-bitrate scaling values, a mix of ints and floats, taken in the
 * constructor's order and kept serializable.
 */
package app.livingroom;

import java.io.Serializable;

/** The adaptive bitrate's scaling: twelve values in the order the player settings give them. */
public final class ScaleConfig implements Serializable {
    /**
     * Fixed, so a copy serialized before a change to the fields is still matched against this
     * class.
     */
    private static final long serialVersionUID = 1L;

    public final int scaleA;
    public final int scaleB;
    public final float scaleC;
    public final int scaleD;
    public final int scaleE;
    public final int scaleF;
    public final float scaleG;
    public final int scaleH;
    public final float scaleI;
    public final float scaleJ;
    public final float scaleL;
    public final float scaleK;

    /**
     * Arguments must come in the player settings' order; scaleL comes before scaleK, both here and
     * in the fields.
     */
    public ScaleConfig(int scaleA, int scaleB, float scaleC, int scaleD, int scaleE, int scaleF, float scaleG, int scaleH, float scaleI, float scaleJ, float scaleL, float scaleK) {
        this.scaleA = scaleA;
        this.scaleB = scaleB;
        this.scaleC = scaleC;
        this.scaleD = scaleD;
        this.scaleE = scaleE;
        this.scaleF = scaleF;
        this.scaleG = scaleG;
        this.scaleH = scaleH;
        this.scaleI = scaleI;
        this.scaleJ = scaleJ;
        this.scaleL = scaleL;
        this.scaleK = scaleK;
    }
}
