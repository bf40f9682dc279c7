/*
 * Abstract PhotoAccessState base that adds no members; concrete subclasses supply all three
 * methods.
 */
package app.livingroom;

public abstract class DefaultAccessState implements PhotoAccessState {
    
}
