/*
 * Defines one hook mapping a route and response to a Request; NONE always returns null.
 */
package unnamed;

import java.io.IOException;

public interface Authenticator {

    Authenticator NONE = new Authenticator() {
        @Override
        public Request authenticate(Route route, Response response) {
            return null;
        }
    };

    Request authenticate(Route route, Response response) throws IOException;
}
