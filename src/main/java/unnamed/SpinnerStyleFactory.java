/*
 * Maps a spinner style to a new drawable, creating a fresh instance on each call. Fifteen styles
 * have a case. Any other style returns null, and a null style throws NullPointerException at the
 * switch.
 */
package unnamed;

public abstract class SpinnerStyleFactory {
    public static ChildDrawable create(SpinnerStyle style) {
        // Remains null unless a case below matches.
        ChildDrawable animation = (ChildDrawable)null;

        // Switching on a null enum throws NullPointerException before any case is tried.
        switch (style) {
            case ROTATING_PLANE:
                animation = new RotatingPlaneIndicator();
                break;
            case DOUBLE_BOUNCE:
                animation = new WaveLoader();
                break;
            case WAVE:
                animation = new ScaleBarsIndicator();
                break;
            case WANDERING_CUBES:
                animation = new WanderingCubesIndicator();
                break;
            case PULSE:
                animation = new PulseIndicator();
                break;
            case CHASING_DOTS:
                animation = new DualRingSpinner();
                break;
            case THREE_BOUNCE:
                animation = new ThreeBounceIndicator();
                break;
            case CIRCLE:
                animation = new ScaleSpinnerIndicator();
                break;
            case CUBE_GRID:
                animation = new CubeGridIndicator();
                break;
            case FADING_CIRCLE:
                animation = new FadingCircleIndicator();
                break;
            case FOLDING_CUBE:
                animation = new FoldingCubeIndicator();
                break;
            case ROTATING_CIRCLE:
                animation = new RotatingCircleIndicator();
                break;
            case MULTIPLE_PULSE:
                animation = new MultiplePulseIndicator();
                break;
            case PULSE_RING:
                animation = new PulseAnimator();
                break;
            case MULTIPLE_PULSE_RING:
                animation = new MultiplePulseRingIndicator();
                break;
            // Styles without a case fall through here and return null, so callers must handle a
            // null drawable.
            default:
                break;
        }

        return animation;
    }
}
