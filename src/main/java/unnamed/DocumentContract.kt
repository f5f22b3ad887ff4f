/*
 * Starts loading the document with the given id through a presenter.
 */
package unnamed

/**
 * The document request of DocumentPresenter.
 */
interface DocumentContract : BasePresenter {

    fun getDocumentInfo(documentId: String)
}
