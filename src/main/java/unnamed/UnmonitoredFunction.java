/*
 * Script function built with the fixed label "unmonitored"; calling it returns this same object,
 * and the arguments are not read.
 */
package unnamed;

import java.util.List;

public final class UnmonitoredFunction extends ScriptFunction {
    public UnmonitoredFunction(FunctionHost host, String function) {
        super("unmonitored");
    }

    @Override
    public final ConfigEntry call(ScriptScope scope, List parameterList) {
        return this;
    }
}
