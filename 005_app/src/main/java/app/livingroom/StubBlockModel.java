package app.livingroom;

/**
 * Model of a stub block; AbstractStubBinder binds blocks of this class.
 */
public interface StubBlockModel {}
