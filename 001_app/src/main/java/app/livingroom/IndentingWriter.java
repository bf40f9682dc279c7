/*
 * Pairs a Writer with a mutable indent level that starts at 1.
 */
package app.livingroom;

import java.io.Writer;

public final class IndentingWriter {
  public int indentLevel;
  public final Writer writer;

  public IndentingWriter(Writer writer) {
    this.indentLevel = 1;
    this.writer = writer;
  }
}
