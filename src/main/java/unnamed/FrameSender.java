package unnamed;

public interface FrameSender {
	/**
	 * Sends the specified frame.
	 */
	void sendFrame(final FrameData frame);
}
