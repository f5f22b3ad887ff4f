/*
 * Presenter contract for requesting a QR code with device and user identifiers, then checking its
 * status by id.
 */
package unnamed;

public interface QrCodeService extends BasePresenter {

    void getQRCode(String serial, String deviceId, String objId, String STBStream, String UserId, String RegionId);

    void checkQRCodeStatus(String qrCodeId);
}
