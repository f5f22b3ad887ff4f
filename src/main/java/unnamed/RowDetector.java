/*
 * Finds barcode-like rows in a black-and-white matrix by matching a fixed start bar pattern and,
 * to its right, a stop bar pattern. detect calls findRows, which repeatedly calls
 * findFinderPoints. findFinderPoints runs findEdgePoints once per pattern, and findEdgePoints
 * tracks a pattern down consecutive pixel rows with findPattern, which scores each run sequence
 * through patternVariance. Each row found yields eight corner points placed through fixed index
 * maps, and multi-row mode resumes the search from the last row's points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Locates rows bounded by a start and a stop pattern in a binarized image.
 */
public abstract class RowDetector {

  /**
   * Finds the start and stop pattern vertices of one or more rows in the image,
   * retrying on the image rotated by 180 degrees if none are found.
   *
   * @param image image of barcode
   * @param hints not used
   * @param isMultiRow whether to keep searching after the first row found
   *  @return {@link DetectorResult} with the matrix searched and the vertices found.
   */
    public static DetectorResult detect(BinaryImage image, Map<DecodeHintType,?> hints,boolean isMultiRow) throws NotFoundException {

        BitMatrix matrix = image.getBlackMatrix();
        List<ResultPoint[]> points = findRows(isMultiRow,matrix);
        if(points.isEmpty()){
            // The matrix is cloned before rotating so the caller's matrix stays unchanged. The
            // result holds the rotated matrix, whose coordinates the points use, even if the
            // second search also finds nothing.
            matrix = matrix.clone();
            matrix.rotate180();
            points = findRows(isMultiRow,matrix);
        }
        return new DetectorResult(matrix, points);
    }

    public static List<ResultPoint[]> findRows(boolean isMultiRow,BitMatrix matrix) {
        List<ResultPoint[]> result = new ArrayList<>();
        int startCol = 0;
        int startRow = 0;
        boolean isContinue = false;
        while (true){
            if(startRow >= matrix.getHeight())
                break;
            ResultPoint[] points = findFinderPoints(matrix,startRow,startCol);
            // A row counts as missing only when both the start pattern's top-left point and the
            // stop pattern's bottom-right point are absent.
            if(points[0] == null && points[3] == null) {
                // In single-row mode, or right after a restart, an empty search ends the loop.
                if(!isContinue)
                    break;
                // Nothing more in this band: restart at the first column, below the lowest row found so far
                isContinue = false;
                startCol = 0;
                for (ResultPoint[] point : result) {
                    if(point[1] != null)
                        startRow = (int) Math.max(startRow,point[1].getY());
                    if(point[3] != null)
                        startRow = Math.max(startRow,(int) point[3].getY());
                }
                startRow += 5;
                continue;
            }
            result.add(points);
            if(isMultiRow){
                // Resume at the stop pattern's top-right corner. If no stop pattern was found,
                // points[0] must be set, and points[4], the start pattern's top-right corner, is
                // always set along with it.
                if(points[2] != null){
                    startCol = (int) points[2].getX();
                    startRow = (int) points[2].getY();
                }
                else{
                    startCol  = (int) points[4].getX() ;
                    startRow = (int) points[4].getY();
                }
                isContinue = true;
            }else{
                return result;
            }
        }
        return result;
    }
    public static void assignByIndex(ResultPoint[] dstPoints, ResultPoint[] srcPoints, int[] map) {
        for (int i = 0; i < map.length; i++) {
            dstPoints[map[i]] = srcPoints[i];
        }
    }
    /**
     * Index maps for assignByIndex. The start pattern's four edge points land in slots 0, 4, 1 and
     * 5, and the stop pattern's land in 6, 2, 7 and 3. Slots 0 to 3 are therefore the outer
     * corners and slots 4 to 7 the inner ones.
     */
    public static final  int[] DIGIT_ORDER_A = new int[]{0, 4, 1, 5};
    public static final int[] DIGIT_ORDER_B = new int[]{6, 2, 7, 3};
    public static ResultPoint[] findFinderPoints(BitMatrix image, int startRow, int startColumn) {

        int rowCount = image.getHeight();
        int columnCount = image.getWidth();

        ResultPoint[] points = new ResultPoint[8];

        int[] start = START_PATTERN;
        int[] stop = STOP_PATTERN;

        ResultPoint[] leftPoints = findEdgePoints(image,rowCount, columnCount, startRow, startColumn, start);
        assignByIndex(points, leftPoints, DIGIT_ORDER_A);
        // The stop pattern search begins at the start pattern's top-right corner, so it only looks
        // at and to the right of the start pattern; without a start pattern it begins at the given
        // origin.
        int startX = points[4] != null ?  (int) points[4].getX() : startColumn;
        int startY = points[4] != null ? (int) points[4].getY() : startRow;
        ResultPoint[] rightPoints = findEdgePoints(image,rowCount, columnCount, startY, startX, stop);
        assignByIndex(points,rightPoints,DIGIT_ORDER_B);

        return points;
    }


