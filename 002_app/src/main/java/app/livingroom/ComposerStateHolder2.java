package app.livingroom;

/** A composer's state holder: the record of its committed model, set when the composer is made. */
public class ComposerStateHolder2 {
    public ComposerStateRecord stateRecord;
}
