/*
 * Decodes one scanned row as a Codabar barcode. decodeRow turns the row into run lengths with
 * fillCounters and finds a start character with findStartPattern. It then decodes seven-run
 * characters with decodePattern, stepping 8 runs at a time to skip the gap after each character,
 * until a second start/stop character or the end of the runs. verifyPatterns checks every run
 * against narrow and wide ranges for bars and spaces before the indexes become ALPHABET characters
 * and the end points are computed. counters, counterLength and result are overwritten on every
 * call, so each instance handles one row at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class CodabarDecoder extends LinearBarcodeReader
{
  public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
  public static final int[] CHARACTER_ENCODINGS = { 3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14 };
  public static final char[] START_END_CHARS;
  public int counterLength = 0;
  public int[] counters = new int[80];
  public final StringBuilder result = new StringBuilder(20);
  
  static
  {
    START_END_CHARS = new char[] { 'A', 'B', 'C', 'D' };
  }
  
  public final void addCounter(int counter)
  {
    // The value is stored before the size check, so the array grows as soon as it becomes full and
    // the next write always fits; at 80 entries it becomes 160.
    int[] array = counters;
    int i = counterLength;
    array[i] = counter;
    i++;
    counterLength = i;
    if (i >= array.length)
    {
      array = new int[i * 2];
      System.arraycopy(counters, 0, array, 0, i);
      counters = array;
    }
  }
  
  public static boolean arrayContains(char[] array, char key)
  {
    if (array != null)
    {
      int i = array.length;
      for (int j = 0; j < i; j++) {
        if (array[j] == key) {
          return true;
        }
      }
    }
    return false;
  }
  
  public final int decodePattern(int position)
  {
    // Needs the seven runs of the character plus the run after it, so it returns -1 unless
    // position + 7 < counterLength.
    int end = position + 7;
    if (end >= counterLength) {
      return -1;
    }
    int[] theCounters = counters;
    int minBar = Integer.MAX_VALUE;
    int maxBar = 0;
    for (int j = position; j < end; j += 2)
    {
      int value = theCounters[j];
      if (value < minBar) {
        minBar = value;
      }
      if (value > maxBar) {
        maxBar = value;
      }
    }
    // Bars (even offsets) and spaces (odd offsets) get separate midpoint thresholds; for bar
    // widths 2, 2, 6, 2 the threshold is 4, so only the 6 counts as wide.
    int barThreshold = (minBar + maxBar) / 2;
    int minSpace = Integer.MAX_VALUE;
    int maxSpace = 0;
    for (int j = position + 1; j < end; j += 2)
    {
      int value = theCounters[j];
      if (value < minSpace) {
        minSpace = value;
      }
      if (value > maxSpace) {
        maxSpace = value;
      }
    }
    int spaceThreshold = (minSpace + maxSpace) / 2;
    int bit = 128;
    int pattern = 0;
    for (int j = 0; j < 7; j++)
    {
      int threshold;
      if ((j & 0x1) == 0) {
        threshold = barThreshold;
      } else {
        threshold = spaceThreshold;
      }
      // The shift happens before the test, so run 0 sets bit 64 and run 6 sets bit 1, giving a
      // 7-bit pattern that is matched against CHARACTER_ENCODINGS.
      bit >>= 1;
      if (theCounters[(position + j)] > threshold) {
        pattern |= bit;
      }
    }
    for (int j = 0; j < CHARACTER_ENCODINGS.length; j++) {
      if (CHARACTER_ENCODINGS[j] == pattern) {
        return j;
      }
    }
    return -1;
  }
  
  public final void fillCounters(RowBits row)
    throws BarcodeNotFoundException
  {
    // Runs are counted from the first unset pixel, so counters[0] is always a white run, later
    // entries alternate, and odd indexes are bars; white 3, black 2, white 1 gives 3, 2, 1.
    counterLength = 0;
    int i = row.getNextUnset(0);
    int j = row.getSize();
    if (i < j)
    {
      boolean countingWhite = true;
      int m = 0;
      while (i < j) {
        if (row.get(i) ^ countingWhite) {
          m++;
        } else {
          addCounter(m);
          countingWhite ^= true;
          m = 1;
        }
        i++;
      }
      addCounter(m);
      return;
    }
    throw BarcodeNotFoundException.getNotFoundInstance();
  }
  
  public final int findStartPattern()
    throws BarcodeNotFoundException
  {
    // Only odd (bar) indexes can start a character. A start/stop character is accepted only at
    // index 1 or when the white run before it is at least half its width; a character 20 wide
    // needs at least 10 before it.
    for (int i = 1; i < counterLength; i += 2)
    {
      int m = decodePattern(i);
      if (m != -1)
      {
        if (arrayContains(START_END_CHARS, ALPHABET[m]))
        {
          int k = 0;
          int n = i + 7;
          for (int j = i; j < n; j++) {
            k += counters[j];
          }
          if ((i == 1) || (counters[(i - 1)] >= k / 2)) {
            return i;
          }
        }
      }
    }
    throw BarcodeNotFoundException.getNotFoundInstance();
  }
  
  public final void verifyPatterns(int start)
    throws BarcodeNotFoundException
  {
    int[] sizes = { 0, 0, 0, 0 };
    int[] counts = { 0, 0, 0, 0 };
    int end = result.length() - 1;
    int position = start;
    int index = 0;
    while (true)
    {
      // At this point result holds ALPHABET indexes rather than characters, so they index
      // CHARACTER_ENCODINGS directly.
      int pattern = CHARACTER_ENCODINGS[result.charAt(index)];
      // The pattern's lowest bit belongs to run 6, so runs are walked backwards while the pattern
      // shifts right. The category is bar 0 or space 1, plus 2 when the run is wide.
      for (int j = 6; j >= 0; j--)
      {
        // category: bit 0 = bar/space, bit 1 = narrow/wide
        int category = (j & 0x1) + ((pattern & 0x1) << 1);
        sizes[category] += counters[(position + j)];
        counts[category]++;
        pattern >>= 1;
      }
      if (index >= end) {
        break;
      }
      position += 8;
      index++;
    }
    float[] maxes = new float[4];
    float[] mins = new float[4];
    for (int i = 0; i < 2; i++)
    {
      mins[i] = 0.0F;
      int wide = i + 2;
      float narrowAverage = (float)sizes[i] / counts[i];
      int wideSize = sizes[wide];
      int wideCount = counts[wide];
      // Narrow max and wide min share the midpoint of the narrow and wide averages, and narrow min
      // is 0. Narrow average 2 and wide runs 6, 6 give a boundary of 4 and a wide max of (24 +
      // 1.5) / 2 = 12.75.
      maxes[i] = mins[wide] = (narrowAverage + (float)wideSize / wideCount) / 2.0F;
      maxes[wide] = (wideSize * 2.0F + 1.5F) / wideCount;
    }
    position = start;
    index = 0;
    while (true)
    {
      int pattern = CHARACTER_ENCODINGS[result.charAt(index)];
      for (int j = 6; j >= 0; j--)
      {
        int category = (j & 0x1) + ((pattern & 0x1) << 1);
        float size = counters[(position + j)];
        if ((size < mins[category]) || (size > maxes[category])) {
          throw BarcodeNotFoundException.getNotFoundInstance();
        }
        pattern >>= 1;
      }
      if (index >= end) {
        return;
      }
      position += 8;
      index++;
    }
  }
  
  @Override
  public DecodeResult decodeRow(int rowNumber, RowBits row, Map<DecodeHint, ?> hints)
    throws BarcodeNotFoundException
  {
    Arrays.fill(counters, 0);
    fillCounters(row);
    int start = findStartPattern();
    result.setLength(0);
    int next = start;
    int charOffset;
    do
    {
      charOffset = decodePattern(next);
      if (charOffset == -1) {
        throw BarcodeNotFoundException.getNotFoundInstance();
      }
      result.append((char)charOffset);
      next += 8;
    } while (((result.length() <= 1) || (!arrayContains(START_END_CHARS, ALPHABET[charOffset]))) && (next < counterLength));
    // counters[next - 1] is the gap after the last character, and the loop sums that character's
    // seven runs at next - 8 through next - 2. Unless the row ended, the gap must be at least half
    // of that sum.
    int trailingWhitespace = counters[(next - 1)];
    int lastPatternSize = 0;
    for (int m = -8; m < -1; m++) {
      lastPatternSize += counters[(next + m)];
    }
    if ((next < counterLength) && (trailingWhitespace < lastPatternSize / 2)) {
      throw BarcodeNotFoundException.getNotFoundInstance();
    }
    verifyPatterns(start);
    for (int i = 0; i < result.length(); i++)
    {
      StringBuilder builder = result;
      builder.setCharAt(i, ALPHABET[builder.charAt(i)]);
    }
    if (!arrayContains(START_END_CHARS, result.charAt(0))) {
      throw BarcodeNotFoundException.getNotFoundInstance();
    }
    if (!arrayContains(START_END_CHARS, result.charAt(result.length() - 1))) {
      throw BarcodeNotFoundException.getNotFoundInstance();
    }
    // Three characters or fewer, start and stop included, is rejected.
    if (result.length() <= 3) {
      throw BarcodeNotFoundException.getNotFoundInstance();
    }
    // Only the presence of the hint key matters, not its value; without it the start and stop
    // characters are removed from the text.
    if ((hints == null) || (!hints.containsKey(DecodeHint.RETURN_CODABAR_START_END)))
    {
      result.deleteCharAt(result.length() - 1);
      result.deleteCharAt(0);
    }
    // left is the width before the start character. runningCount then adds every run up to the end
    // of the last character, leaving out its trailing gap. Both are measured from the first white
    // pixel used by fillCounters.
    int runningCount = 0;
    for (int m = 0; m < start; m++) {
      runningCount += counters[m];
    }
    float left = runningCount;
    for (int i = start; i < next - 1; i++) {
      runningCount += counters[i];
    }
    String text = result.toString();
    DecodedPoint[] points = new DecodedPoint[2];
    float y = rowNumber;
    points[0] = new DecodedPoint(left, y);
    points[1] = new DecodedPoint(runningCount, y);
    return new DecodeResult(text, null, points, BarcodeType.CODABAR);
  }
}
