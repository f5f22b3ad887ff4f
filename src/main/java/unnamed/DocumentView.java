/*
 * Receives the outcome of a document load: the model on success, or a message on error.
 */
package unnamed;

import vn.brivinia.mytvb2c.data.models.DocumentModel;

/**
 * Callbacks for a loaded document or an error message.
 */
public interface DocumentView extends ApiCallback {
    void onGetDocument(DocumentModel documentModel);

    void onGetDocumentError(String errorMessage);
}
