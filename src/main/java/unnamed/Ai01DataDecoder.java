/*
 * Produces decoded text that starts with "(01)", appends a numeric value and a compressed GTIN,
 * then hands the builder to the general decoder to decode the codes from position 48.
 */
package unnamed;

public final class Ai01DataDecoder extends AbstractAi01Decoder {
    public Ai01DataDecoder(InputSource inputSource) {
        super(inputSource);
    }

    @Override
    public String parseInformation() throws NotFoundException, DecodeException {
        StringBuilder sb = new StringBuilder();
        sb.append("(01)");
        int length = sb.length();
        sb.append(getGeneralDecoder().extractNumericValue(4, 4));
        encodeCompressedGtin(sb, 8, length);
        return getGeneralDecoder().decodeAllCodes(sb, 48);
    }
}
