package app.livingroom;

public final class ResultRunner {
    public final ContactProcessorA processor;
    public final TaskQueue taskQueue;

    public ResultRunner(ContactProcessorA processor, TaskQueue taskQueue) {
        this.processor = processor;
        this.taskQueue = taskQueue;
    }

    public ResultRunner(ContactProcessorB processorB, TaskQueue taskQueue) {
        this.processor = null;
        this.taskQueue = taskQueue;
    }

    public ResultRunner(ContactProcessorC processor2, TaskQueue taskQueue) {
        this.processor = null;
        this.taskQueue = taskQueue;
    }
}
