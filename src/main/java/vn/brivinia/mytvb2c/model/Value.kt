/*
 * Plain mutable holder for three price strings, each empty until it is set.
 */
package vn.brivinia.mytvb2c.model

/**
 * The parts of a price cell, split out of its value for display.
 */
class Value {
    var currentPrice: String = ""
    var oldPrice: String = ""
    var discountPercent: String = ""
}
