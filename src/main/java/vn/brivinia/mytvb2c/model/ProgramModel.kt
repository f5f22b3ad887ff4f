/*
 * Pairs an id with a programId, both plain non-null strings.
 */
package vn.brivinia.mytvb2c.model

data class ProgramModel(
    val id: String,
    val programId: String,
)
