/*
 * Empty abstract type joining TaskBase with the DialogAware interface, adding no members.
 */
package app.livingroom;

public abstract class AbstractTask extends TaskBase implements DialogAware {
}