    /**
     * Start code set value
     */
    public static final  int[] START_PATTERN = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
    /**
     * Stop code set value
     */
    public static final int[] STOP_PATTERN = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};
    public static ResultPoint[] findEdgePoints(BitMatrix image,int rowCount,int columnCount,int startRow,int startColumn,  int[] pattern) {

        ResultPoint[] points = new ResultPoint[4];
        boolean isLineInfo = false;

        int[] patternCounters = new int[pattern.length];

        int findRow = startRow;
        // Rows are sampled every 5 pixels until one of them matches.
        while (findRow < rowCount) {
            int[] loc = findPattern(image, startColumn, findRow, columnCount, false, pattern, patternCounters);
            if(loc != null) {
                // Found the pattern; now extend it upward row by row
                int firstRow = findRow;
                isLineInfo = true;

                // Steps up one row at a time. The row that fails is stepped back over, so firstRow
                // ends as the topmost matching row and loc as its range.
                while (firstRow > 0) {
                    int[] prevLoc = findPattern(image, startColumn, --firstRow, columnCount, false, pattern, patternCounters);
                    if(prevLoc == null) {
                        firstRow++;
                        break;
                    }
                    loc = prevLoc;
                }
                points[0] = new ResultPoint(loc[0], firstRow);
                points[1] = new ResultPoint(loc[1], firstRow);
                findRow = firstRow;
                break;
            }else{
                findRow+= 5;
            }
        }
        int skippedRowCount = 0;
        int lastRow = findRow;
        if(isLineInfo){
            // Follow the pattern downward, tolerating a run of missed rows
            int[] lastRange = new int[]{(int) points[0].getX(), (int) points[1].getX()};
            // Each row is searched from the last accepted start column, with the start backed up
            // by at most three set pixels.
            while (++findRow < rowCount) {
                int[] nextRange = findPattern(image, lastRange[0], findRow, columnCount,
                        false, pattern, patternCounters);
                if (nextRange != null &&
                        // Reject if its start or end moved too far
                        Math.abs(lastRange[0] - nextRange[0]) < 5 &&
                        Math.abs(lastRange[1] - nextRange[1]) < 5) {
                    lastRange = nextRange;
                    skippedRowCount = 0;
                }else{
                    // The downward walk ends on the 27th consecutive miss, once skippedRowCount
                    // has reached 26.
                    if(skippedRowCount > 25)
                        break;
                    skippedRowCount++;
                }
            }
            // Steps back to the last accepted row. For example, if rows 100 to 140 are accepted
            // and rows 141 to 167 miss, the walk stops at 167 with 26 skipped, and 167 - 27 = 140.
            // Reaching the image bottom after k misses also lands on the last accepted row.
            findRow -= (skippedRowCount+1);
            int lastFirstRow = findRow;
            points[2] = new ResultPoint(lastRange[0], lastFirstRow);
            points[3] = new ResultPoint(lastRange[1], lastFirstRow);
        }
        // lastRow is the top row, so a pattern must span at least 10 rows. When nothing matched,
        // findRow equals lastRow and the points were never set.
        if ((findRow - lastRow) < 10) {
            // Too few rows to be a real pattern: discard it
            for (int i = 0; i < 4; i++) {
                points[i] = null;
            }
        }
        return points;
    }
    /**
     * Returns the first column of the matched run sequence and the column just past it, or width -
     * 1 when the match runs to the row's end; returns null if no window matches. With wb false,
     * the first run counted is of set pixels.
     */
    public static int[] findPattern(BitMatrix row, int rowOffset, int rowNumber, int width, boolean wb, int[] pattern,
                                     int[] counters) {
        int patternLength = pattern.length;
        Arrays.fill(counters, 0, counters.length, 0);
        boolean isWhite = wb;

        int counterPosition = 0;
        int x = 0;
        int rowStart = rowOffset;
        // Back up over at most three set pixels left of the start column
        while (row.get(rowStart,rowNumber) && rowStart > 0 && x++ < 3){
            rowStart--;
        }
        int patternStart = rowStart;
        for (int xx = rowStart; xx < width; xx++) {
            boolean pixel = row.get(xx,rowNumber);
            if (pixel ^ isWhite) {
                counters[counterPosition]++;
            } else {
                // All runs are filled, so this window is tested. On failure the first bar and
                // space are dropped, the rest shift left so the colour order stays aligned, and
                // the new run starts in the second-to-last slot.
                if (counterPosition == patternLength - 1) {
                    if (patternVariance(counters, pattern, 0.8f) < 0.42f) {
                        return new int[]{patternStart, xx};
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }

        // A window still open at the row's end is tested one last time.
        if (counterPosition == patternLength - 1 && patternVariance(counters, pattern, 0.8f) < 0.42f) {
            return new int[]{patternStart, width - 1};
        } else {
            return null;
        }
    }
    /**
     * Returns the mean deviation per pixel between the runs and the pattern scaled to their total
     * width. For START_PATTERN (17 units), runs 16,2,2,2,2,2,2,6 total 34, so the unit is 2, every
     * run is exact and the result is 0. Runs 17,2,2,2,2,2,2,5 deviate by 1 twice, giving 2/34 ≈
     * 0.06, which is under findPattern's 0.42 limit.
     */
    public static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numCount = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCount; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            // If we don't even have one pixel per unit of bar width, assume this is too small
            // to reliably match, so fail:
            return Float.POSITIVE_INFINITY;
        }

        float unitBarWidth = (float) total / patternLength;
        float totalVariance = 0.0f;
        float scaledUniqueBarWidth = maxIndividualVariance * unitBarWidth;

        for (int x = 0; x < numCount; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            // A single run off by more than maxIndividualVariance units rejects the whole window;
            // with 0.8 and a unit of 2, the limit is 1.6 pixels.
            if (variance > scaledUniqueBarWidth) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }
}
