/*
 * Describes a connecting client: a required type, plus an optional manufacturer and name.
 */
package vnpt.mytvnet.remote.model

data class ConnectRequest(
    val clientType: String,
    val manufacturerId: String?,
    val clientName: String?
)
