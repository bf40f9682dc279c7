/*
 * Bundles a task's name, resource config, an atomic pending counter and an int slot array.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

public final class TaskConfigState {
  public final String name;

  public final ResourceConfig config;

  /**
   * Starts at initCount; being atomic, it can be changed from several threads without a lock.
   */
  public final AtomicInteger pendingCount;

  public final int[] slots;

  public TaskConfigState(String name, ResourceConfig config, int initCount, int[] slots) {
    this.name = name;
    this.config = config;
    this.pendingCount = new AtomicInteger(initCount);
    this.slots = slots;
  }
}
