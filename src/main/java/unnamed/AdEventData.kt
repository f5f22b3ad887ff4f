/*
 * The overlay SDK's ad event (its copies in this tree create it in OverlayFragment but lack it): the "data" object
 * of an ADS_EVENT message of the overlay page, kept as it came, like ConfigData.
 */
package unnamed

import org.json.JSONObject

/**
 * Keeps the JSONObject reference as received; no field is read or checked here.
 */
class AdEventData(val data: JSONObject)
