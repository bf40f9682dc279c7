package app.livingroom;

public final class ExecutorSupplier {
}
