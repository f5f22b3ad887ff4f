package org.lighthousegames.logging

import org.lighthousegames.logging.TagCreator
import org.lighthousegames.logging.applyLogFactory
import org.lighthousegames.logging.logFactory

/**
 * Creates a [KmLog].
 *
 * @param tag the tag of the logging instance. When `null`, the tag is created by
 * [TagCreator.createTag].
 */

fun logging(
  tag: String? = null
): KmLog {

  // The tag comes from the argument when one is given; otherwise it is built from the caller, and
  // only the first part of that result is used.
  val tagName: String

  if (tag != null) {
    tagName = tag
  } else {
    val (callerName, className) =
      TagCreator.createTag("KmLog")
    tagName = callerName
  }
 
  // The current factory is applied on every call, so each new logger picks up whatever factory is
  // set at that moment.
  applyLogFactory(logFactory.get())
  return KmLog(tagName )
}
