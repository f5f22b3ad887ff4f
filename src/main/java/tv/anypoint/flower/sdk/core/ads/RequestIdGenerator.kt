/*
 * Fixes one random UUID at construction and returns it from toString, so each instance stands for
 * one id.
 */
package tv.anypoint.flower.sdk.core.ads

import java.util.UUID

/** A new id for each ad request. */
class RequestIdGenerator {
    private val id = UUID.randomUUID().toString()

    override fun toString(): String = id
}
