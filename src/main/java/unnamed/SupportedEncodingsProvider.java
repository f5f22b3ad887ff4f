/*
 * EncodingBase extension that reports the set of kw1 encodings it supports.
 */
package unnamed;

import java.util.Set;

public interface SupportedEncodingsProvider
extends EncodingBase {
    Set<kw1> getSupportedEncodings();
}
