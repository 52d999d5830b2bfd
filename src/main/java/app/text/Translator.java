package app.text;

import java.io.IOException;
import java.io.Writer;

/** Translates the text at an index of its input into a writer. */
public abstract class Translator {

  /**
   * Writes the translation of the text at index and returns how many chars it consumed, 0 when it
   * does not handle that text.
   */
  public abstract int translate(CharSequence input, int index, Writer out) throws IOException;
}
