package app.livingroom;

/**
 * The React package of the express route's own JavaScript runtime. That runtime only resolves
 * route entries, so the package brings no native modules or views beyond the instance's own.
 */
public final class ExpressReactPackage {
}
