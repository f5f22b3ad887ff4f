/*
 * Animator evaluator that blends two packed ARGB ints, mixing red, green and blue in a space
 * gamma-expanded with exponent 2.2 and alpha linearly; one shared instance serves all callers.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbGammaEvaluator implements TypeEvaluator {

    public static final ArgbGammaEvaluator INSTANCE = new ArgbGammaEvaluator();

    public static ArgbGammaEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be boxed Integers or the cast throws; colour channels are scaled to
        // 0..1, while alpha stays a 0..255 int until it is mixed.
        int a1 = (((int) startValue) >> 24) & 0xFF;
        float r1 = (float) ((((int) startValue) >> 16) & 0xFF) / 255f;
        float g1 = (float) ((((int) startValue) >> 8) & 0xFF) / 255f;
        float b1 = (float) (((int) startValue) & 0xFF) / 255f;
        int a2 = (((int) endValue) >> 24) & 0xFF;
        float r2 = (float) ((((int) endValue) >> 16) & 0xFF) / 255f;
        float g2 = (float) ((((int) endValue) >> 8) & 0xFF) / 255f;
        float b2 = (float) (((int) endValue) & 0xFF) / 255f;

        // Gamma expansion of RGB components
        r1 = (float) Math.pow(r1, 2.2);
        g1 = (float) Math.pow(g1, 2.2);
        b1 = (float) Math.pow(b1, 2.2);
        r2 = (float) Math.pow(r2, 2.2);
        g2 = (float) Math.pow(g2, 2.2);
        b2 = (float) Math.pow(b2, 2.2);

        // Interpolate and convert back to 0-255 range
        int a = Math.round(lerp(a1 / 255f, a2 / 255f, fraction) * 255f) << 24;
        float r = (float) Math.pow(lerp(r1, r2, fraction), 1.0 / 2.2) * 255f;
        float g = (float) Math.pow(lerp(g1, g2, fraction), 1.0 / 2.2) * 255f;
        float b = (float) Math.pow(lerp(b1, b2, fraction), 1.0 / 2.2) * 255f;

        // Example: black 0xFF000000 to white at fraction 0.5 gives 0.5^(1/2.2)≈0.730, and that
        // times 255 rounds to 186, so the result is 0xFFBABABA.
        return a | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b);
    }

    static float lerp(float startValue, float endValue, float fraction) {
        return startValue + (fraction * (endValue - startValue));
    }
}
