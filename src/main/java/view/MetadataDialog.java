/*
 * Shows every tag that ExifTool reads from the file selected in the main window, one "key: value"
 * line per tag, in a monospaced scrolling list with a close button. The constructor only builds
 * the components. The list is filled by loadTags, which onComponentShown calls, using the ExifTool
 * held in MetaCleanMain.appInstance. The static on* handlers take the dialog as owner so separate
 * listener objects can reach its private members.
 */
package view;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Map;

/**
 * Todos los metadatos del fichero cargado en la ventana principal, tal como los lee ExifTool.
 */
public class MetadataDialog extends javax.swing.JDialog {

    public MetadataDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        tagScroll = new javax.swing.JScrollPane();
        tagList = new javax.swing.JList<>();
        buttonPanel = new javax.swing.JPanel();
        closeButton = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The file name in the title is read at construction, so selectedFilePath must already be
        // set; a null path makes the File constructor throw NullPointerException.
        setTitle(MetaCleanMain.bundle.getString("metadataTitulo") + " " + new File(MetaCleanMain.appInstance.selectedFilePath).getName());
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/16x16/logos_productos.png")).getImage());
        addComponentListener(new MetadataDialogShownRelay(this));

        tagList.setModel(tags);
        tagList.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 12));
        tagScroll.setViewportView(tagList);
        tagScroll.setPreferredSize(new java.awt.Dimension(620, 420));

        closeButton.setText(MetaCleanMain.bundle.getString("metadataCerrar"));
        closeButton.addActionListener(new MetadataDialogActionListener(this));
        closeButton.addMouseListener(new HoverListener(this));
        // As the default button, it closes the dialog when Enter is pressed.
        getRootPane().setDefaultButton(closeButton);

        buttonPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        buttonPanel.add(closeButton);

        getContentPane().add(tagScroll, java.awt.BorderLayout.CENTER);
        getContentPane().add(buttonPanel, java.awt.BorderLayout.SOUTH);

        pack();
        setLocationRelativeTo(getParent());
    }

    private javax.swing.JScrollPane tagScroll;
    private javax.swing.JList<String> tagList;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JButton closeButton;
    /**
     * This final model is bound to tagList once; loadTags only refills it, so the list never needs
     * a new model.
     */
    private final javax.swing.DefaultListModel<String> tags = new javax.swing.DefaultListModel<>();

    /** Lee con ExifTool los metadatos del fichero y los pone en la lista, "Grupo:Nombre: valor". */
    private void loadTags() {
        // The ExifTool is created lazily and stored on the shared app instance, so later dialogs
        // reuse it instead of starting another.
        if (MetaCleanMain.appInstance.exifTool == null) {
            MetaCleanMain.appInstance.exifTool = new exiftool.ExifTool(exiftool.Feature.STAY_OPEN);
        }
        // Cleared first so that showing the dialog again does not append a second copy of every
        // tag.
        tags.clear();
        // Line order follows the iteration order of the map that readTags returns.
        for (Map.Entry<String, String> tag : MetaCleanMain.appInstance.exifTool.readTags(new File(MetaCleanMain.appInstance.selectedFilePath)).entrySet()) {
            tags.addElement(tag.getKey() + ": " + tag.getValue());
        }
    }

    static void onClose(MetadataDialog owner, ActionEvent evt) {
        owner.dispose();
    }

    static void onComponentShown(MetadataDialog owner, ComponentEvent evt) {
        owner.loadTags();
    }

    static void onHoverEnter(MetadataDialog owner, MouseEvent evt) {
        owner.closeButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        owner.closeButton.setForeground(new Color(0, 102, 204));
    }

    static void onHoverExit(MetadataDialog owner, MouseEvent evt) {
        owner.closeButton.setCursor(Cursor.getDefaultCursor());
        // A null foreground makes the button take its parent's color again, undoing onHoverEnter.
        owner.closeButton.setForeground(null);
    }
}
