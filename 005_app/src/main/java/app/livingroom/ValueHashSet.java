package app.livingroom;

import java.util.HashSet;

/**
 * The set type of SharedSets.sharedSet, a HashSet shared by all its callers.
 */
public final class ValueHashSet<E> extends HashSet<E> {}
