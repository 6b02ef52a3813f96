/*
 * Edits two saved preferences, the working folder and whether Office 97 files are purged. Each
 * time the dialog is shown, loadSettings reads both keys through ListPanel.readSettings into the
 * field and checkbox. Accept writes them through ListPanel.storeSettings and passes the folder to
 * MetaCleanMain.activationConfig. The back button reloads the saved values, while cancel or
 * closing the window disposes without saving. Minimizing or restoring the dialog does the same to
 * its owner frame, and the owner is brought to the front once the dialog is closed.
 */
package view;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Properties;

/**
 * Preferencias: carpeta de trabajo y purgar ficheros Office 97;
 * aceptar / cancelar / volver (a los valores guardados). Se guardan en activation.key y en MetaCleanMain.activationConfig.
 */
public class PanelActions extends javax.swing.JDialog {

    javax.swing.JLabel workingDirLabel;
    javax.swing.JTextField workingDirField;
    javax.swing.JButton browseButton;
    javax.swing.JCheckBox purgeCheckBox;
    javax.swing.JButton acceptButton;
    javax.swing.JButton cancelButton;
    javax.swing.JButton backButton;

    public PanelActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        java.util.ResourceBundle bundle = MetaCleanMain.bundle;
        workingDirLabel = new javax.swing.JLabel(bundle.getString("preferenciasCarpeta"));
        workingDirField = new javax.swing.JTextField(30);
        browseButton = new javax.swing.JButton(bundle.getString("preferenciasExaminar"));
        purgeCheckBox = new javax.swing.JCheckBox(bundle.getString("preferenciasPurgarOffice97"));
        acceptButton = new javax.swing.JButton(bundle.getString("preferenciasBotonAceptar"));
        cancelButton = new javax.swing.JButton(bundle.getString("preferenciasBotonCancelar"));
        backButton = new javax.swing.JButton(bundle.getString("preferenciasBotonVolver"));

        // Closing is left to onClosing, which disposes without storing anything.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle(bundle.getString("preferenciasTitulo"));
        setResizable(false);
        addWindowListener(new WindowStateListener(this));
        addComponentListener(new PanelComponentAdapter(this));
        // WHEN_IN_FOCUSED_WINDOW makes Escape reach the relay whichever child has focus.
        getRootPane().registerKeyboardAction(new DialogActionRelay(this), javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);

