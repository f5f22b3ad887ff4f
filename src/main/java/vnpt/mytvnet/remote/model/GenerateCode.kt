/*
 * Pairs an integer authentication code with a TV identifier string.
 */
package vnpt.mytvnet.remote.model

data class GenerateCode(val authenCode: Int, val tvId: String)
