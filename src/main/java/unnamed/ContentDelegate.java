/*
 * Marker interface that extends Annotated without declaring any members.
 */
package unnamed;

public interface ContentDelegate extends Annotated {
}
