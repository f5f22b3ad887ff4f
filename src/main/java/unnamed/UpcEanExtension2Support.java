/*
 * Decodes a two-digit UPC/EAN add-on in a scanned row. decodeMiddle reads both digits starting at
 * the end of the start guard, records which parity set each one used, and checks the result
 * against the rule for a two-digit add-on. decodeRow wraps the digits in a Result with two points
 * and an issue-number metadata entry.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class UpcEanExtension2Support {
    public final int[] counters = new int[4];
    public final StringBuilder resultBuilder = new StringBuilder();

    public Result decodeRow(int i, InputSource inputSource, int[] iArr) throws NotFoundException {
        StringBuilder sb = this.resultBuilder;
        // The builder is shared by the whole instance, so it is cleared before each decode.
        sb.setLength(0);
        int decodeMiddle = decodeMiddle(inputSource, iArr, sb);
        String sb2 = sb.toString();
        Map<ResultMetadataType, Object> buildMetadata = buildMetadata(sb2);
        float f = i;
        // The first point sits midway through the start guard range; the second is the position
        // where decoding ended, both on row i.
        Result result = new Result(sb2, null, new ResultPoint[]{new ResultPoint((iArr[0] + iArr[1]) / 2.0f, f), new ResultPoint(decodeMiddle, f)}, BarcodeFormat.UPC_EAN_EXTENSION);
        if (buildMetadata != null) {
            result.putAllMetadata(buildMetadata);
        }
        return result;
    }

    public final int decodeMiddle(InputSource inputSource, int[] iArr, StringBuilder sb) throws NotFoundException {
        // The counters array is reused on every call, so it is zeroed before the first digit is
        // matched.
        int[] iArr2 = this.counters;
        iArr2[0] = 0;
        iArr2[1] = 0;
        iArr2[2] = 0;
        iArr2[3] = 0;
        int size = inputSource.getSize();
        int i2 = iArr[1];
        int i3 = 0;
        // Stops after two digits or at the end of the row; stopping early leaves fewer than two
        // characters, which causes NotFoundException.
        for (int i4 = 0; i4 < 2 && i2 < size; i4++) {
            int c = LinearBarcodeReader.decodeDigit(inputSource, iArr2, i2, LinearBarcodeReader.L_AND_G_PATTERNS);
            sb.append((char) ((c % 10) + 48));
            for (int i5 : iArr2) {
                i2 += i5;
            }
            // Digit codes of 10 or more come from the second pattern set, and c % 10 gives the
            // digit. The first digit sets bit 1 and the second sets bit 0.
            if (c >= 10) {
                i3 |= 1 << (1 - i4);
            }
            if (i4 != 1) {
                // Between the two digits this skips the separator: it moves to the next set module
                // and then to the unset module that follows it.
                i2 = inputSource.getNextUnset(inputSource.getNextSet(i2));
            }
        }
        if (sb.length() == 2) {
            // the parity of the two digits encodes the value modulo 4
            if (Integer.parseInt(sb.toString()) % 4 == i3) {
                return i2;
            }
            throw NotFoundException.getNotFoundInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public static Map<ResultMetadataType, Object> buildMetadata(String str) {
        // Any length other than exactly two digits returns no metadata.
        if (str.length() != 2) {
            return null;
        }
        EnumMap enumMap = new EnumMap(ResultMetadataType.class);
        enumMap.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(str));
        return enumMap;
    }
}
