/*
 * Checked exception that carries a message and, optionally, the cause that triggered it.
 */
package unnamed;

public class AppException2 extends Exception {
	public AppException2(String detailMessage) {
		super(detailMessage);
	}	
	public AppException2(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
