/*
 * Stand-in for the identity encryptor AnalyticsManager.setIdentity calls: the class, its algorithm
 * and its key are not in the tree. encrypt refuses, so setIdentity takes its own catch path and
 * sends the identity as given.
 */
package unnamed;

public class Encryptor {
    /**
     * Every call throws, for any str including null; the exception is unchecked, so a catch of
     * Exception also takes it.
     */
    public String encrypt(String str) throws Exception {
        throw new UnsupportedOperationException("identity encryption key is not available");
    }
}
