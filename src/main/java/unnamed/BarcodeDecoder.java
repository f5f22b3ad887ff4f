/*
 * Decodes a barcode bit matrix by reading its codewords, correcting errors in place through cp5,
 * and passing the data words to v41. The first 20 codewords are one block, corrected as a whole.
 * The mode in the low four bits of its first word chooses how the remaining codewords are
 * corrected and how long the output is. Those remaining codewords are corrected as even-indexed
 * and odd-indexed halves.
 */
package unnamed;

import java.util.Map;

public final class BarcodeDecoder {

   public final cp5 decoder;

   public BarcodeDecoder() {
      this.decoder = new cp5(fn2.o);
   }

   /**
    * Corrects dataCount data words followed by ecCount check words, starting at start. In mode 1
    * or 2, only indices where i % 2 equals mode-1 are used. Example: 84+40 = 124 words in mode 1
    * gathers the even indices 0..122 into a 62-entry buffer, checked with 20 check words.
    */
   public final void correctInterleaved(byte[] codewords, int start, int dataCount, int ecCount, int mode) throws ChecksumException {
      int total = dataCount + ecCount;
      // Mode 0 corrects every codeword; modes 1 and 2 only the even or the odd ones
      int divisor = mode == 0 ? 1 : 2;
      int[] buffer = new int[total / divisor];

      for (int i = 0; i < total; ++i) {
         if (mode == 0 || i % 2 == mode - 1) {
            // Masking with 255 keeps each byte unsigned, in 0..255.
            buffer[i / divisor] = codewords[i + start] & 255;
         }
      }

      try {
         this.decoder.decode(buffer, ecCount / divisor);
      } catch (ep5 e) {
         // Any cp5 decoding failure surfaces as a checksum error.
         throw ChecksumException.getChecksumInstance();
      }

      // Only data words are written back, and corrected check words are dropped.
      for (int i = 0; i < dataCount; ++i) {
         if (mode == 0 || i % 2 == mode - 1) {
            codewords[i + start] = (byte) buffer[i / divisor];
         }
      }
   }

   public j51 decode(BitMatrix bits, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
      byte[] codewords = (new pw(bits)).a();
      this.correctInterleaved(codewords, 0, 10, 10, 0);
      int mode = codewords[0] & 15;
      byte[] datawords;
      // Modes 2, 3 and 4 use 84 data and 40 check words, mode 5 uses 68 and 56, and any other mode
      // is a format error.
      if (mode != 2 && mode != 3 && mode != 4) {
         if (mode != 5) {
            throw FormatException.getFormatInstance();
         }

         this.correctInterleaved(codewords, 20, 68, 56, 1);
         this.correctInterleaved(codewords, 20, 68, 56, 2);
         datawords = new byte[78];
      } else {
         this.correctInterleaved(codewords, 20, 84, 40, 1);
         this.correctInterleaved(codewords, 20, 84, 40, 2);
         datawords = new byte[94];
      }

      // Joins the first 10 words with the data words from index 20, skipping the first block's
      // check words, for 10+84 = 94 or 10+68 = 78 bytes.
      System.arraycopy(codewords, 0, datawords, 0, 10);
      System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
      return v41.a(datawords, mode);
   }
}
