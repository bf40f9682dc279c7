/*
 * Concrete CameraOperation subtype that adds no members and only gives the operation a distinct
 * type.
 */
package app.livingroom;

public final class OpticOperationA extends CameraOperation {}
