/*
 * Holds one StreamerDelegate field, processor, which subclasses such as AudioController inherit.
 */
package app.livingroom;

public class AudioFeatureProcessor {
    public StreamerDelegate processor;

}
