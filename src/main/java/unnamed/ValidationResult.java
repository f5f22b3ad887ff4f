package unnamed;

/**
 * Mutable result holder. The fields are public, so callers can bypass these getters and setters.
 * Index is 0 until set.
 */
public final class ValidationResult {

    public int index = 0;

    public String label;

    public Object payload;

    /**
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @return the payload
     */
    public Object getPayload() {
        return payload;
    }

    /**
     * @param index the index to set
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @param payload the payload to set
     */
    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
