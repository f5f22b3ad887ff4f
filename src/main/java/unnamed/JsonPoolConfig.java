package unnamed;

public abstract class JsonPoolConfig {
    public static final int POOL_SIZE;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = ResultWrapper.constructor_impl(StringConversions.toIntOrNull(property));
        } catch (Throwable e) {
            result = ResultWrapper.constructor_impl(ResultKt.createFailure(e));
        }
        // Falls back to the default size when the property is missing or not a number
        Integer size = (Integer) (ResultWrapper.isFailure_impl(result) ? null : result);
        POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}
