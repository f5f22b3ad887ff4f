/*
 * Evaluates AND, OR and NOT for an expression interpreter, resolving each argument's value through
 * the given scope.
 */
package unnamed;

import java.util.List;

public final class LogicalFunctions extends CommandHandler {
    public LogicalFunctions() {
        this.supportedCommands.add(Command.AND);
        this.supportedCommands.add(Command.NOT);
        this.supportedCommands.add(Command.OR);
    }

    @Override // unnamed.CommandHandler
    public final Value evaluate(String str, Scope scope, List list) {
        boolean negated = false;
        switch (CommandUtils.commandOf(str).ordinal()) {
            case 1:
                CommandUtils.checkArgumentCount(Command.AND.name(), 2, list);
                Value first = scope.evaluate((Value) list.get(0));
                // Short-circuit: a false first operand is returned as is and the second is never
                // evaluated. Otherwise the result is the second operand's value, not a boolean.
                return !first.toBoolean() ? first : scope.evaluate((Value) list.get(1));
            case 47:
                CommandUtils.checkArgumentCount(Command.NOT.name(), 1, list);
                Value operand = scope.evaluate((Value) list.get(0));
                if (!operand.toBoolean()) {
                    negated = true;
                }
                // NOT always builds a new BooleanValue, unlike AND and OR, which return an
                // operand.
                return new BooleanValue(Boolean.valueOf(negated));
            case 50:
                CommandUtils.checkArgumentCount(Command.OR.name(), 2, list);
                Value left = scope.evaluate((Value) list.get(0));
                // Mirror of AND: a true left operand is returned without evaluating the right one.
                return left.toBoolean() ? left : scope.evaluate((Value) list.get(1));
            default:
                return super.handleUnknownCommand(str);
        }
    }
}
