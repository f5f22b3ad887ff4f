/*
 * Parses information by running the general decoder into a new buffer with the fixed argument 5.
 */
package unnamed;

public final class GeneralInformationParser extends InformationParserBase {

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        final StringBuilder buffer = new StringBuilder();
        return getGeneralDecoder().decode(buffer, 5);
    }

    public GeneralInformationParser(InputSource inputSource) {
        super(inputSource);
    }

}
