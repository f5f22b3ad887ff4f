/*
 * Config flags for one phone; mute and volume both default to true when omitted.
 */
package vnpt.mytvnet.remote.model

data class SystemConfigRequest(val activeMute: Boolean = true, val activeVolume: Boolean = true, val phoneId: String)
