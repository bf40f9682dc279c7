/*
 * Abstract base that lets padding models travel as the Event type that presenters bind.
 */
package app.livingroom;

public abstract class PaddingModelBase implements Event {
}
