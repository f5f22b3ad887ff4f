/*
 * Evaluates bitwise operations on numeric expressions. execute maps the operation name to an
 * OperationType and checks the argument count. It then evaluates each argument through the scope,
 * converts the doubles to integers and wraps the result in a NumberValue. The constructor
 * registers the seven bitwise types in supportedOperations, and any name whose ordinal falls
 * outside 4 to 10 goes to handleUnsupported.
 */
package unnamed;

import java.util.List;

public final class BitwiseOperatorFunction extends OperationHandler {
    // Operands are converted to 32-bit integers; shift counts keep only their low five bits.
    @Override
    public final ConfigEntry execute(String str, EvaluationScope scope, List list) {
        OperationType defaultOperation = OperationType.ADD;
        // Dispatch is by enum ordinal, so reordering the OperationType constants would send names
        // to the wrong branch; ordinals 4 through 10 pair with the names passed to checkArgCount.
        int ordinal = EvalUtils.toOperationType(str).ordinal();
        if (ordinal == 4) {
            EvalUtils.checkArgCount(OperationType.BITWISE_AND.name(), 2, list);
            // Both operands are evaluated left to right before combining; for example 12 & 10
            // gives 8.
            return new NumberValue(Double.valueOf((double) (EvalUtils.toInt32(scope.evaluate((ConfigEntry) list.get(0)).toDouble()) & EvalUtils.toInt32(scope.evaluate((ConfigEntry) list.get(1)).toDouble()))));
        } else if (ordinal == 5) {
            EvalUtils.checkArgCount(OperationType.BITWISE_LEFT_SHIFT.name(), 2, list);
            // The count goes through toUint32 and the low-five-bit mask, so a count of 33 shifts
            // by 1 and 5 << 33 yields 10.
            return new NumberValue(Double.valueOf((double) (EvalUtils.toInt32(scope.evaluate((ConfigEntry) list.get(0)).toDouble()) << (int) (EvalUtils.toUint32(scope.evaluate((ConfigEntry) list.get(1)).toDouble()) & 0x1fL))));
        } else if (ordinal == 6) {
            EvalUtils.checkArgCount(OperationType.BITWISE_NOT.name(), 1, list);
            // Exactly one argument is required; for example ~5 gives -6.
            return new NumberValue(Double.valueOf((double) ~EvalUtils.toInt32(scope.evaluate((ConfigEntry) list.get(0)).toDouble())));
        } else if (ordinal == 7) {
            EvalUtils.checkArgCount(OperationType.BITWISE_OR.name(), 2, list);
            return new NumberValue(Double.valueOf((double) (EvalUtils.toInt32(scope.evaluate((ConfigEntry) list.get(0)).toDouble()) | EvalUtils.toInt32(scope.evaluate((ConfigEntry) list.get(1)).toDouble()))));
        } else if (ordinal == 8) {
            EvalUtils.checkArgCount(OperationType.BITWISE_RIGHT_SHIFT.name(), 2, list);
            // The arithmetic shift keeps the sign bit, so -16 >> 2 gives -4.
            return new NumberValue(Double.valueOf((double) (EvalUtils.toInt32(scope.evaluate((ConfigEntry) list.get(0)).toDouble()) >> (int) (EvalUtils.toUint32(scope.evaluate((ConfigEntry) list.get(1)).toDouble()) & 0x1fL))));
        } else if (ordinal == 9) {
            EvalUtils.checkArgCount(OperationType.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
            // The left operand uses toUint32 rather than toInt32 and is shifted as a long, so the
            // vacated high bits fill with zeros instead of copies of a sign bit.
            return new NumberValue(Double.valueOf((double) (EvalUtils.toUint32(scope.evaluate((ConfigEntry) list.get(0)).toDouble()) >>> (int) (EvalUtils.toUint32(scope.evaluate((ConfigEntry) list.get(1)).toDouble()) & 0x1fL))));
        } else if (ordinal != 10) {
            // Any ordinal other than 4 to 10 is not handled here.
            return super.handleUnsupported(str);
        } else {
            // This branch is reached only for ordinal 10; for example 6 ^ 3 gives 5.
            EvalUtils.checkArgCount(OperationType.BITWISE_XOR.name(), 2, list);
            return new NumberValue(Double.valueOf((double) (EvalUtils.toInt32(scope.evaluate((ConfigEntry) list.get(0)).toDouble()) ^ EvalUtils.toInt32(scope.evaluate((ConfigEntry) list.get(1)).toDouble()))));
        }
    }

    public BitwiseOperatorFunction() {
        this.supportedOperations.add(OperationType.BITWISE_AND);
        this.supportedOperations.add(OperationType.BITWISE_LEFT_SHIFT);
        this.supportedOperations.add(OperationType.BITWISE_NOT);
        this.supportedOperations.add(OperationType.BITWISE_OR);
        this.supportedOperations.add(OperationType.BITWISE_RIGHT_SHIFT);
        this.supportedOperations.add(OperationType.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.supportedOperations.add(OperationType.BITWISE_XOR);
    }
}
