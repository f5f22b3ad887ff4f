package tv.anypoint.flower.sdk.core.manifest.hls.parser

/** STRICT fails on a tag it does not know; LENIENT keeps such lines as comments. */
enum class ParsingMode { STRICT, LENIENT }
