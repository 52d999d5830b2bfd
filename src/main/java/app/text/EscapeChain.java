package app.text;

import java.io.IOException;
import java.io.Writer;

/**
 * Translates a value using a chain of {@link Translator}s. The input will be
 * passed to the first Translator in the chain. If the input is not consumed,
 * the next Translator will be called, etc..
 */
public class EscapeChain extends Translator {

  public final Translator[] translators;

  /**
   * Constructs a chain of {@link Translator}s.
   */
  public EscapeChain(Translator... translators) { this.translators = translators; }

  @Override
  public int translate(CharSequence input, int index, Writer out) throws IOException {
    // Translators are tried in array order, so earlier ones take precedence for the same input
    // position.
    for (Translator translator : translators) {
      int consumed = translator.translate(input, index, out);
      if (consumed != 0) {
        return consumed;
      }
    }
    // Zero tells the caller that nothing at this index was consumed.
    return 0;
  }
}
