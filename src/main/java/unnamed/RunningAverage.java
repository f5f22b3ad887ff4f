package unnamed;

/**
 * Keeps a running sum and count of inputs; both are halved when the count reaches its maximum.
 */
public class RunningAverage {
    public float sum;
    public int count;
    private float compensation;

    public RunningAverage() {}

    public void add(float datum) {
        float y = datum - this.compensation;
        float t = this.sum + y;
        this.compensation = (t - this.sum) - y;
        this.sum = t;
        this.count++;
        // Halving both keeps sum/count unchanged while stopping count from overflowing past
        // Integer.MAX_VALUE.
        if (count == Integer.MAX_VALUE) {
            this.sum /= 2.0f;
            this.compensation /= 2.0f;
            this.count /=2;
        }
    }
}
