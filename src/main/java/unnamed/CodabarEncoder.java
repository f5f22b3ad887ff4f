package unnamed;

public final class CodabarEncoder extends OneDimensionalCodeWriter {
  /**
   * Each normal guard A to D has an alternative form T, N, * and E; encode maps the alternative
   * back before lookup.
   */
  public static final char[] START_END_CHARS = { 'A', 'B', 'C', 'D' };
  public static final char[] ALT_START_END_CHARS = { 'T', 'N', '*', 'E' };
  public static final char[] CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED = { '/', ':', '+', '.' };
  public static final char DEFAULT_GUARD = START_END_CHARS[0];

  public CodabarEncoder() {
    super();
  }

  @Override
  public boolean[] encode(String contents) {
    // One character, or none, cannot carry both guards, so A is added at each end; this also
    // covers the empty string.
    if (contents.length() < 2) {
      // Can't have a start/end guard, so tentatively add default guards
      contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
    } else {
      // Verify input and calculate decoded length.
      char firstChar = Character.toUpperCase(contents.charAt(0));
      char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
      boolean startsNormal = CodabarReader.arrayContains(START_END_CHARS, firstChar);
      boolean endsNormal = CodabarReader.arrayContains(START_END_CHARS, lastChar);
      boolean startsAlt = CodabarReader.arrayContains(ALT_START_END_CHARS, firstChar);
      boolean endsAlt = CodabarReader.arrayContains(ALT_START_END_CHARS, lastChar);
      // A message must start and end with guards of the same set; a mixed pair such as A...T is
      // rejected.
      if (startsNormal) {
        if (!endsNormal) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/end
      } else if (startsAlt) {
        if (!endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/end
      } else {
        // Doesn't start with a guard
        if (endsNormal || endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else doesn't end with guard either, so add a default
        contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
      }
    }

    // The start character and the end character are decoded to 10 length each.
    int resultLength = 20;
    // Only the inner characters are counted here; the two guards were already counted as 10 each.
    for (int i = 1; i < contents.length() - 1; i++) {
      if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
        resultLength += 9;
      } else if (CodabarReader.arrayContains(CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED, contents.charAt(i))) {
        resultLength += 10;
      } else {
        throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
      }
    }
    // A blank is placed between each character.
    resultLength += contents.length() - 1;
    
    boolean[] result = new boolean[resultLength];
    int position = 0;

    for (int index = 0; index < contents.length(); index++) {
      char c = Character.toUpperCase(contents.charAt(index));
      // Only the first and last positions are mapped, so T, N, * or E inside the message fail the
      // length check earlier.
      if (index == 0 || index == contents.length() - 1) {
        // The start/end chars are not in the CodabarReader.ALPHABET.
        switch (c) {
          case 'T':
            c = 'A';
            break;
          case 'N':
            c = 'B';
            break;
          case '*':
            c = 'C';
            break;
          case 'E':
            c = 'D';
            break;
        }
      }
      // An unmatched character keeps code 0, which draws seven narrow elements.
      int code = 0;
      for (int i = 0; i < CodabarReader.ALPHABET.length; i++) {
        if (c == CodabarReader.ALPHABET[i]) {
          code = CodabarReader.CHARACTER_ENCODINGS[i];
          break;
        }
      }
      boolean color = true;
      int counter = 0;
      int bit = 0;
      // Each of the seven elements is a bar or a space that alternates, starting with a bar; a set
      // bit makes it two modules wide.
      while (bit < 7) { // A character consists of 7 digit.
        result[position] = color;
        position++;
        // counter holds the element open for one extra module when its bit is 1, then the colour
        // flips and the next bit is read.
        if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
          color = !color; // Flip the color.
          bit++;
          counter = 0;
        } else {
          counter++;
        }
      }
      // No gap follows the last character, matching the length counted above.
      if (index < contents.length() - 1) {
        result[position] = false;
        position++;
      }
    }
    return result;
  }
}
