package app.livingroom;

/**
 * The values of an EditorParams, set one by one before it is built.
 */
public final class EditorParamsBuilder {
    public int index;
    public boolean finishOnSave;
}
