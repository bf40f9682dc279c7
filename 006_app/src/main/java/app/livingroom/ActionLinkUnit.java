package app.livingroom;

/** Marks a feed unit model whose items carry an action link (url, category or token) that the feed opens. */
public interface ActionLinkUnit {
}
