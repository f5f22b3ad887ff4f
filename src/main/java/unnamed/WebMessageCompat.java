/*
 * Converts a boundary-interface web message into a WebMessageData by taking its data and wrapping
 * each raw port handler in a MessagePortImpl.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

public abstract class WebMessageCompat implements WebMessageBoundaryInterface {

    public static WebMessageData webMessageCompatFromBoundaryInterface(
            WebMessageBoundaryInterface boundaryInterface) {
        return new WebMessageData(boundaryInterface.getData(),
                wrapPorts(boundaryInterface.getPorts()));
    }

    public static MessagePort[] wrapPorts(InvocationHandler[] ports) {
        // The result holds one wrapper per handler, in the same order; an empty array yields an
        // empty result.
        MessagePort[] portArray = new MessagePort[ports.length];
        for (int i = 0; i < ports.length; i++) {
            portArray[i] = new MessagePortImpl(ports[i]);
        }
        return portArray;
    }
}