        workingDirField.addActionListener(new PaActionListener(this));
        browseButton.addActionListener(new DialogShowRelay(this));
        acceptButton.addActionListener(new PanelAcceptRelay(this));
        cancelButton.addActionListener(new PanelCancelRelay(this));
        backButton.setToolTipText(bundle.getString("preferenciasBotonVolverAyuda"));
        backButton.addActionListener(new PanelBackListener(this));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // There are three rows: the label, field and browse button; the checkbox; and the back,
        // accept and cancel buttons aligned to the trailing edge. The vertical group lines up the
        // first and last rows on their text baseline.
        layout.setHorizontalGroup(layout.createParallelGroup()
            .addGroup(layout.createSequentialGroup().addComponent(workingDirLabel).addComponent(workingDirField).addComponent(browseButton))
            .addComponent(purgeCheckBox)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(backButton).addComponent(acceptButton).addComponent(cancelButton)));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(workingDirLabel).addComponent(workingDirField).addComponent(browseButton))
            .addComponent(purgeCheckBox)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(backButton).addComponent(acceptButton).addComponent(cancelButton)));

        pack();
        setLocationRelativeTo(getOwner());
    }

    /** Los valores guardados en activation.key: workingDir, purgeOffice97Files */
    private void loadSettings() {
        // Empty defaults mean a failed read still ends with the home folder and an unchecked box.
        String workingDir = "";
        String purge = "";
        try {
            Properties props = ListPanel.readSettings();
            workingDir = props.getProperty("workingDir", "");
            purge = props.getProperty("purgeOffice97Files", "");
        } catch (IOException ex) {
            // The warning is shown, but the dialog stays usable with the fallback values.
            javax.swing.JOptionPane.showMessageDialog(this, MetaCleanMain.bundle.getString("errorLecturaMsg") + " " + ex.getMessage(),
                    getTitle(), javax.swing.JOptionPane.WARNING_MESSAGE);
        }
        // como LicenseManager: sin carpeta, la del usuario; purgar salvo vacio o "no"
        workingDirField.setText(workingDir.isEmpty() ? System.getProperty("user.home") : workingDir);
        // Example: "yes" or "true" checks the box, while "", "no" or "NO" leave it unchecked.
        purgeCheckBox.setSelected(!purge.isEmpty() && !purge.equalsIgnoreCase("no"));
    }

    private void accept() {
        // The text is trimmed, so "  " is stored as an empty string; activationConfig then gets
        // user.home instead, matching what loadSettings would show.
        String workingDir = workingDirField.getText().trim();
        try {
            // Stores "yes" or "no", which loadSettings reads back as checked and unchecked.
            ListPanel.storeSettings("workingDir", workingDir, "purgeOffice97Files", purgeCheckBox.isSelected() ? "yes" : "no");
            MetaCleanMain.activationConfig.setWorkingDirectory(workingDir.isEmpty() ? System.getProperty("user.home") : workingDir);
            // The dialog is disposed only after the store succeeds; on IOException it stays open
            // and keeps the user's input.
            dispose();
        } catch (IOException ex) {
            javax.swing.JOptionPane.showMessageDialog(this, MetaCleanMain.bundle.getString("errorGuardarFichero") + " " + ex.getMessage(),
                    getTitle(), javax.swing.JOptionPane.WARNING_MESSAGE);
        }
    }

    private Frame parentFrame() {
        // Returns null when the owner is not a Frame, so the handlers below check before touching
        // it.
        return getOwner() instanceof Frame ? (Frame) getOwner() : null;
    }

    static void onAccept(PanelActions owner, ActionEvent evt) {
        owner.accept();
    }

    /** Volver a los valores guardados */
    static void onRevert(PanelActions owner, ActionEvent evt) {
        // Discards any unsaved edits in the field and checkbox.
        owner.loadSettings();
    }

    static void onCancel(PanelActions owner, ActionEvent evt) {
        owner.dispose();
    }

    /** Cerradas las preferencias, la ventana principal vuelve al frente */
    static void onClosed(PanelActions owner, WindowEvent evt) {
        if (owner.parentFrame() != null) {
            owner.parentFrame().toFront();
        }
    }

    /** Cerrar la ventana es cancelar */
    static void onClosing(PanelActions owner, WindowEvent evt) {
        owner.dispose();
    }

    /** Al mostrarse, los valores guardados */
    static void onComponentShown(PanelActions owner, ComponentEvent evt) {
        owner.loadSettings();
    }

    static void onDeiconified(PanelActions owner, WindowEvent evt) {
        if (owner.parentFrame() != null) {
            owner.parentFrame().setExtendedState(Frame.NORMAL);
        }
    }

    /** Examinar: elegir la carpeta de trabajo */
    static void onBrowse(PanelActions owner, ActionEvent evt) {
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser(owner.workingDirField.getText());
        chooser.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle(MetaCleanMain.bundle.getString("seleccionaUnDirectorioMsg"));
        if (chooser.showOpenDialog(owner) == javax.swing.JFileChooser.APPROVE_OPTION) {
            // Only the field is updated; nothing is saved until accept. Cancelling the chooser
            // leaves the field as it was.
            owner.workingDirField.setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    static void onIconified(PanelActions owner, WindowEvent evt) {
        if (owner.parentFrame() != null) {
            // Minimizing the dialog minimizes the owner frame too; onDeiconified sets it back to
            // NORMAL.
            owner.parentFrame().setExtendedState(Frame.ICONIFIED);
        }
    }
}
