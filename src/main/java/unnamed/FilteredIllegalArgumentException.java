/*
 * An IllegalArgumentException whose stack trace drops every frame belonging to the class named by
 * ownClassName, which is StackTraceFilter. The trace therefore begins at the code outside that
 * class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FilteredIllegalArgumentException extends IllegalArgumentException
{
    public FilteredIllegalArgumentException(String s)
    {
        super(s);
    }

    @Override
    public synchronized Throwable fillInStackTrace()
    {
        // The super call captures the full trace first. ownClassName is a static field, so it is
        // already set by the time construction calls this method.
        super.fillInStackTrace();
        StackTraceElement[] stack = getStackTrace();

        List<StackTraceElement> newStack = new ArrayList<>();
        for (StackTraceElement element : stack)
        {
            if (!element.getClassName().equals(ownClassName))
                newStack.add(element);
        }
        setStackTrace(newStack.toArray(new StackTraceElement[0]));
        return this;
    }

    public static final String ownClassName = StackTraceFilter.class.getName();
}
