/*
 * Accepts a TLS peer only when the hostname it was reached by equals, ignoring case, the host of
 * the owner's dashboard URL; the session itself is never examined.
 */
package app.license;

import java.net.URI;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class DashboardHostnameVerifier implements HostnameVerifier {

    final LicenseManager owner;

    DashboardHostnameVerifier(LicenseManager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Solo el servidor del Dashboard configurado (urlDashboardServer)
        return hostname.equalsIgnoreCase(URI.create(owner.getDashboardUrl()).getHost());
    }
}
