/*
 * Decodes a barcode result from a binary image, optionally guided by a map of decode hints, and
 * can be reset between decodes.
 */
package unnamed;

import java.util.Map;

public interface BarcodeReader
{
    BarcodeResult decode(final BinaryImage p0) throws NotFoundException, CachedChecksumException, FormatException;
    
    BarcodeResult decode(final BinaryImage p0, final Map<DecodeHintType, ?> p1) throws NotFoundException, CachedChecksumException, FormatException;
    
    void reset();
}
