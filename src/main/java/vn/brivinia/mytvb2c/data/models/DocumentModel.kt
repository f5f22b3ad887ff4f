package vn.brivinia.mytvb2c.data.models

/**
 * A document (such as the privacy policy) as the server returns it; its content is HTML.
 */
class DocumentModel(
    var content: String? = null,
)
