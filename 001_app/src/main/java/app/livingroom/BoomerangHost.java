package app.livingroom;

/** The surface a boomerang is recorded for, and the scope its renderer comes from. */
public abstract class BoomerangHost {
    /** The scope the boomerang renderer is looked up in. */
    public ScopeSnapshot injector;
}
