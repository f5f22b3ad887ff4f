/*
 * Marks content views as Annotated without adding any members of its own.
 */
package unnamed;

public interface BaseContentView extends Annotated {
}
