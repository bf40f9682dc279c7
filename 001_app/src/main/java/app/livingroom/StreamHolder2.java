package app.livingroom;

public final class StreamHolder2 {
  public final LogWriterHolder stream;

  /**
   * The stream is set once here and cannot be replaced.
   */
  public StreamHolder2(LogWriterHolder stream) {
    this.stream = stream;
  }
}
