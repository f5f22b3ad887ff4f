/*
 * Turns a text string into a Data Matrix BitMatrix. encode validates input, applies an optional
 * shape hint, encodes the text to codewords, picks a symbol size from their count, appends error
 * correction and places the bits. buildMatrix then lays those data bits out region by region,
 * inserting the edge rows and columns around each region. toBitMatrix finally copies the byte grid
 * into the returned bit grid.
 */
package unnamed;

import java.util.Map;

public final class DataMatrixWriter implements Writer {
    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType,?> hints) {
        // Empty text is rejected before any encoding work, so a zero-length string never reaches
        // symbol lookup.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        // Only negative sizes fail here; zero passes, and neither value affects the symbol size
        // chosen below.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(
                "Requested dimensions are too small: " + width + "" + height);
        }

        // Without a DATA_MATRIX_SHAPE hint, or with a null hints map, the shape stays FORCE_NONE.
        SymbolShape shape = SymbolShape.FORCE_NONE;
        if (hints != null) {
            SymbolShape requestedShape = (SymbolShape) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            // Size hints are read but not applied to the symbol lookup
            SizeHints.read(hints.get(EncodeHintType.MIN_SIZE));
            SizeHints.read(hints.get(EncodeHintType.MAX_SIZE));
        }

        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, null, null);

        // The symbol size is chosen from the encoded length and shape alone.
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, null, null, true);
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);
        DefaultPlacement placement =
	            new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
        placement.place();

        return buildMatrix(placement, symbolInfo);
    }

    /**
     * Works in two coordinate systems: x and y index data bits, while matrixX and matrixY index
     * the output grid, which grows by one per inserted edge. For one region with data width 16 and
     * region width 16, x=0 writes a solid bit at column 0, data fills columns 1 to 16, and x=15
     * adds the alternating bit at column 17, giving 18 columns.
     */
    public static BitMatrix buildMatrix(DefaultPlacement placement, SymbolInfo symbolInfo) {
        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();

        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

        int matrixY = 0;

        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 / 1
            int matrixX;
            // At the first data row of each region, a full-width row alternating 1,0,1… (true at
            // even x) is written before that row's data.
            if ((y % symbolInfo.matrixHeight) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.matrixWidth) == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
                    // The right-edge bit is true on even data rows, so it alternates down each
                    // region.
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }
        return toBitMatrix(matrix);
    }

    public static BitMatrix toBitMatrix(ByteMatrix input) {
        int width = input.getWidth();
        int height = input.getHeight();
        BitMatrix output = new BitMatrix(width, height);
        // Starts from all bits off; only cells whose byte is exactly 1 are switched on below, so
        // any other byte value stays off.
        output.clear();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (input.get(x, y) == 1) {
                    output.set(x, y);
                }
            }
        }
        return output;
    }
}
