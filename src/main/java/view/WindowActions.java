/*
 * Startup licence notice. showLicenceState picks one bundle message from the flags of
 * MetaCleanMain.activationConfig and puts it in an HTML label; it runs when the dialog is built
 * and again each time the dialog is shown. Register opens RegistrationActions modally over the
 * same parent, and Buy opens the store address from the bundle. Continue and the window's close
 * both just dispose the dialog. Minimising or restoring the dialog does the same to the parent
 * frame, and on close the parent is brought to the front.
 */
package view;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import app.license.LicenseManager;

/**
 * Aviso de licencia al arrancar: version de prueba, prueba agotada o error de licencia,
 * con registrar, comprar y continuar.
 */
public class WindowActions extends javax.swing.JDialog {

    javax.swing.JLabel messageLabel;
    javax.swing.JButton registerButton;
    javax.swing.JButton buyButton;
    javax.swing.JButton continueButton;

    public WindowActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        java.util.ResourceBundle bundle = MetaCleanMain.bundle;
        messageLabel = new javax.swing.JLabel();
        registerButton = new javax.swing.JButton();
        buyButton = new javax.swing.JButton();
        continueButton = new javax.swing.JButton();

        // The close box does nothing by itself; onClosing disposes the dialog, the same as
        // Continue.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle(bundle.getString("licenciaTitulo"));
        setResizable(false);
        addWindowListener(new WindowActionsListener(this));
        addComponentListener(new WindowActionsShownListener(this));

        // With top alignment, a short message sits at the top of the fixed-height area instead of
        // in its middle.
        messageLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);

        registerButton.setText(bundle.getString("licenciaBotonRegistrar"));
        registerButton.addActionListener(evt -> register());

        buyButton.setText(bundle.getString("licenciaBotonComprar"));
        buyButton.addActionListener(evt -> MetaCleanMain.appInstance.openURL(bundle.getString("mainUrlTienda")));
        buyButton.addMouseListener(new WindowHoverRelay(this));

        continueButton.setText(bundle.getString("licenciaBotonContinuar"));
        continueButton.addActionListener(new DialogActionListener(this));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The label is fixed at 380 wide, so its HTML text wraps within that width.
        layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
            .addComponent(messageLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 380, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(layout.createSequentialGroup()
                .addComponent(registerButton).addComponent(buyButton).addComponent(continueButton)));
        // And fixed at 110 high.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addComponent(messageLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(registerButton).addComponent(buyButton).addComponent(continueButton)));

        // The text is set before pack and before the first showing.
        showLicenceState();
        pack();
        // When the owner is not a Frame this gets null, and the dialog is centred on the screen.
        setLocationRelativeTo(parentFrame());
    }

    /**
     * Texto del aviso segun el estado de la licencia (MetaCleanMain.activationConfig)
     */
    void showLicenceState() {
        java.util.ResourceBundle bundle = MetaCleanMain.bundle;
        LicenseManager licence = MetaCleanMain.activationConfig;
        String text;
        // The first matching case wins. A licence error and an exceeded limit together give the
        // error text.
        if (licence.getLicenseError() || licence.getGenericError()) {
            // A null message becomes "". A message that is a bundle key is translated; any other
            // message is shown as it is.
            String error = java.util.Objects.toString(licence.getErrorMessage(), "");
            text = bundle.getString("licenciaError") + "<br><br>" + (bundle.containsKey(error) ? bundle.getString(error) : error);
        } else if (licence.getSecondPassExceeded()) {
            text = bundle.getString("licenciaPruebaSegundaVuelta");
        } else if (licence.getLimitExceeded()) {
            text = bundle.getString("licenciaPruebaExcedida");
        } else if (!licence.getTempPathError() || !licence.getTempFilesError()) {
            // XXX becomes the licence's temp directory.
            text = bundle.getString("licenciaPrueba") + "<br><br>" + bundle.getString("licenciaPruebaSinContador").replace("XXX", licence.getTempDirectory());
        } else if (licence.getServerEdition()) {
            text = bundle.getString("licenciaPrueba");
        } else {
            text = bundle.getString("licenciaCorrecta");
        }
        // The HTML wrapper makes the <br> tags break lines and lets the label wrap.
        messageLabel.setText("<html>" + text + "</html>");
    }

    /** Registrar: al cerrarse, el registro pone al dia este aviso (RegistrationActions.onWindowClosed) */
    private void register() {
        // The registration dialog is modal, so this call returns only after it closes.
        new RegistrationActions(parentFrame(), true).setVisible(true);
    }

    private Frame parentFrame() {
        // Null when the owner is not a Frame; every caller checks for that.
        return getOwner() instanceof Frame ? (Frame) getOwner() : null;
    }

    /** Cerrado el aviso, la ventana principal vuelve al frente */
    static void onClosed(WindowActions owner, WindowEvent evt) {
        // Brings the main window back in front once the notice is closed.
        if (owner.parentFrame() != null) {
            owner.parentFrame().toFront();
        }
    }

    /** Cerrar el aviso es continuar */
    static void onClosing(WindowActions owner, WindowEvent evt) {
        owner.dispose();
    }

    static void onDeiconified(WindowActions owner, WindowEvent evt) {
        if (owner.parentFrame() != null) {
            // Restores the parent together with the dialog.
            owner.parentFrame().setExtendedState(Frame.NORMAL);
        }
    }

    static void onHoverEnter(WindowActions owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    static void onHoverExit(WindowActions owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getDefaultCursor());
    }

    static void onIconified(WindowActions owner, WindowEvent evt) {
        if (owner.parentFrame() != null) {
            // Minimises the parent together with the dialog.
            owner.parentFrame().setExtendedState(Frame.ICONIFIED);
        }
    }

    /** Al mostrarse, el aviso dice el estado actual de la licencia */
    static void onShown(WindowActions owner, ComponentEvent evt) {
        // Refreshes the text on each showing, for example after a registration.
        owner.showLicenceState();
    }

    /** Continuar: se cierra el aviso y sigue el programa */
    static void onContinue(WindowActions owner, ActionEvent evt) {
        owner.dispose();
    }
}
