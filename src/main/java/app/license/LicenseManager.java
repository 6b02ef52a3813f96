/*
 * Loads the activation properties file that sits beside the application code, decodes its
 * activation code into a machine id, a licence level and an optional suffix, and turns these into
 * permission flags that the rest of the program reads through getters. The constructor calls
 * loadActivationKey and, only when that returns true, validateLicense; both write the same shared
 * fields. When there is no usable local code, or the suffix is rejected, and a corporate client is
 * configured, activateLicense posts machine details over HTTPS and rewrites the key file.
 * validateLicense also calls fetchDashboardStatus and, for unmatched or rejected licences, maps a
 * DateConverter integrity code onto error flags.
 */
package app.license;

import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.swing.JOptionPane;

import org.apache.commons.codec.binary.Base64;

import view.MetaCleanMain;

public final class LicenseManager {

    /**
     * Sent as the "producto" field of the activation POST.
     */
    private String productName;
    /**
     * These four flags start true and are changed only by the level table in validateLicense,
     * which sets each of them for an accepted level and clears all four for a rejected one.
     */
    private boolean licenseValid;
    private boolean unlimitedSeats;
    private boolean premiumFeatures;
    private boolean limitedFeatures;
    private boolean writable;
    /**
     * Holds the still-encoded id read from the key, which validateLicense decodes again; after
     * online activation it holds DateConverter.getMachineId() instead.
     */
    private String machineId;
    private String statusText;
    /**
     * Starts true and is cleared only after the decoded machine id matches the host or the key
     * file verifies; while it stays true, validateLicense's finally block runs the integrity
     * check.
     */
    private boolean serverEdition;
    private boolean licenseError;
    private String errorMessage;
    private String licenseLevel;
    /**
     * Inverted sense: tempPathError and tempFilesError default to true and are set to false when
     * the integrity check reports the matching error code.
     */
    private boolean tempPathError;
    private boolean limitExceeded;
    private boolean tempFilesError;
    /**
     * True when the OS name contains "server"; in the level table this sends every level to the
     * branch that accepts only "25".
     */
    private boolean demoMode;
    private boolean genericError;
    private boolean secondPassExceeded;
    /**
     * Set by loadActivationKey; the activation/activation.key file and the zLib tool are both
     * resolved under it.
     */
    public String appDirectory;
    private String activationCode;
    private String tempDirectory;
    private String proxyHost;
    /**
     * Kept as a String because it is passed straight to System.setProperty.
     */
    private String instanceProxyPort;
    private String proxyUser;
    private String proxyPassword;
    private String workingDirectory;
    private String toolPath;
    private String corporateClient;
    /**
     * Stays false unless the purgeOffice97Files property is present, non-empty and not "no".
     */
    private boolean purgeOffice97Files;
    private boolean autoUpdateEnabled;
    private String dashboardUrl;
    /**
     * Appended to dashboardUrl both for the activation POST and for the status GET.
     */
    private String apiPath;
    /**
     * The ten characters before a trailing "99" in the decoded key, or the text after "Correcto"
     * in an activation reply; empty means no suffix check is made.
     */
    private String licenseSuffix;

  public LicenseManager() {
    this.productName = "MetaClean Control";
    this.licenseValid = true;
    this.unlimitedSeats = true;
    this.premiumFeatures = true;
    this.limitedFeatures = true;
    this.writable = true;
    this.machineId = "";
    this.statusText = "";
    this.serverEdition = true;
    this.licenseError = false;
    this.errorMessage = "";
    this.licenseLevel = "";
    this.tempPathError = true;
    this.limitExceeded = false;
    this.tempFilesError = true;
    this.demoMode = false;
    this.genericError = false;
    this.secondPassExceeded = false;
    this.appDirectory = "";
    this.activationCode = "";
    // The trailing separator lets a file name be appended directly.
    this.tempDirectory = System.getProperty("java.io.tmpdir") + File.separator;
    this.proxyHost = "";
    this.instanceProxyPort = "";
    this.proxyUser = "";
    this.proxyPassword = "";
    this.workingDirectory = "";
    this.toolPath = "";
    this.corporateClient = "";
    this.purgeOffice97Files = false;
    this.autoUpdateEnabled = true;
    this.dashboardUrl = "";
    this.apiPath = "/api/metacleanapp";
    this.licenseSuffix = "";
    // When loading fails, validateLicense is skipped, so only licenseError is raised and the
    // permission flags keep the permissive values set above.
    boolean validFile = this.loadActivationKey();
    if (validFile) {
      this.validateLicense();
    } else {
      this.licenseError = true;
    }
  }

