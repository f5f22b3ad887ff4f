/*
 * Holds a device name together with a phone identifier.
 */
package vnpt.mytvnet.remote.model

data class PairDevice(val deviceName: String, val phoneId: String)
