/*
 * A mutable box that holds one Payload in a public field set by the constructor.
 */
package unnamed;

public class ValueHolder {
	public Payload value;
	public ValueHolder(Payload payload) {
		this.value = payload;
	}
}
