/*
 * Declares an empty interface with no members, used only as a type.
 */
package vn.brivinia.mytvb2c.model.interf

interface IContentModel
