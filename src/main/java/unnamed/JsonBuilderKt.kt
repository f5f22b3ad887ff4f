/*
 * Makes a Json by running builderAction on a JsonBuilder built from the given Json, then wrapping
 * the built result with the builder's serializersModule.
 */
package unnamed

fun Json(from: Json = Json.Default, builderAction: JsonBuilder.() -> Unit): Json {
    val builder = JsonBuilder(from)
    builder.builderAction()
    return JsonImpl(builder.build(), builder.serializersModule)
}
