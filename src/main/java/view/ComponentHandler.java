/*
 * Shows a help dialog in which a combo box picks one of a fixed number of topics and a read-only,
 * word-wrapped text area shows that topic's text. An underlined label and a button open two URLs
 * that are read from the shared resource bundle. The listener objects built in initComponents each
 * receive this dialog. The static handlers below take the dialog as an explicit owner argument, so
 * they can reach its private components. The topic text comes from showTopic, which reads the
 * current combo index, so the combo must be filled before any text is shown.
 */
package view;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;

/**
 * Ventana de ayuda: los temas de ayuda y los enlaces a la ayuda en linea y a la web.
 */
public class ComponentHandler extends javax.swing.JDialog {

    public ComponentHandler(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Builds every component, wires the listeners and lays out the content pane as topic chooser
     * (north), text (center) and links (south).
     */
    private void initComponents() {

        topicCombo = new javax.swing.JComboBox<>();
        textScroll = new javax.swing.JScrollPane();
        topicText = new javax.swing.JTextArea();
        linkPanel = new javax.swing.JPanel();
        helpLink = new javax.swing.JLabel();
        webButton = new javax.swing.JButton();

        // Disposing on close frees the dialog, so each opening builds a new instance through the
        // constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(MetaCleanMain.bundle.getString("helpTitulo"));
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/16x16/logos_productos.png")).getImage());
        addComponentListener(new ComponentHandlerShownListener(this));

        // Fills the combo with the bundle keys helpTema1 through helpTema5. Item i here pairs with
        // helpTexto i in showTopic, so TOPICS must match the number of topic and text keys in the
        // bundle.
        for (int i = 1; i <= TOPICS; i++) {
            topicCombo.addItem(MetaCleanMain.bundle.getString("helpTema" + i));
        }
        topicCombo.addActionListener(new FileListActionListener(this));
        topicCombo.addMouseListener(new ComponentHandlerItemHoverRelay(this));

        topicText.setEditable(false);
        topicText.setLineWrap(true);
        topicText.setWrapStyleWord(true);
        topicText.setMargin(new java.awt.Insets(8, 8, 8, 8));
        textScroll.setViewportView(topicText);
        textScroll.setPreferredSize(new java.awt.Dimension(480, 260));

        // The HTML wrapper underlines the label text so it looks like a link; the colour comes
        // from LINK.
        helpLink.setText("<html><u>" + MetaCleanMain.bundle.getString("helpEnlaceAyuda") + "</u></html>");
        helpLink.setForeground(LINK);
        helpLink.addMouseListener(new HelpClickAdapter(this));
        helpLink.addMouseListener(new ComponentHandlerHoverRelay(this));

        webButton.setText(MetaCleanMain.bundle.getString("helpWeb"));
        webButton.addActionListener(new HostActionListener(this));
        webButton.addMouseListener(new HandlerHoverAdapter(this));

        linkPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 12, 6));
        linkPanel.add(helpLink);
        linkPanel.add(webButton);

        getContentPane().add(topicCombo, java.awt.BorderLayout.NORTH);
        getContentPane().add(textScroll, java.awt.BorderLayout.CENTER);
        getContentPane().add(linkPanel, java.awt.BorderLayout.SOUTH);

        // pack must come before setLocationRelativeTo, because centring uses the packed size.
        pack();
        setLocationRelativeTo(getParent());
    }

    /**
     * Number of help topics; both the combo items and the text keys run from 1 to this value.
     */
    private static final int TOPICS = 5;
    /**
     * Link colour shared by the help label and the hovered web button; the label is darkened from
     * it on hover.
     */
    private static final Color LINK = new Color(0, 102, 204);

    private javax.swing.JComboBox<String> topicCombo;
    private javax.swing.JScrollPane textScroll;
    private javax.swing.JTextArea topicText;
    private javax.swing.JPanel linkPanel;
    private javax.swing.JLabel helpLink;
    private javax.swing.JButton webButton;

    /** El texto del tema elegido. */
    private void showTopic() {
        // The combo index is zero-based and the bundle keys start at 1. Selecting the first item
        // (index 0) therefore loads helpTexto1, and the fifth (index 4) loads helpTexto5.
        topicText.setText(MetaCleanMain.bundle.getString("helpTexto" + (topicCombo.getSelectedIndex() + 1)));
        // Moves the caret back to the start so the scroll pane shows the beginning of the new
        // text, not the position where setText left the caret.
        topicText.setCaretPosition(0);
    }

    /**
     * Refreshes the text when the dialog is shown, so the first topic's text is visible without
     * any selection by the user.
     */
    static void onShown(ComponentHandler owner, ComponentEvent evt) {
        owner.showTopic();
    }

    static void onShowTopic(ComponentHandler owner, ActionEvent evt) {
        owner.showTopic();
    }

    static void onOpenHelpPage(ComponentHandler owner, MouseEvent evt) {
        MetaCleanMain.appInstance.openURL(MetaCleanMain.bundle.getString("helpUrlAyuda"));
    }

    static void onOpenWebsite(ComponentHandler owner, ActionEvent evt) {
        MetaCleanMain.appInstance.openURL(MetaCleanMain.bundle.getString("helpUrlWeb"));
    }

    static void onHoverEnter(ComponentHandler owner, MouseEvent evt) {
        // Hand cursor plus a darker shade of the link colour mark the label as clickable while the
        // pointer is over it.
        owner.helpLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        owner.helpLink.setForeground(LINK.darker());
    }

    static void onHoverExit(ComponentHandler owner, MouseEvent evt) {
        owner.helpLink.setCursor(Cursor.getDefaultCursor());
        // Restores the plain link colour set in initComponents.
        owner.helpLink.setForeground(LINK);
    }

    static void onTopicHoverEnter(ComponentHandler owner, MouseEvent evt) {
        owner.topicCombo.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    static void onTopicHoverExit(ComponentHandler owner, MouseEvent evt) {
        owner.topicCombo.setCursor(Cursor.getDefaultCursor());
    }

    static void onWebButtonHoverEnter(ComponentHandler owner, MouseEvent evt) {
        owner.webButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // On hover the button text takes the link colour, so it matches the help label.
        owner.webButton.setForeground(LINK);
    }

    static void onWebButtonHoverExit(ComponentHandler owner, MouseEvent evt) {
        owner.webButton.setCursor(Cursor.getDefaultCursor());
        // A null foreground makes the button inherit its colour from its parent again, which
        // undoes the hover colour.
        owner.webButton.setForeground(null);
    }
}
