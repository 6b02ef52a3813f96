/*
 * A dialog, modal when asked, that shows this machine's identifier and takes an activation code.
 * Its listeners are built with the dialog itself, and the static on* handlers receive it as owner
 * and reach its package-private fields directly. register swaps MetaCleanMain.activationConfig for
 * a fresh LicenseManager. It puts back the saved key bytes, trial counter and manager when the new
 * one reports server edition or a licence error. Closing the dialog then updates or closes any
 * open WindowActions window.
 */
package view;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.license.DateConverter;
import app.license.LicenseManager;

/**
 * Registro: el usuario escribe su codigo de activacion; se guarda en activation.key y lo juzga un
 * LicenseManager nuevo. Un codigo rechazado deja la clave y la licencia anteriores.
 */
public class RegistrationActions extends javax.swing.JDialog {

    /**
     * These fields are package-private so the static handlers below can reach them through the
     * owner argument.
     */
    javax.swing.JLabel infoLabel;
    javax.swing.JLabel machineIdLabel;
    javax.swing.JTextField machineIdField;
    javax.swing.JLabel codeLabel;
    javax.swing.JTextField codeField;
    javax.swing.JLabel statusLabel;
    javax.swing.JButton registerButton;
    javax.swing.JButton cancelButton;

    public RegistrationActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // All components and listeners are created in the constructor, so each dialog instance
        // wires itself once.
        initComponents();
    }

    private void initComponents() {
        java.util.ResourceBundle bundle = MetaCleanMain.bundle;
        infoLabel = new javax.swing.JLabel();
        machineIdLabel = new javax.swing.JLabel();
        machineIdField = new javax.swing.JTextField();
        codeLabel = new javax.swing.JLabel();
        codeField = new javax.swing.JTextField();
        statusLabel = new javax.swing.JLabel();
        registerButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();

        // Closing disposes the dialog, and a disposed window is what delivers windowClosed events.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("registroTitulo"));
        setResizable(false);
        addWindowListener(new SecondaryWindowAdapter(this));
        addComponentListener(new RegistrationComponentAdapter(this));
        addComponentListener(new RegistrationShownListener(this));

        infoLabel.setText(bundle.getString("registroInfo"));
        machineIdLabel.setText(bundle.getString("registroIdEquipo"));
        // The field is read-only, since it only displays the value set in onComponentShown.
        machineIdField.setEditable(false);
        codeLabel.setText(bundle.getString("registroCodigo"));
        codeField.addActionListener(new SecondaryActionRelay(this));
        statusLabel.setForeground(java.awt.Color.RED);

        registerButton.setText(bundle.getString("registroBotonRegistrar"));
        registerButton.addActionListener(new RegistrationRegisterRelay(this));
        registerButton.addMouseListener(new RegistrationHoverAdapter(this));

        cancelButton.setText(bundle.getString("registroBotonCancelar"));
        cancelButton.addActionListener(new RegistrationCancelRelay(this));
        cancelButton.addMouseListener(new RegistrationHoverRelay(this));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
            .addComponent(infoLabel)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup().addComponent(machineIdLabel).addComponent(codeLabel))
                .addGroup(layout.createParallelGroup()
                    .addComponent(machineIdField, javax.swing.GroupLayout.PREFERRED_SIZE, 380, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(codeField, javax.swing.GroupLayout.PREFERRED_SIZE, 380, javax.swing.GroupLayout.PREFERRED_SIZE)))
            .addComponent(statusLabel, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(registerButton).addComponent(cancelButton)));
        // The status row has a fixed 20-pixel height, so setting or clearing its text does not
        // resize the dialog.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addComponent(infoLabel)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(machineIdLabel).addComponent(machineIdField))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(codeLabel).addComponent(codeField))
            .addComponent(statusLabel, 20, 20, 20)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(registerButton).addComponent(cancelButton)));

        // pack sizes the dialog before it is centred on its owner; in the reverse order the
        // centring would use a zero size.
        pack();
        setLocationRelativeTo(getOwner());
    }

    /**
     * Guarda el codigo en activation.key y lo juzga con un LicenseManager nuevo; si no da una licencia valida
     * se restaura la clave anterior y se sigue con la licencia anterior.
     */
    private void register() {
        // Spaces around a pasted code are dropped.
        String code = codeField.getText().trim();
        // A blank code is rejected without touching any file.
        if (code.isEmpty()) {
            statusLabel.setText(MetaCleanMain.bundle.getString("registroCodigoIncorrecto"));
            return;
        }
        // previous is kept so that a rejected or failed attempt can put it back.
        LicenseManager previous = MetaCleanMain.activationConfig;
        File keyFile = ListPanel.settingsFile();
        // un LicenseManager nuevo en prueba cuenta un arranque: un intento rechazado no gasta la prueba
        File usesFile = new File(previous.getTempDirectory(), DateConverter.USES_FILE);
        try {
            // The key file must already exist; if reading it fails, the IOException branch keeps
            // the previous manager and nothing has been written.
            byte[] previousKey = Files.readAllBytes(keyFile.toPath());
            // null records that no counter file existed, so a rejection deletes the one the new
            // manager may create.
            byte[] previousUses = usesFile.isFile() ? Files.readAllBytes(usesFile.toPath()) : null;
            ListPanel.storeSettings("activationCode", code);
            // The new manager is made the shared one before being judged, so on rejection it must
            // be swapped back.
            MetaCleanMain.activationConfig = new LicenseManager();
            // Server edition counts as a rejection, the same as a licence error.
            if (MetaCleanMain.activationConfig.getServerEdition() || MetaCleanMain.activationConfig.getLicenseError()) {
                Files.write(keyFile.toPath(), previousKey);
                if (previousUses != null) {
                    Files.write(usesFile.toPath(), previousUses);
                } else {
                    Files.deleteIfExists(usesFile.toPath());
                }
                MetaCleanMain.activationConfig = previous;
                statusLabel.setText(MetaCleanMain.bundle.getString("registroCodigoIncorrecto"));
            } else {
                // On acceptance the dialog closes and the new manager stays shared.
                javax.swing.JOptionPane.showMessageDialog(this, MetaCleanMain.bundle.getString("registroCorrecto"), getTitle(), javax.swing.JOptionPane.INFORMATION_MESSAGE);
                dispose();
            }
        } catch (IOException ex) {
            MetaCleanMain.activationConfig = previous;
            // The message from the failed read or write is appended to the localized text.
            statusLabel.setText(MetaCleanMain.bundle.getString("errorGuardarFichero") + " " + ex.getMessage());
        }
    }

    /**
     * Returns null when the owner is not a Frame, so the iconify handlers then do nothing.
     */
    private Frame parentFrame() {
        return getOwner() instanceof Frame ? (Frame) getOwner() : null;
    }

    static void onCancel(RegistrationActions owner, ActionEvent evt) {
        // Cancel disposes the dialog without touching the key or the licence.
        owner.dispose();
    }

    /** Al mostrarse: el identificador de este equipo (para pedir el codigo) y sin mensaje previo */
    static void onComponentShown(RegistrationActions owner, ComponentEvent evt) {
        // The identifier is set on every showing, so it is read afresh each time.
        owner.machineIdField.setText(DateConverter.getMachineId());
        // Caret at 0 shows the start of a long identifier.
        owner.machineIdField.setCaretPosition(0);
        owner.statusLabel.setText("");
    }

    static void onHoverEnter(RegistrationActions owner, MouseEvent evt) {
        // The hand cursor goes on whichever button the event came from.
        evt.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    static void onHoverExit(RegistrationActions owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getDefaultCursor());
    }

    static void onRegister(RegistrationActions owner, ActionEvent evt) {
        owner.register();
    }

    /** Intro en el campo del codigo: registrar */
    static void onRegisterAction(RegistrationActions owner, ActionEvent evt) {
        owner.register();
    }

    /** Al mostrarse, el cursor en el campo del codigo */
    static void onShown(RegistrationActions owner, ComponentEvent evt) {
        owner.codeField.requestFocusInWindow();
    }

    /** Cerrado el registro, el aviso de licencia abierto dice el estado nuevo; con una licencia valida se cierra */
    static void onWindowClosed(RegistrationActions owner, WindowEvent evt) {
        LicenseManager licence = MetaCleanMain.activationConfig;
        // Every displayable WindowActions window is handled, since more than one may be open.
        for (java.awt.Window window : java.awt.Window.getWindows()) {
            if (window instanceof WindowActions && window.isDisplayable()) {
                // A valid licence means neither server edition nor a licence error, the same test
                // register uses.
                if (!licence.getServerEdition() && !licence.getLicenseError()) {
                    window.dispose();
                } else {
                    ((WindowActions) window).showLicenceState();
                }
            }
        }
    }

    static void onWindowDeiconified(RegistrationActions owner, WindowEvent evt) {
        // Iconifying or restoring the dialog does the same to its parent frame, keeping the two
        // together.
        if (owner.parentFrame() != null) {
            owner.parentFrame().setExtendedState(Frame.NORMAL);
        }
    }

    static void onWindowIconified(RegistrationActions owner, WindowEvent evt) {
        if (owner.parentFrame() != null) {
            owner.parentFrame().setExtendedState(Frame.ICONIFIED);
        }
    }
}
