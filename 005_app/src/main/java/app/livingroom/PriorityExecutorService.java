package app.livingroom;

import java.util.concurrent.ExecutorService;

/**
 * An ExecutorService that can hand out an ExecutorService for a given priority.
 */
public interface PriorityExecutorService extends ExecutorService {
  /**
   * Returns an executor bound to the given priority.
   */
  ExecutorService forPriority(Integer priority);
}
