/*
 * Turns a decoded bit stream into a bracketed text string: a GTIN built from the start, then
 * "(393" followed by the 2-bit number at bit 48, then the 10-bit number at bit 50 padded to three
 * digits, then the text decoded from bit 60 on.
 */
package unnamed;

public final class ZipCodeGs1Parser extends AbstractDecoder {
   @Override
   public String parseInformation() throws BarcodeNotFoundException, BarcodeFormatException {
      // Fewer than 48 bits cannot hold the fixed fields, so the input is reported as not found.
      if (getInformation().getSize() < 48) {
         throw BarcodeNotFoundException.getNotFoundInstance();
      } else {
         StringBuilder stringBuilder = new StringBuilder();
         appendGtin(stringBuilder, 8);
         int i = getGeneralDecoder().readNumber(48, 2);
         stringBuilder.append("(393");
         stringBuilder.append(i);
         stringBuilder.append(')');
         i = getGeneralDecoder().readNumber(50, 10);
         // Pads to at least three digits, so 7 becomes "007" and 42 becomes "042"; values from 100
         // to 1023 get no padding.
         if (i / 100 == 0) {
            stringBuilder.append('0');
         }
         if (i / 10 == 0) {
            stringBuilder.append('0');
         }
         stringBuilder.append(i);
         stringBuilder.append(getGeneralDecoder().decodeRemaining(60, null).getText());
         return stringBuilder.toString();
      }
   }

   public ZipCodeGs1Parser(InputSource information) {
      super(information);
   }
}
