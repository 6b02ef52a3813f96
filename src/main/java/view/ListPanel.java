/*
 * Edits the proxy host, port, user and password held by MetaCleanMain.activationConfig. The fields
 * start empty and are filled from that LicenseManager each time the dialog is shown. Accept writes
 * the trimmed values back into the LicenseManager, then merges them into the activation.key
 * properties file and keeps the keys it does not name. Every way of closing ends in dispose, which
 * re-enables and raises the main window. The relay listener classes reach the dialog through the
 * static on* methods, which take the dialog as owner.
 */
package view;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

import app.license.LicenseManager;

/**
 * Configuracion del proxy (servidor, puerto, usuario, clave), guardada en activation.key.
 */
public class ListPanel extends javax.swing.JDialog {

    javax.swing.JLabel hostLabel;
    javax.swing.JTextField hostField;
    javax.swing.JLabel portLabel;
    javax.swing.JTextField portField;
    javax.swing.JLabel userLabel;
    javax.swing.JTextField userField;
    javax.swing.JLabel passwordLabel;
    javax.swing.JPasswordField passwordField;
    javax.swing.JButton acceptButton;
    javax.swing.JButton cancelButton;

    public ListPanel() {
        initComponents();
    }

    private void initComponents() {
        // MetaCleanMain.bundle must already be loaded, because every label, button and the title
        // read their text from it here. A missing key throws MissingResourceException, and then
        // the dialog is never built.
        java.util.ResourceBundle bundle = MetaCleanMain.bundle;
        hostLabel = new javax.swing.JLabel(bundle.getString("proxyServidor"));
        hostField = new javax.swing.JTextField(24);
        portLabel = new javax.swing.JLabel(bundle.getString("proxyPuerto"));
        portField = new javax.swing.JTextField(6);
        userLabel = new javax.swing.JLabel(bundle.getString("proxyUsuario"));
        userField = new javax.swing.JTextField(24);
        passwordLabel = new javax.swing.JLabel(bundle.getString("proxyClave"));
        passwordField = new javax.swing.JPasswordField(24);
        acceptButton = new javax.swing.JButton(bundle.getString("proxyBotonAceptar"));
        cancelButton = new javax.swing.JButton(bundle.getString("proxyBotonCancelar"));

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("proxyTitulo"));
        setResizable(false);
        // No field gets a value during construction; onComponentShown copies the current proxy
        // settings in, so a reopened dialog always starts from what the LicenseManager holds.
        addComponentListener(new ListPanelComponentAdapter(this));

        acceptButton.addActionListener(new ListActionRelay(this));
        acceptButton.addMouseListener(new ListPanelHoverRelay(this));
        // Cancel discards the edits. It only disposes, so neither the LicenseManager nor the file
        // changes.
        cancelButton.addActionListener(evt -> dispose());
        cancelButton.addMouseListener(new ListPanelMouseAdapter(this));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The trailing alignment puts the Accept/Cancel row at the right edge. The port field is
        // pinned to its preferred width of six columns and does not stretch with the other fields.
        layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup().addComponent(hostLabel).addComponent(portLabel).addComponent(userLabel).addComponent(passwordLabel))
                .addGroup(layout.createParallelGroup().addComponent(hostField)
                    .addComponent(portField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(userField).addComponent(passwordField)))
            .addGroup(layout.createSequentialGroup().addComponent(acceptButton).addComponent(cancelButton)));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(hostLabel).addComponent(hostField))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(portLabel).addComponent(portField))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(userLabel).addComponent(userField))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(passwordLabel).addComponent(passwordField))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(acceptButton).addComponent(cancelButton)));

        // pack runs first so that centring uses the final size. If the main window is still null,
        // the dialog is centred on the screen.
        pack();
        setLocationRelativeTo(MetaCleanMain.appInstance);
    }

    /** Cerrado el dialogo, la ventana principal (deshabilitada al pedir el proxy) vuelve a estar activa */
    @Override
    public void dispose() {
        // The null check covers a dialog closed before the main window exists. This runs on every
        // close path: the title-bar close, Cancel, and a successful save.
        if (MetaCleanMain.appInstance != null) {
            MetaCleanMain.appInstance.setEnabled(true);
            MetaCleanMain.appInstance.toFront();
        }
        super.dispose();
    }

    /** Guarda el proxy en activation.key y en la configuracion en uso */
    private void save() {
        // The in-memory settings change before the file is written, so they stay changed even if
        // the write then fails. Host, port and user are trimmed; the password is kept exactly as
        // typed, spaces included.
        LicenseManager licence = MetaCleanMain.activationConfig;
        licence.setProxyHost(hostField.getText().trim());
        licence.setProxyPort(portField.getText().trim());
        licence.setProxyUser(userField.getText().trim());
        licence.setProxyPassword(new String(passwordField.getPassword()));
        try {
            // The values sent to the file are read back through the getters, so the file gets
            // whatever the LicenseManager stored. The dialog closes only after a successful write.
            // On IOException it stays open and shows a warning that carries the exception message.
            storeSettings("proxyServer", licence.getProxyHost(), "proxyPort", licence.getProxyPort(),
                    "proxyUser", licence.getProxyUser(), "proxyPasswd", licence.getProxyPassword());
            dispose();
        } catch (IOException ex) {
            javax.swing.JOptionPane.showMessageDialog(this, MetaCleanMain.bundle.getString("errorGuardarFichero") + " " + ex.getMessage(),
                    getTitle(), javax.swing.JOptionPane.WARNING_MESSAGE);
        }
    }

    /** El fichero de configuracion que lee LicenseManager */
    static File settingsFile() {
        // The resolved path is <appDirectory>/activation/activation.key, where appDirectory comes
        // from the shared LicenseManager.
        return new File(MetaCleanMain.activationConfig.appDirectory + File.separator + "activation" + File.separator + "activation.key");
    }

    static Properties readSettings() throws IOException {
        Properties props = new Properties();
        // A missing file raises FileNotFoundException, which is an IOException. Because
        // storeSettings reads first, it cannot create the file from nothing.
        try (Reader in = new FileReader(settingsFile())) {
            props.load(in);
        }
        return props;
    }

    /** Escribe en activation.key las parejas clave, valor dadas, conservando las demas claves */
    static void storeSettings(String... keysAndValues) throws IOException {
        // This is a read-modify-write: keys named in the call are overwritten and every other key
        // loaded here survives. Arguments come as key, value, key, value; an odd count throws
        // ArrayIndexOutOfBoundsException at the last key before anything is written. Properties
        // keeps no order, so the rewritten file may list keys differently, and store adds a date
        // comment under the header.
        Properties props = readSettings();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            props.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        try (Writer out = new FileWriter(settingsFile())) {
            props.store(out, "MetaClean Control Properties File");
        }
    }

    /** Al mostrarse, los valores del proxy en uso */
    static void onComponentShown(ListPanel owner, ComponentEvent evt) {
        LicenseManager licence = MetaCleanMain.activationConfig;
        owner.hostField.setText(licence.getProxyHost());
        owner.portField.setText(licence.getProxyPort());
        owner.userField.setText(licence.getProxyUser());
        owner.passwordField.setText(licence.getProxyPassword());
    }

    static void onHoverEnter(ListPanel owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    static void onHoverExit(ListPanel owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getDefaultCursor());
    }

    /** Aceptar: guardar el proxy */
    static void onSave(ListPanel owner, ActionEvent evt) {
        owner.save();
    }
}
