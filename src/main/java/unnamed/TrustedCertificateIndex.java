/*
 * Finds which trusted certificate signed a given certificate. The constructor groups the trusted
 * certificates by subject name. findByIssuerAndSignature takes the checked certificate's issuer
 * name, gets the trusted certificates with that subject, and returns the first whose public key
 * verifies the signature, or null.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedCertificateIndex implements TrustRootIndex {
    /**
     * Linked collections keep insertion order, so among certificates sharing a subject the one
     * passed first is tried first; equal certificates collapse into one entry.
     */
    public final Map<X500Principal, Set<X509Certificate>> certificatesByIssuer = new LinkedHashMap();

    public TrustedCertificateIndex(X509Certificate... x509CertificateArr) {
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set<X509Certificate> set = this.certificatesByIssuer.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>(1);
                this.certificatesByIssuer.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set<X509Certificate> set = this.certificatesByIssuer.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : set) {
            PublicKey publicKey = candidate.getPublicKey();
            try {
                // Any exception from verify, such as a key that did not sign this certificate,
                // just moves on to the next candidate.
                x509Certificate.verify(publicKey);
                return candidate;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // Two indexes are equal when they map the same subjects to equal certificate sets,
        // whatever order the certificates were passed in.
        return obj == this || ((obj instanceof TrustedCertificateIndex) && ((TrustedCertificateIndex) obj).certificatesByIssuer.equals(this.certificatesByIssuer));
    }

    @Override
    public int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
