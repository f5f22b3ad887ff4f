/*
 * Holds the viewing-condition parameters of a color appearance model and derives them from a white
 * point, adapting luminance, background lightness and surround. create() does all the math once
 * and passes the results to the constructor, and the getters then read those fields.
 * DEFAULT_VIEWING is one such instance, built at class load. The rgbD array is stored and returned
 * as passed, so every holder of it shares the same array.
 */
package unnamed;

public final class CamAppearanceModel {
    /**
     * Default conditions use the shared white point, an adapting luminance derived from L* 50, a
     * background of L* 50 and surround 2. The illuminant is not discounted, so the adaptation
     * degree is computed rather than fixed at 1.
     */
    public static final CamAppearanceModel DEFAULT_VIEWING = create(CamColorMath.WHITE_POINT,
            (float) (((double) CamColorMath.yFromLstar(50.0f)) * 63.66197723675813 / 100.0),
            50.0f,
            2.0f,
            false);

    public final float aw;
    public final float c;
    public final float fl;
    public final float flRoot;
    public final float n;
    public final float nbb;
    public final float ncb;
    public final float nc;
    public final float[] rgbD;

    public final float z;

    public CamAppearanceModel(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    public final float getAw() {
        return this.aw;
    }

    public final float getC() {
        return this.c;
    }

    public final float getFl() {
        return this.fl;
    }

    public final float getFlRoot() {
        return this.flRoot;
    }

    public final float getN() {
        return this.n;
    }

    public final float getNbb() {
        return this.nbb;
    }

    public final float getNc() {
        return this.nc;
    }

    public final float getNcb() {
        return this.ncb;
    }

    public final float[] getRgbD() {
        return this.rgbD;
    }

    public final float getZ() {
        return this.z;
    }

    public static final CamAppearanceModel create(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround, boolean discountingIlluminant) {
        float wx = whitePoint[0];
        float wy = whitePoint[1];
        float wz = whitePoint[2];
        // white point converted into the model's RGB space
        float[][] matrix = CamColorMath.XYZ_TO_CAM_RGB;
        float[] row0 = matrix[0];
        float rW = (row0[0] * wx) + (row0[1] * wy) + (row0[2] * wz);
        float[] row1 = matrix[1];
        float gW = (row1[0] * wx) + (row1[1] * wy) + (row1[2] * wz);
        float[] row2 = matrix[2];
        float bW = (wx * row2[0]) + (wy * row2[1]) + (row2[2] * wz);
        // Surround maps linearly to nc: 0 gives 0.8 and 2 gives 1.0.
        float nc = (surround / 10.0f) + 0.8f;
        // Two interpolation segments meet at nc 0.9; for nc 1.0 the upper one gives lerp(0.59,
        // 0.69, 1.0) = 0.69.
        float c = nc >= 0.9 ? CamColorMath.lerp(0.59f, 0.69f, (nc - 0.9f) * 10.0f) : CamColorMath.lerp(0.525f, 0.59f, (nc - 0.8f) * 10.0f);
        float degree = 1.0f;
        // When the illuminant is discounted, adaptation is complete (degree 1); otherwise the
        // degree falls with exp of the adapting luminance and is then clamped to 0..1.
        if (!discountingIlluminant) {
            degree = nc * (1.0f - (((float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f)) * 0.2777778f));
        }
        float d = degree;
        if (((double) d) > 1.0d) {
            d = 1.0f;
        } else if (((double) d) < 0.0d) {
            d = 0.0f;
        }
        float[] rgbD = new float[3];
        // With d = 1 each factor is 100 divided by the white's channel, which scales white to 100;
        // with d = 0 it is 1, which leaves the channel unchanged.
        rgbD[0] = 100.0f / rW * d + 1.0f - d;
        rgbD[1] = 100.0f / gW * d + 1.0f - d;
        rgbD[2] = 100.0f / bW * d + 1.0f - d;
        // k and its fourth power blend a linear term and a cube-root term into the luminance
        // adaptation factor fl.
        float k = 1.0f / ((adaptingLuminance * 5.0f) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = (k4 * adaptingLuminance) + (((k4F * 0.1f * k4F) * ((float) Math.cbrt(((double) adaptingLuminance) * 5.0))));
        // n is the background's relative luminance against the white's Y; z and nbb are both
        // derived from it.
        float n = CamColorMath.yFromLstar(backgroundLstar) / whitePoint[1];
        float z = ((float) Math.sqrt((double) n)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow((double) n, 0.2d));
        float[] rgbA = new float[3];
        rgbA[0] = (float) Math.pow(((double) (rgbD[0] * fl * rW)) / 100.0, 0.42);
        rgbA[1] = (float) Math.pow(((double) (rgbD[1] * fl * gW)) / 100.0, 0.42);
        rgbA[2] = (float) Math.pow(((double) (rgbD[2] * fl * bW)) / 100.0, 0.42);
        // Achromatic response of the white: the adapted, compressed channels are weighted 2, 1 and
        // 0.05, then scaled by nbb.
        float aw = (rgbA[0] * 400.0f / (rgbA[0] + 27.13f) * 2.0f + rgbA[1] * 400.0f / (rgbA[1] + 27.13f)
                + 400.0f * rgbA[2] / (rgbA[2] + 27.13f) * 0.05f) * nbb;
        // ncb receives the same value as nbb, and flRoot is the fourth root of fl.
        return new CamAppearanceModel(n, aw,
                nbb, nbb, c, nc, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }
}
