/*
 * Declares five boolean flag queries on top of KotlinCallable and Annotated.
 */
package unnamed;

public interface FunctionFlags extends KotlinCallable, Annotated {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
