package app.livingroom;

/** Something shown under a name: a feed unit's owner, a form question's field. */
public interface NameProvider {
    String getName();
}
