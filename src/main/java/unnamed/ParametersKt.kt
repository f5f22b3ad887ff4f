/*
 * Creates a ParameterBuilder backed by ParameterBuilderImpl, with a default capacity of 8.
 */
package unnamed

fun ParametersBuilder(capacity: Int = 8): ParameterBuilder =
    ParameterBuilderImpl(capacity)
