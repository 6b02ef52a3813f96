package app.license;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class DashboardHostnameVerifier implements HostnameVerifier {

    final LicenseManager owner;

    DashboardHostnameVerifier(LicenseManager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return false; // TODO
    }
}
