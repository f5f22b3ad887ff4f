/*
 * Receives socket events. These cover connection, reconnection and lost connection; remote
 * pairing, keys, text, disconnect and timeouts; and errors and timeouts for CCU and fingerprint
 * requests. The request-related callbacks carry the SocketRequestAction where given. Schedules,
 * payments, voting, voice control, player closing and phone messages arrive as plain String
 * payloads.
 */
package unnamed;

import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction;

public interface SocketCallback {
    void onSocketReconnectSuccess();

    void onSocketConnected();

    void onSocketConnectedForPlayer();

    void onChannelSchedulesBlock(final String numBlock);

    void onPrepareListenFromPhone(final String json);

    void onGenerateRemoteKey(final String generatedKey);

    void onReceiveRemoteKey(final String generatedKey);

    void pairedRemote();

    void onSocketError(final String check);

    void onSocketLostConnection();

    void onGetFingerPrintError();

    /**
     * These three callbacks receive the SocketRequestAction the event belongs to.
     */
    void onCCUError(SocketRequestAction action);

    void onSocketCannotServe(SocketRequestAction action);

    void onCCUTimeOut(SocketRequestAction action);

    void onGetFingerPrintTimeout();

    void disconnectRemote();

    void onCallbackRemoteTimeout();

    void onSocketRealTimePayment(final String payment);

    void requireClosePlayer(final String json);

    void onReceiveVoiceControlSmart(final String json);

    void onCCUResponse(final String json);

    void onGetFingerPrintResponse(final String json);

    void onGetVotingResponse(final String json);

    void onReceiveRemoteText(final String text);

    void onTextVoiceFromPhone(final String text);
}
