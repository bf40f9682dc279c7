package app.livingroom;

/** Tells the objective activity that its flow is enabled again. */
public final class EnableFlowEvent implements Event {
}
