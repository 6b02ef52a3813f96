package app.license;

import java.net.URI;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class ActivationHostnameVerifier implements HostnameVerifier {

    final LicenseManager owner;

    ActivationHostnameVerifier(LicenseManager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Solo el servidor de activacion configurado: el Dashboard, o si no hay, el del fabricante
        String url = owner.getDashboardUrl();
        String host = URI.create(url != null && !url.isEmpty() ? url : "https://www.vendor.example").getHost();
        return hostname.equalsIgnoreCase(host);
    }
}
