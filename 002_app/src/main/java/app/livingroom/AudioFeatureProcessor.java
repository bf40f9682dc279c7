package app.livingroom;

public class AudioFeatureProcessor {
    public Object processor;

}
