package app.livingroom;

/** A feed unit that tells the id it is known by in the feed's store. */
public interface UnitIdProvider {
    String getUnitId();
}
