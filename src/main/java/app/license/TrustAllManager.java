/*
 * Implements X509TrustManager so that client certificate checks accept anything and server
 * certificate checks are handed to the platform's default trust manager.
 */
package app.license;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {

  @Override
  public final X509Certificate[] getAcceptedIssuers() {
    return null;
  }

  @Override
  public final void checkClientTrusted(final X509Certificate[] certs, final String authType) {
  }

  @Override
  public final void checkServerTrusted(final X509Certificate[] certs, final String authType) throws CertificateException {
    // Validar el certificado del servidor con los certificados de confianza del sistema
    TrustManagerFactory factory;
    try {
      factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory use the JVM's default trust store.
      factory.init((KeyStore) null);
    } catch (GeneralSecurityException e) {
      throw new CertificateException(e);
    }
    // The first X509TrustManager decides: its exception propagates, and a factory without one
    // raises a CertificateException.
    for (TrustManager manager : factory.getTrustManagers()) {
      if (manager instanceof X509TrustManager) {
        ((X509TrustManager) manager).checkServerTrusted(certs, authType);
        return;
      }
    }
    throw new CertificateException("No hay gestor de confianza por defecto");
  }
}
