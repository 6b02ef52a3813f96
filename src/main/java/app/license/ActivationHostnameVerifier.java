package app.license;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class ActivationHostnameVerifier implements HostnameVerifier {

    final LicenseManager owner;

    ActivationHostnameVerifier(LicenseManager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return false; // TODO
    }
}
