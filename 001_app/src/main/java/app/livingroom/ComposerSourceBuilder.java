package app.livingroom;

public final class ComposerSourceBuilder {
    public String fieldA;
    public String fieldB;
    public String fieldC;
    public String fieldE;
    public String fieldF;
    /**
     * Only source has a default. Every other field starts null.
     */
    public String source = "COMPOSER";
}