    /**
     * Returns true when the key file was read, including when it holds no activation code and no
     * corporate client is set; validateLicense then sees an empty machine id. When online
     * activation runs, its result is returned instead.
     */
    private boolean loadActivationKey() {
        boolean fileLoaded;
        File activationFile;
        Properties configProps = new Properties();
        fileLoaded = true;

        try {
            // Directorio de la aplicacion
            activationFile = new File(LicenseManager.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            // For a jar the code source is a file, so its parent directory is used; for an
            // unpacked class directory the location itself is used. URL decoding turns escapes
            // such as "%20" back into spaces.
            appDirectory = URLDecoder.decode(activationFile.isFile() ? new File(LicenseManager.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent():new File(LicenseManager.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath(),"UTF-8");
            // Windows gets the .exe name; other systems use the bare "tool" binary under the same
            // zLib folder.
            toolPath = DateConverter.isWindows() ? appDirectory + File.separator + "zLib" + File.separator + "tool.exe":appDirectory + File.separator + "zLib" + File.separator + "tool";


            // A missing key file raises FileNotFoundException, an IOException, so the method
            // returns false with the support message.
            configProps.load(new FileReader(appDirectory + File.separator + "activation" + File.separator + "activation.key"));

            // Cargar codigo de activacion
            activationCode = configProps.getProperty("activationCode");

            // Detectar si estamos en un servidor
            setDemoMode(System.getProperty("os.name").toLowerCase().contains("server"));

            // Proxy settings
            proxyHost = configProps.getProperty("proxyServer");
            instanceProxyPort = configProps.getProperty("proxyPort");
            proxyUser = configProps.getProperty("proxyUser");
            proxyPassword = configProps.getProperty("proxyPasswd");

            // Path del Dashboard
            dashboardUrl = configProps.getProperty("urlDashboardServer");

            // Cargar nombre del cliente corporativo
            corporateClient = configProps.getProperty("clienteCorporativo");

            if ((configProps.getProperty("purgeOffice97Files") != null)  &&  (!configProps.getProperty("purgeOffice97Files").isEmpty())) {
                // Case-insensitive, so "No" or "NO" gives false and any other non-empty value,
                // such as "yes", gives true.
                purgeOffice97Files = !configProps.getProperty("purgeOffice97Files").toLowerCase().equals("no");
            }

            if ((configProps.getProperty("workingDir") != null)  &&  (!configProps.getProperty("workingDir").isEmpty())) {
                workingDirectory = configProps.getProperty("workingDir");
            } else {
                workingDirectory = System.getProperty("user.home");
            }

            // A code of five characters or fewer counts as absent, so a corporate client falls
            // through to online activation.
            if (activationCode != null  &&  !activationCode.isEmpty()  &&  activationCode.length() > 5) {
                // KeyCodec is tried first and null means it could not decode; if MacKeyCipher also
                // yields null, the endsWith call throws and the generic catch reports an
                // incompatible key.
                String pdata = KeyCodec.decode(activationCode);
                if (pdata == null) {
                    MacKeyCipher keyData = new MacKeyCipher("MAC_KEY_PLACEHOLDER");
                    pdata = keyData.decrypt(activationCode);
                }

                // sufijo de licencia terminado en 99
                if (pdata.endsWith("99")) {
                    licenseSuffix = pdata.substring(pdata.length () - 12, pdata.length() - 2);
                    pdata = pdata.substring(0, pdata.length() - 12);
                }
                // With "HOST-A12" this leaves machineId "HOST-A" and level "12"; a decoded text
                // shorter than 12 characters ending in "99" throws here and is reported as
                // incompatible.
                machineId = pdata.substring(0, pdata.length() - 2);
                // nivel de licencia en los dos ultimos caracteres, sin cero a la izquierda
                licenseLevel = pdata.substring(pdata.length() - 2, pdata.length());
                // "07" becomes "7", so it matches the single-digit cases of the level table, while
                // "12" stays as it is.
                if (licenseLevel.startsWith("0"))
                    licenseLevel = pdata.substring(pdata.length() - 1, pdata.length());
            }
            else if (corporateClient != null  &&  !corporateClient.isEmpty()) {
                // activateLicense also sets machineId, licenseLevel "12" and licenseSuffix in
                // memory, so validateLicense in the constructor works on those values without
                // rereading the file.
                fileLoaded = activateLicense();
            }
        }
        catch (IOException ex) {
            fileLoaded = false;
            errorMessage = "Error al cargar la clave del producto, contacte con support@vendor.example";
        }
        catch (Exception ex2) {
            fileLoaded = false;
            errorMessage = "Clave de producto incompatible";
        }
        finally {
            // Cualquier otro error devuelve el estado actual
            return fileLoaded;
        }
    }

    /**
     * Matches the decoded machine id against the local host name, checks the suffix, sets the
     * permission flags from licenseLevel and, whenever serverEdition is still true at the end,
     * records the outcome of DateConverter.checkIntegrity.
     */
    private void validateLicense() {
        String plainCheckMachineId;
        String localHostname;


        try {
            // An id of five characters or fewer skips every host check and only marks
            // serverEdition, so the finally block runs the integrity check.
            if (machineId.length() > 5) {
                if (!DateConverter.isWindows()) {
                    localHostname = DateConverter.getLocalHostName();
                }
                else {
                    localHostname = InetAddress.getLocalHost().getHostName();
                }
                // An empty host name cannot be matched, so it is treated as a licence error.
                if (localHostname.length() > 0) {
                    // Same two-step decode as the activation code: KeyCodec first, KeyCipher when
                    // it returns null.
                    plainCheckMachineId = KeyCodec.decode(machineId);
                    if (plainCheckMachineId == null) {
                        KeyCipher keyData = new KeyCipher("CIPHER_KEY_PLACEHOLDER");
                        plainCheckMachineId = keyData.decrypt(machineId);
                    }

                    // A suffix that DateConverter rejects triggers one reactivation when a
                    // corporate client exists; the licence survives only if that succeeds and the
                    // new suffix passes too.
                    if (!licenseSuffix.isEmpty()) {
                        if (!DateConverter.isValidLicenseSuffix(licenseSuffix)) {
                            if (corporateClient != null  &&  !corporateClient.isEmpty()) {
                                // volver a activar licencia
                                if (activateLicense()) {
                                    if (!licenseSuffix.isEmpty()) {
                                        // comprobar si el suffix es valido
                                        if (!DateConverter.isValidLicenseSuffix(licenseSuffix)) {
                                            // Clearing the decoded id makes the contains test
                                            // below fail, so only the activation-file verification
                                            // can still accept the licence.
                                            plainCheckMachineId = "";
                                        }
                                    }
                                } else {
                                    plainCheckMachineId = "";
                                }
                            }
                            else {
                                plainCheckMachineId = "";
                            }
                        }
                    }

                    // Only the first label is compared, for example "pc01.corp.local" becomes
                    // "pc01".
                    if (localHostname.contains(".")) {
                        localHostname = localHostname.split("\\.")[0];
                    }

                    // Either test is enough: the decoded id contains the short host name, or
                    // DateConverter's verification of the key file reports "correcto".
                    if (plainCheckMachineId.contains(localHostname)  ||  DateConverter.verifyActivationFile(appDirectory + File.separator + "activation" + File.separator + "activation.key", true).contains("correcto")) {
                        // Licencia de cliente o equipo correcta comprobada  ahora edicion y versiones permitidas / prohibidas
                        setServerEdition(false);

                        if (DateConverter.isWindows()) {
                            String sOperatingSystem = DateConverter.getOperatingSystemName();
                            // On Windows the OS name from DateConverter replaces the os.name value
                            // used earlier.
                            setDemoMode(sOperatingSystem.toLowerCase().contains("server"));
                        }

                        // Probar conexion con dashboard
                        if (dashboardUrl != null  &&  !dashboardUrl.isEmpty()) {
                            if (dashboardUrl.toLowerCase().startsWith("http")  &&  !dashboardUrl.toLowerCase().startsWith("https"))
                                dashboardUrl = dashboardUrl.replace("http:", "https:");
                            else if (!dashboardUrl.toLowerCase().startsWith("http"))
                                dashboardUrl = "https://" + dashboardUrl;

                            try {
                                // The result only drives a warning dialog; it changes no licence
                                // flag.
                                String connectionResponse = fetchDashboardStatus(dashboardUrl + apiPath);
                                if (!connectionResponse.contains("correcto")) {
                                    JOptionPane.showMessageDialog(MetaCleanMain.appInstance, MetaCleanMain.bundle.getString("ErrorConexionDashboard") + " :::: " + connectionResponse, "Dashboard connection", JOptionPane.WARNING_MESSAGE);
                                }
                            }
                            catch (Exception ex) {
                                JOptionPane.showMessageDialog(MetaCleanMain.appInstance, MetaCleanMain.bundle.getString("ErrorConexionDashboard") + " :::: " + ex.getMessage(), "Dashboard connection", JOptionPane.WARNING_MESSAGE);
                            }
                        }

                        // Permisos segun el nivel de licencia
                        if (!getDemoMode()  &&  !licenseLevel.equals("25")) {
                            // Levels 1 to 8 all leave limitedFeatures false and levels 9 to 16 all
                            // set it true, each with its own mix of the other three flags.
                            if (licenseLevel.equals("1")) {
                                unlimitedSeats = true;
                                premiumFeatures = true;
                                licenseValid = true;
                                limitedFeatures = false;
                            }
                            else if (licenseLevel.equals("2")) {
                                unlimitedSeats = true;
                                premiumFeatures = true;
                                licenseValid = false;
                                limitedFeatures = false;
                            }
                            else if (licenseLevel.equals("3")) {
                                unlimitedSeats = true;
                                premiumFeatures = false;
                                licenseValid = true;
                                limitedFeatures = false;
                            }
                            else if (licenseLevel.equals("4")) {
                                unlimitedSeats = false;
                                premiumFeatures = true;
                                licenseValid = true;
                                limitedFeatures = false;
                            }
                            else if (licenseLevel.equals("5")) {
                                unlimitedSeats = true;
                                premiumFeatures = false;
                                licenseValid = false;
                                limitedFeatures = false;
                            }
                            else if (licenseLevel.equals("6")) {
                                unlimitedSeats = false;
                                premiumFeatures = true;
                                licenseValid = false;
                                limitedFeatures = false;
                            }
                            else if (licenseLevel.equals("7")) {
                                unlimitedSeats = false;
                                premiumFeatures = false;
                                licenseValid = true;
                                limitedFeatures = false;
                            }
                            else if (licenseLevel.equals("8")) {
                                unlimitedSeats = false;
                                premiumFeatures = false;
                                licenseValid = false;
                                limitedFeatures = false;
                            }
                            else if (licenseLevel.equals("9")) {
                                unlimitedSeats = false;
                                premiumFeatures = true;
                                licenseValid = false;
                                limitedFeatures = true;
                            }
                            else if (licenseLevel.equals("10")) {
                                unlimitedSeats = false;
                                premiumFeatures = false;
                                licenseValid = true;
                                limitedFeatures = true;
                            }
                            else if (licenseLevel.equals("11")) {
                                unlimitedSeats = false;
                                premiumFeatures = false;
                                licenseValid = false;
                                limitedFeatures = true;
                            }
                            else if (licenseLevel.equals("12")) {
                                unlimitedSeats = true;
                                premiumFeatures = true;
                                licenseValid = true;
                                limitedFeatures = true;
                            }
                            else if (licenseLevel.equals("13")) {
                                unlimitedSeats = true;
                                premiumFeatures = true;
                                licenseValid = false;
                                limitedFeatures = true;
                            }
                            else if (licenseLevel.equals("14")) {
                                unlimitedSeats = true;
                                premiumFeatures = false;
                                licenseValid = true;
                                limitedFeatures = true;
                            }
                            else if (licenseLevel.equals("15")) {
                                unlimitedSeats = false;
                                premiumFeatures = true;
                                licenseValid = true;
                                limitedFeatures = true;
                            }
                            else if (licenseLevel.equals("16")) {
                                unlimitedSeats = true;
                                premiumFeatures = false;
                                licenseValid = false;
                                limitedFeatures = true;
                            }
                            else {
                                // Any other level, such as "0", "17" or non-numeric text, is
                                // rejected; serverEdition goes back to true so the integrity check
                                // below runs.
                                setServerEdition(true);
                                licenseError = true;
                                unlimitedSeats = false;
                                premiumFeatures = false;
                                licenseValid = false;
                                limitedFeatures = false;
                            }
                        }
                        else {  // Server
                            if (licenseLevel.equals("25")) {
                                unlimitedSeats = true;
                                premiumFeatures = true;
                                licenseValid = true;
                                limitedFeatures = true;
                            }
                            else {
                                setServerEdition(true);
                                licenseError = true;
                                // errorMessage holds the identifier errorLicenciaServidor rather
                                // than a sentence.
                                setErrorMessage("errorLicenciaServidor");
                                unlimitedSeats = false;
                                premiumFeatures = false;
                                licenseValid = false;
                                limitedFeatures = false;
                            }
                        }
                        // Level "12" is the one online activation writes; removing the mouse
                        // listeners as well as disabling the button means clicks handled by those
                        // listeners no longer fire.
                        if (!getServerEdition()  &&  (licenseLevel.equals("12")  ||  licenseLevel.equals("25"))) {
                            MetaCleanMain.appInstance.buyButton.setEnabled(false);
                            for (MouseListener ml : MetaCleanMain.appInstance.buyButton.getMouseListeners()) {
                                MetaCleanMain.appInstance.buyButton.removeMouseListener(ml);
                            }
                        }
                    }
                    else {
                        // No match raises the error while serverEdition stays true, so the
                        // integrity check still runs.
                        licenseError = true;
                    }

                }
                else {
                    licenseError = true;
                }
            }
            else {
                setServerEdition(true);
            }
        }
        catch (Exception e) {
            licenseError = true;
            // Any exception, for example an unknown local host, is shown with code 5 and marks the
            // licence as failed.
            JOptionPane.showMessageDialog(MetaCleanMain.appInstance, "Codigo: 5 Error: " + e.getMessage(), "Error en el registro", JOptionPane.WARNING_MESSAGE);
        }
        finally {
            // Runs on every path but acts only while serverEdition is true: short id, no host
            // match, rejected level, or an exception before the match.
            if (getServerEdition()) {
                String sAppIntegrityCode = DateConverter.checkIntegrity(0, false);
                // Each known code sets its own flag; "excedidoSegundaVuelta" sets both limit
                // flags, and any unknown code other than "correcto" becomes the error message.
                if (sAppIntegrityCode.contentEquals("excedido")) {
                    setLimitExceeded(true);
                }
                else if (sAppIntegrityCode.contentEquals("excedidoSegundaVuelta")) {
                    setLimitExceeded(true);
                    setSecondPassExceeded(true);
                }
                else if (sAppIntegrityCode.contentEquals("errorRutaTemporal")) {
                    setTempPathError(false);
                }
                else if (sAppIntegrityCode.contentEquals("errorCreacionFicherosTemporales")) {
                    setTempFilesError(false);
                }
                else if (!sAppIntegrityCode.contentEquals("correcto")) {
                    setGenericError(true);
                    setErrorMessage(sAppIntegrityCode);
                }
            }
        }
    }

  /**
   * Posts this machine's id, host name, user name, corporate client and product name, and on a
   * "Correcto" reply writes a level-12 activation code into the key file; returns true only if
   * licenseError is still false at the end.
   */
  private Boolean activateLicense() {
    HttpsURLConnection product;
    String inputLine;

    TrustManager[] licenseValidCodes;
    ActivationHostnameVerifier hostnameValidator;
    SSLContext ssl;

    String serverResponse = "";
    int iTimeout = 4000;

    URL objLicense = null;
    URL objLic = null;
    String USER_AGENT = "Mozilla/5.0";
    // Reset first so the result reflects only this attempt.
    licenseError = false;

    licenseValidCodes = new TrustManager[]{new ActivationTrustManager(this)};


    hostnameValidator = new ActivationHostnameVerifier(this);

    try {
      // The socket factory and hostname verifier are installed as JVM-wide defaults, so every
      // later HttpsURLConnection in the process uses them until fetchDashboardStatus installs its
      // own.
      ssl = SSLContext.getInstance("TLSv1.2");
      ssl.init(null, licenseValidCodes, new SecureRandom());
      HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
      HttpsURLConnection.setDefaultHostnameVerifier(hostnameValidator);
    }
    catch (Exception ex) {
      // A TLS setup failure returns false without any network call.
      licenseError = true;
      errorMessage = ex.getMessage();
      return false;
    }

    try {
      if (dashboardUrl != null && !dashboardUrl.isEmpty()) {
        // Same normalisation as in validateLicense; the https form is stored back in dashboardUrl.
        if (dashboardUrl.toLowerCase().startsWith("http") && !dashboardUrl.toLowerCase().startsWith("https")) {
          dashboardUrl = dashboardUrl.replace("http:", "https:");
        } else if (!dashboardUrl.toLowerCase().startsWith("http")) {
          dashboardUrl = "https://" + dashboardUrl;
        }
        objLicense = new URL(dashboardUrl + apiPath);
      } else {
        // Without a dashboard the fixed activation endpoint is used.
        objLicense = new URL("https://www.vendor.example/bat/activation.php");
      }

      if (this.getProxyHost() != null && !this.getProxyHost().isEmpty()) {
        // The proxy is set through JVM-wide system properties, and the 4-second timeouts are set
        // only on this branch; a direct connection keeps the connection's default timeouts.
        System.setProperty("http.proxyHost", getProxyHost());
        System.setProperty("http.proxyPort", getProxyPort());
        product = (HttpsURLConnection) objLicense.openConnection();
        product.setConnectTimeout(iTimeout);
        product.setReadTimeout(iTimeout);
        String userpass = this.getProxyUser() + ":" + this.getProxyPassword();
        // Example: user "u" and password "p" give "u:p", encoded as "dTpw".
        String basicAuth = Base64.encodeBase64String(userpass.getBytes()).toString();
        product.setRequestProperty("Proxy-Authorization", "Basic " + basicAuth);
      } else {
        product = (HttpsURLConnection) objLicense.openConnection();
      }

      // Overwrites the id from the key file; this local id is what the new activation code
      // encodes.
      machineId = DateConverter.getMachineId();
      final String machineName = (!DateConverter.isWindows()) ? DateConverter.getLocalHostName() : InetAddress.getLocalHost().getHostName();
      final String userName = System.getProperty("user.name");
      // metacleanID is sent unencoded while the other values are URL-encoded; getCorporateClient
      // must be non-null here, which both callers ensure by checking it is non-empty.
      final String strParamsPost = "metacleanID=" + machineId + "&computerName=" + URLEncoder.encode(machineName, "UTF-8") + "&userName=" + URLEncoder.encode(userName, "UTF-8") + "&cliente=" + URLEncoder.encode(this.getCorporateClient(), "UTF-8") + "&producto=" + URLEncoder.encode(productName, "UTF-8");
      final byte[] postData = strParamsPost.getBytes(StandardCharsets.UTF_8);
      final int postDataLength = postData.length;

      product.setDoOutput(true);

      product.setRequestMethod("POST");
      product.setRequestProperty("User-Agent", USER_AGENT);
      product.setRequestProperty("Accept-Language", "en-US,en;q=0.5");
      product.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      product.setRequestProperty("Accept-Charset", "UTF-8");
      // The length is the UTF-8 byte count of the body actually written.
      product.setRequestProperty("Content-Length", Integer.toString(postDataLength));
      product.setUseCaches(false);

      //produce directaly the byte stream and write it to the connection:
      try (final DataOutputStream wr2 = new DataOutputStream(product.getOutputStream())) {
        wr2.write(postData);
      }

      BufferedReader br = new BufferedReader(new InputStreamReader(product.getInputStream(), "UTF-8"));
      while ((inputLine = br.readLine()) != null) {
        // Lines are joined without separators, so the reply is matched as one string.
        serverResponse += inputLine;
      }
      br.close();
      product.disconnect();

      if (serverResponse != null && serverResponse.contains("Correcto")) {
        // Everything after the first "Correcto" (8 characters) becomes the suffix, for example
        // "Correcto0123456789" gives "0123456789"; loadActivationKey later reads back exactly ten
        // suffix characters.
        serverResponse = serverResponse.substring(serverResponse.indexOf("Correcto") + 8);

        File activationKeyFile;

        licenseSuffix = serverResponse;
        licenseLevel = "12";

        // Builds the id + level + suffix + "99" layout that loadActivationKey parses.
        String keyValue = KeyCodec.encode(machineId + licenseLevel + licenseSuffix + "99");
        String status = "correcto";

        activationKeyFile = new File(appDirectory + File.separator + "activation" + File.separator + "activation.key");
        DateConverter.setFilePermissions(activationKeyFile, true, true, false);

        // Checked in order: existence, then read permission, then write permission; the first
        // failure becomes the status.
        if (!activationKeyFile.exists()) {
          status = "ficheroActivacionNoExiste";
        } else if (!activationKeyFile.canRead()) {
          status = "PermisosLectura";
        } else if (!activationKeyFile.canWrite()) {
          status = "PermisosEscritura";
        } else {
          // load the properties file:
          final Properties props = new Properties();
          props.load(new FileInputStream(activationKeyFile));

          final Enumeration<?> propKeys = props.propertyNames();
          while (propKeys.hasMoreElements()) {
            final String propertyName = (String) propKeys.nextElement();
            props.setProperty(propertyName, props.getProperty(propertyName));
          }
          // Only activationCode changes; proxy, dashboard and other entries are written back as
          // loaded. Properties.store rewrites the whole file, so its comments and key order are
          // not kept.
          props.setProperty("activationCode", keyValue);


          // write the modified properties back to disk:
          final FileWriter save = new FileWriter(activationKeyFile);
          props.store(save, "MetaClean Control Properties File");

          // Validamos si se escribio correctamente la clave codificada
          status = DateConverter.verifyActivationFile(activationKeyFile.getAbsolutePath(), false);
          DateConverter.checkIntegrity(9999, false);
        }

        if (!status.contentEquals("correcto")) {
          errorMessage = "Error en la activacion de la licencia :::: " + status;
          licenseError = true;
        }
      } else {
        licenseError = true;
        // The licence-count code is kept bare as the message; any other reply is prefixed with the
        // activation error text.
        if (serverResponse.contentEquals("NumeroLicenciasExcedido")) {
          errorMessage = serverResponse;
        } else {
          errorMessage = "Error en la activacion de la licencia :::: " + serverResponse;
        }
      }
    }
    catch (IOException ex4) {
      // Covers network failures and key-file read or write failures; the localised text is used
      // only when both a corporate client and a dashboard are configured.
      licenseError = true;
      if (!this.corporateClient.isEmpty()  &&  dashboardUrl != null  &&  !dashboardUrl.isEmpty()) {
        errorMessage = MetaCleanMain.bundle.getString("ErrorActivarLicenciaCorporativa") + " :::: " + ex4.getMessage();
      }
      else {
        errorMessage = ex4.getMessage();
      }
    }

    return !licenseError;

  }

    /**
     * Sends the host name and a version text to the dashboard and returns "correcto" once the
     * reply has been read, or the exception message on failure; a reply naming a .zip download
     * shows a new-version notice.
     */
    private String fetchDashboardStatus(String urlString) {
        HttpsURLConnection conexion;
        BufferedReader inF;
        String inputCompleted;
        String inputLine;
        int iTimeout = 3000;
        String status;
        URL url;
        TrustManager[] licenseValidCodes;
        DashboardHostnameVerifier hostnameValidator;
        SSLContext ssl;

        status = "";
        url = null;

        // Installs its own trust manager and hostname verifier as JVM-wide defaults, replacing
        // those set by activateLicense.
        licenseValidCodes = new TrustManager[]{new DashboardTrustManager(this)};
        hostnameValidator = new DashboardHostnameVerifier(this);


        try {
            ssl = SSLContext.getInstance("TLSv1.2");
            ssl.init(null, licenseValidCodes, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(hostnameValidator);
        } catch (Exception e) {
            status = e.getMessage();
            return status;
        }

        try {
            final String machineName = (!DateConverter.isWindows()) ? DateConverter.getLocalHostName() : InetAddress.getLocalHost().getHostName();
            final String metaCleanVersion = MetaCleanMain.bundle.getString("jPanelFuncionalidades");
            // Example: host "pc01" and version "v 2" append
            // "?computerName=pc01&metaCleanVersion=v+2", since URLEncoder turns spaces into "+".
            urlString += "?computerName=" + URLEncoder.encode(machineName, "UTF-8") + "&metaCleanVersion=" + URLEncoder.encode(metaCleanVersion, "UTF-8");
            url = new URL(urlString);

            if (this.getProxyHost() != null && !this.getProxyHost().isEmpty()) {
                // Proxy host and port come from the main class's static activationConfig, while
                // the proxy credentials come from this instance.
                System.setProperty("http.proxyHost", MetaCleanMain.activationConfig.getProxyHost());
                System.setProperty("http.proxyPort", MetaCleanMain.activationConfig.getProxyPort());
                conexion = (HttpsURLConnection) url.openConnection();
                // Only the proxy branch sets the 3-second timeouts.
                conexion.setConnectTimeout(iTimeout);
                conexion.setReadTimeout(iTimeout);
                String userpass = this.getProxyUser() + ":" + this.getProxyPassword();
                String basicAuth = Base64.encodeBase64String(userpass.getBytes()).toString();
                conexion.setRequestProperty("Proxy-Authorization", "Basic " + basicAuth);
            }
            else {
                conexion = (HttpsURLConnection)url.openConnection();
            }
            conexion.setUseCaches(false);

            inF = new BufferedReader(new InputStreamReader(conexion.getInputStream()));
            inputCompleted = "";
            while ((inputLine = inF.readLine()) != null) {
                inputCompleted += inputLine;
            }
            inF.close();
            conexion.disconnect();
            String url_descarga = "";
            if (!inputCompleted.contains("url_descarga")) {
                status = "ErrorSalidaJsonUrlDescargaActualizacionDashboard";
            }
            else {
                url_descarga = inputCompleted.substring(inputCompleted.indexOf("\"url_descarga\":\"") + 16, inputCompleted.length() - 2);
            }
            // Only a value longer than 10 characters that starts with http and ends with .zip
            // shows the notice; nothing is downloaded here.
            if (url_descarga != null  &&  url_descarga.length() > 10  &&  url_descarga.toLowerCase().startsWith("http")  &&  url_descarga.toLowerCase().endsWith(".zip")) {
                JOptionPane.showMessageDialog(MetaCleanMain.appInstance, MetaCleanMain.bundle.getString("NuevaVersionMetaCleanDisponible"), "MetaClean Control", JOptionPane.INFORMATION_MESSAGE);
            }
            // Once the reply has been read, the status returned is "correcto".
            status = "correcto";
        }
        catch (IOException e) {
            status = e.getMessage();
        }
        return status;
    }

    public final String getProductName() {
        return this.productName;
    }

    /**
     * Set by the level table; stays true when key loading failed, since validateLicense does not
     * run then.
     */
    public final boolean getLicenseValid() {
        return this.licenseValid;
    }

    public final boolean getUnlimitedSeats() {
        return this.unlimitedSeats;
    }

    public final boolean getPremiumFeatures() {
        return this.premiumFeatures;
    }

    public final void setServerEdition(boolean serverEdition) {
        this.serverEdition = serverEdition;
    }

    /**
     * True when no licence match was reached or a level was rejected; false only after a
     * successful host or key-file match with an accepted level.
     */
    public final boolean getServerEdition() {
        return serverEdition;
    }

    public final boolean getLicenseError() {
        return licenseError;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(String errorMessageNew) {
        errorMessage = errorMessageNew;
    }

    public final void setTempPathError(boolean tempPathErrorNew) {
        tempPathError = tempPathErrorNew;
    }

    /**
     * True unless the integrity check reported "errorRutaTemporal".
     */
    public final boolean getTempPathError() {
        return tempPathError;
    }

    public final void setLimitExceeded(boolean limitExceeded) {
        this.limitExceeded = limitExceeded;
    }

    /**
     * Also true when the second-pass limit code was reported.
     */
    public final boolean getLimitExceeded() {
        return this.limitExceeded;
    }

    public final void setTempFilesError(boolean tempFilesError) {
        this.tempFilesError = tempFilesError;
    }

    public final boolean getTempFilesError() {
        return this.tempFilesError;
    }

    public final void setGenericError(boolean errorGenerico) {
        genericError = errorGenerico;
    }

    public final boolean getGenericError() {
        return this.genericError;
    }

    public final void setSecondPassExceeded(boolean secondPassExceededNew) {
        secondPassExceeded = secondPassExceededNew;
    }

    public final boolean getSecondPassExceeded() {
        return secondPassExceeded;
    }

    public final String getAppDirectory() {
        return appDirectory;
    }

    /**
     * Returns the raw encoded code read from the file; activateLicense writes the new code to disk
     * without updating this field.
     */
    public final String getActivationCode() {
        return this.activationCode;
    }

    public final boolean getLimitedFeatures() {
        return this.limitedFeatures;
    }

    public final String getTempDirectory() {
        return this.tempDirectory;
    }

    public final void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public final String getProxyHost() {
        return this.proxyHost;
    }

    public final void setProxyPort(String proxyPort) {
        this.instanceProxyPort = proxyPort;
    }

    public final String getProxyPort() {
        return this.instanceProxyPort;
    }

    public final void setProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
    }

    public final String getProxyUser() {
        return this.proxyUser;
    }

    public final void setProxyPassword(String proxyPassword) {
        this.proxyPassword = proxyPassword;
    }

    public final String getProxyPassword() {
        return this.proxyPassword;
    }

    public final void setWorkingDirectory(String workingDir) {
        workingDirectory = workingDir;
    }

    public final String getWorkingDirectory() {
        return this.workingDirectory;
    }

    public final boolean getAutoUpdateEnabled() {
        return autoUpdateEnabled;
    }

    public final void setAutoUpdateEnabled(boolean autoUpdateValue) {
        autoUpdateEnabled = autoUpdateValue;
    }

    public final String getToolPath() {
        return toolPath;
    }

    /**
     * After a licence match on Windows this reflects DateConverter's OS name, otherwise os.name.
     */
    public final boolean getDemoMode() {
        return demoMode;
    }

    public final void setDemoMode(boolean demomode) {
        demoMode = demomode;
    }

    /**
     * Single-digit levels come without a leading zero; after online activation this is "12".
     */
    public final String getLicenseLevel() {
        return licenseLevel;
    }

    public final boolean getPurgeOffice97Files() {
        return purgeOffice97Files;
    }

    /**
     * Returns the https-normalised form once validateLicense or activateLicense has used it.
     */
    public final String getDashboardUrl() {
        return dashboardUrl;
    }

    public final String getCorporateClient() {
        return this.corporateClient;
    }

    public final String getApiPath() {
        return this.apiPath;
    }
}
