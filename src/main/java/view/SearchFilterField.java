/*
 * Builds a "Tag=text" filter for the metadata search. The user picks or types a tag in an editable
 * combo and types its text, or clicks a row of a table that holds the tags ExifTool reports for
 * the main window's selected file. OK, or Enter in the text field, sets accepted and disposes the
 * dialog, and the caller then reads getFilter. The static lastTag carries the chosen tag from one
 * dialog to the next: onClosed saves it and initComponents restores it. The static on* methods
 * take the dialog as an argument so they can reach its private fields.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.table.DefaultTableModel;

/**
 * The editor of the metadata search's filter ("Tag=text"): a tag chosen in a combo, its text, and a table of
 * the tags of the loaded file (a click takes a row's tag and value).
 */
public class SearchFilterField extends javax.swing.JDialog {

    /**
     * The fixed list offered in the combo. The combo is editable, so any other tag can also be
     * typed.
     */
    static final String[] TAGS = {"Author", "Title", "Subject", "Keywords", "Creator", "Producer", "Artist",
        "Copyright", "Comment", "Make", "Model", "Software"};
    /** The tag chosen last, shown again when the editor opens. */
    static String lastTag = TAGS[0];

    public SearchFilterField(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        java.util.ResourceBundle bundle = MetaCleanMain.bundle;
        setTitle(bundle.getString("findFiltro"));
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowStateListener2(this));

        for (String tag : TAGS)
            tagCombo.addItem(tag);
        // Editable first, so that setSelectedItem shows lastTag even when it was a typed tag that
        // is not in TAGS.
        tagCombo.setEditable(true);
        tagCombo.setSelectedItem(lastTag);
        tagCombo.addItemListener(new SearchFilterItemListener(this));
        textComponent.setColumns(24);
        // Enter in the text field takes the same path as the OK button.
        textComponent.addActionListener(e -> okButton.doClick());
        javax.swing.JPanel filterPanel = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        filterPanel.add(tagCombo);
        filterPanel.add(new javax.swing.JLabel("="));
        filterPanel.add(textComponent);

        tagTable.setModel(tagModel);
        // Removing the Object editor leaves the cells with no editor, so a click only selects a
        // row and never starts an edit.
        tagTable.setDefaultEditor(Object.class, null);
        tagTable.setPreferredScrollableViewportSize(new java.awt.Dimension(420, 200));
        tagTable.addMouseListener(new TableMouseListener2(this));
        // The table is filled once, here, from the file selected when the dialog is built.
        readTags();

        okButton.setText(bundle.getString("findAceptar"));
        okButton.addActionListener(e -> {
            // Only OK sets accepted. Cancel and the window's close leave it false, so getFilter
            // returns null.
            accepted = true;
            dispose();
        });
        cancelButton.setText(bundle.getString("findCancelar"));
        cancelButton.addActionListener(e -> dispose());
        javax.swing.JPanel buttonPanel = new javax.swing.JPanel(new FlowLayout(FlowLayout.RIGHT));
        // A locked licence only adds a notice. OK and Cancel are added the same way in either
        // case.
        if (MetaCleanMain.licenceLocked())
            buttonPanel.add(new javax.swing.JLabel(bundle.getString("findLicenciaOff")));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        getContentPane().add(filterPanel, BorderLayout.NORTH);
        getContentPane().add(new javax.swing.JScrollPane(tagTable), BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(getParent());
    }


    private final javax.swing.JTextField textComponent = new javax.swing.JTextField();
    private final javax.swing.JComboBox<String> tagCombo = new javax.swing.JComboBox<>();
    private final DefaultTableModel tagModel = new DefaultTableModel(new Object[]{"Tag", "Value"}, 0);
    private final javax.swing.JTable tagTable = new javax.swing.JTable();
    private final javax.swing.JButton okButton = new javax.swing.JButton();
    private final javax.swing.JButton cancelButton = new javax.swing.JButton();
    /**
     * False until OK is pressed.
     */
    private boolean accepted;

    /**
     * Gives code outside the class the filter's text field.
     */
    static javax.swing.JTextField getTextComponent(SearchFilterField owner) { return owner.textComponent; }

    /** The filter chosen ("Author=text"), or null when cancelled or without text. */
    String getFilter() {
        // For example, accepted with tag "Author" and text "draft" gives "Author=draft". Accepted
        // with empty text still gives null.
        if (!accepted || textComponent.getText().isEmpty())
            return null;
        return tagCombo.getSelectedItem() + "=" + textComponent.getText();
    }

    /** The tags of the main window's loaded file, as ExifTool gives them ("Tag : value" lines). */
    private void readTags() {
        String path = MetaCleanMain.appInstance.selectedFilePath;
        // With no selected file the table stays empty.
        if (path.isEmpty())
            return;
        // The ExifTool process is created only once and kept on the main window, so later dialogs
        // reuse it.
        if (MetaCleanMain.appInstance.exifTool == null)
            MetaCleanMain.appInstance.exifTool = new exiftool.ExifTool(exiftool.Feature.STAY_OPEN);
        for (String line : MetaCleanMain.appInstance.exifTool.runExifTool(new java.io.File(path), "-s", false).split("\n")) {
            // The split is at the first colon, so values that contain colons stay whole: "Duration
            // : 0:01:30" gives tag "Duration" and value "0:01:30".
            int colon = line.indexOf(':');
            // Skips lines with no colon and lines that start with one.
            if (colon > 0)
                tagModel.addRow(new Object[]{line.substring(0, colon).trim(), line.substring(colon + 1).trim()});
        }
    }

    /**
     * Does nothing when the owner is not a Frame.
     */
    private static void setParentState(SearchFilterField owner, int state) {
        if (owner.getOwner() instanceof Frame)
            ((Frame) owner.getOwner()).setState(state);
    }

    /** A click on a row takes its tag and value. */
    static void onPickTag(SearchFilterField owner, MouseEvent evt) {
        int row = owner.tagTable.rowAtPoint(evt.getPoint());
        // rowAtPoint gives -1 for a click below the last row.
        if (row < 0)
            return;
        // The editable combo takes the tag even when it is not one of TAGS.
        owner.tagCombo.setSelectedItem(owner.tagModel.getValueAt(row, 0));
        owner.textComponent.setText(owner.tagModel.getValueAt(row, 1).toString());
    }

    /** Closed: keep the tag chosen for the next time. */
    static void onClosed(SearchFilterField owner, WindowEvent evt) {
        // Saves the combo's current item, typed or chosen.
        lastTag = owner.tagCombo.getSelectedItem().toString();
    }

    static void onDeiconified(SearchFilterField owner, WindowEvent evt) {
        // Mirrors the dialog's restore onto its owner frame.
        setParentState(owner, Frame.NORMAL);
    }

    static void onHoverEnter(SearchFilterField owner, MouseEvent evt) {
        owner.tagTable.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    static void onHoverExit(SearchFilterField owner, MouseEvent evt) {
        owner.tagTable.setCursor(Cursor.getDefaultCursor());
    }

    static void onIconified(SearchFilterField owner, WindowEvent evt) {
        // Mirrors the dialog's minimise onto its owner frame.
        setParentState(owner, Frame.ICONIFIED);
    }
}
