package app.livingroom;

/** A boost flow whose screen asks before it is left, since what was entered would be lost. */
public interface ReviewStep extends BoostFlow {
}
