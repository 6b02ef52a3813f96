/*
 * Searches a folder for files with chosen extensions and feeds them to a file list. Picking a
 * folder and pressing find start a FileSearchThread2 with the folder text and the static
 * chosenExtensions string, which is kept across dialog instances. A 200 ms timer then copies the
 * visitor's label into the dialog while that thread is alive. The listener objects built in
 * initComponents get the dialog, and the static on/handle methods take it as owner. Closing stops
 * the timer, interrupts the thread and refreshes the main list when that list was fed.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Finds the files of a folder (and its subfolders) by their extension and adds them to the list
 * (FileSearchThread2).
 */
public class FindFilesDialog extends javax.swing.JDialog {

    /** The extensions offered by the settings part. */
    static final String[] EXTENSIONS = {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "odt", "ods", "odp",
        "rtf", "jpg", "png", "tif", "mp3", "mp4", "avi", "mov"};
    /** The extensions chosen in the settings part, kept between searches ("pdf|docx"). */
    static String chosenExtensions = String.join("|", EXTENSIONS);

    /**
     * Field initializers run after super() returns and before initComponents, so every component
     * and the timer already exist when initComponents wires them.
     */
    public FindFilesDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        java.util.ResourceBundle bundle = MetaCleanMain.bundle;
        setTitle(bundle.getString("jButtonBuscaFicherosExt"));
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new FindFilesWindowListener(this));
        addComponentListener(new FindFilesShownListener(this));

        folderField.setColumns(30);
        folderField.addActionListener(new FindFilesActionRelay(this));
        searchButton.setText("...");
        searchButton.setToolTipText(bundle.getString("seleccionaUnDirectorioMsg"));
        searchButton.addActionListener(new FindFilesFindRelay(this));
        searchButton.addMouseListener(new FindFilesHoverRelay(this));
        recursiveCheckBox.setText(bundle.getString("findRecursivo"));
        recursiveCheckBox.setSelected(true);
        javax.swing.JPanel folderPanel = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        folderPanel.add(new javax.swing.JLabel(bundle.getString("findCarpeta")));
        folderPanel.add(folderField);
        folderPanel.add(searchButton);
        folderPanel.add(recursiveCheckBox);

        settingsButton.setText(bundle.getString("findExtensiones"));
        settingsButton.addActionListener(new FindActionListener(this));
        allCheckBox.setText(bundle.getString("findTodas"));
        allCheckBox.addActionListener(new FindActionListenerB(this));
        SettingsActionRelay settingsRelay = new SettingsActionRelay(this);
        // All the extension boxes share one relay, so checking or unchecking any of them rebuilds
        // chosenExtensions from scratch.
        for (String extension : EXTENSIONS) {
            javax.swing.JCheckBox box = new javax.swing.JCheckBox(extension);
            box.addActionListener(settingsRelay);
            extensionBoxes.add(box);
            settingsPanel.add(box);
        }
        // GridLayout with zero rows and six columns adds rows as needed: the 18 extension boxes
        // plus "All" fill four rows, the last holding one box.
        settingsPanel.setLayout(new GridLayout(0, 6));
        settingsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("findExtensiones")));
        // "All" is added after the loop so it comes after every extension box in the grid.
        settingsPanel.add(allCheckBox);
        // The panel stays hidden until the settings toggle is selected; becoming visible fires the
        // component listener that re-checks the kept extensions.
        settingsPanel.setVisible(false);
        settingsPanel.addComponentListener(new SettingsShownAdapter(this));
        javax.swing.JPanel centerPanel = new javax.swing.JPanel(new BorderLayout());
        javax.swing.JPanel settingsButtonPanel = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        settingsButtonPanel.add(settingsButton);
        centerPanel.add(settingsButtonPanel, BorderLayout.NORTH);
        centerPanel.add(settingsPanel, BorderLayout.CENTER);

        findExtButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/32x32/findMetadata2.png")));
        findExtButton.setText(bundle.getString("findBuscar"));
        findExtButton.setToolTipText(bundle.getString("jButtonBuscaFicherosExt"));
        findExtButton.addActionListener(new ToolbarActionListener(this));
        findExtButton.addMouseListener(new FindFilesHoverAdapter(this));
        searchLabel.setText(bundle.getString("jButtonBuscaFicherosExt"));
        cancelButton.setText(bundle.getString("findCerrar"));
        cancelButton.addActionListener(new FindFilesCloseRelay(this));
        progressBar.setVisible(false);
        label.setVisible(false);
        javax.swing.JPanel buttonPanel = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        buttonPanel.add(findExtButton);
        buttonPanel.add(searchLabel);
        buttonPanel.add(progressBar);
        buttonPanel.add(label);
        buttonPanel.add(cancelButton);
        // The licence check runs only while the dialog is built, so the notice reflects the state
        // at construction time.
        if (MetaCleanMain.licenceLocked())
            buttonPanel.add(new javax.swing.JLabel(bundle.getString("findLicenciaOff")));

        getContentPane().add(folderPanel, BorderLayout.NORTH);
        getContentPane().add(centerPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // pack sizes the dialog with the settings panel hidden; onToggleSettings packs again when
        // it is shown or hidden.
        pack();
        setLocationRelativeTo(getParent());
    }


    javax.swing.JLabel label = new javax.swing.JLabel();
    /**
     * Read by showScanned, which skips the update while it is still null.
     */
    util.FileSearchVisitor visitor;
    private final javax.swing.JButton cancelButton = new javax.swing.JButton();
    private final javax.swing.JButton searchButton = new javax.swing.JButton();
    private final javax.swing.JButton findExtButton = new javax.swing.JButton();
    private final javax.swing.JProgressBar progressBar = new javax.swing.JProgressBar();
    private final javax.swing.JCheckBox recursiveCheckBox = new javax.swing.JCheckBox();
    private final javax.swing.JLabel searchLabel = new javax.swing.JLabel();
    private final javax.swing.JTextField folderField = new javax.swing.JTextField();
    private final javax.swing.JToggleButton settingsButton = new javax.swing.JToggleButton();
    private final javax.swing.JPanel settingsPanel = new javax.swing.JPanel();
    private final javax.swing.JCheckBox allCheckBox = new javax.swing.JCheckBox();
    private final List<javax.swing.JCheckBox> extensionBoxes = new ArrayList<>();
    /**
     * Swing timers fire on the event thread, so showScanned can set the label directly. It is
     * started in search and stopped in markNoFilesFound and handleClosed.
     */
    private final javax.swing.Timer labelTimer = new javax.swing.Timer(200, e -> showScanned());
    /**
     * Stays null until the first search; showScanned runs only from the timer, which search starts
     * after assigning this.
     */
    private FileSearchThread2 searchThread;

    /**
     * The owner is ignored; every dialog shares the application bundle.
     */
    static java.util.ResourceBundle getBundle(FindFilesDialog owner) { return MetaCleanMain.bundle; }
    static javax.swing.JButton getCancelButton(FindFilesDialog owner) { return owner.cancelButton; }
    static javax.swing.JButton getSearchButton(FindFilesDialog owner) { return owner.searchButton; }
    static javax.swing.JButton getFindExtButton(FindFilesDialog owner) { return owner.findExtButton; }
    static javax.swing.JProgressBar getProgressBar(FindFilesDialog owner) { return owner.progressBar; }
    static javax.swing.JCheckBox getRecursiveCheckBox(FindFilesDialog owner) { return owner.recursiveCheckBox; }
    static javax.swing.JLabel getSearchLabel(FindFilesDialog owner) { return owner.searchLabel; }

    /** The list the search feeds: the batch window's while it is showing, else the main window's. */
    static javax.swing.JList getFileList(FindFilesDialog owner) {
        if (MetaCleanMain.batchWindow != null && MetaCleanMain.batchWindow.isShowing())
            return AboutBoxActions.fileList;
        return MetaCleanMain.fileList;
    }

    static void markNoFilesFound(FindFilesDialog owner) {
        // The timer is stopped before the modal message blocks, so the scanned count no longer
        // changes behind it.
        owner.labelTimer.stop();
        JOptionPane.showMessageDialog(owner, getBundle(owner).getString("jLabelFicherosNoEncontrados"),
                getBundle(owner).getString("jButtonBuscaFicherosExt"), JOptionPane.INFORMATION_MESSAGE);
    }

    /** Shows the count of the files scanned while the search runs. */
    private void showScanned() {
        // Once the thread has ended, the label keeps its last text even though the timer may still
        // fire.
        if (searchThread.isAlive() && visitor != null)
            label.setText(visitor.getLabel());
    }

    private void chooseFolder() {
        // The chooser starts from whatever folder is typed in the field.
        JFileChooser chooser = new JFileChooser(folderField.getText());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
            folderField.setText(chooser.getSelectedFile().getAbsolutePath());
    }

    /**
     * If the field is empty, the chooser is offered. If it is still empty after that, as when the
     * chooser is cancelled, no thread starts.
     */
    private void search() {
        if (folderField.getText().isEmpty())
            chooseFolder();
        if (folderField.getText().isEmpty())
            return;
        // Disabled before the thread starts so a second click, or Enter in the field, cannot start
        // another search on top of this one.
        findExtButton.setEnabled(false);
        // The extension string is passed as it stands now. Later checkbox changes replace the
        // static field with a new string but do not reach this thread.
        searchThread = new FileSearchThread2(this, folderField.getText(), chosenExtensions);
        searchThread.start();
        labelTimer.start();
    }

    private static void setParentState(FindFilesDialog owner, int state) {
        // The iconify state is copied only when the owner is a Frame. With any other owner,
        // nothing happens.
        if (owner.getOwner() instanceof Frame)
            ((Frame) owner.getOwner()).setState(state);
    }

    /** Closed (also when the search has fed the list): stop the search, apply the type filter to the list and report it. */
    static void handleClosed(FindFilesDialog owner, WindowEvent evt) {
        // interrupt only asks the search thread to stop. The main list is refreshed only when it,
        // not the batch window's list, was the one being fed.
        owner.labelTimer.stop();
        if (owner.searchThread != null)
            owner.searchThread.interrupt();
        if (getFileList(owner) == MetaCleanMain.fileList)
            MetaCleanMain.toolbar.refreshList();
    }

    static void handleDeiconified(FindFilesDialog owner, WindowEvent evt) {
        setParentState(owner, Frame.NORMAL);
    }

    static void handleIconified(FindFilesDialog owner, WindowEvent evt) {
        setParentState(owner, Frame.ICONIFIED);
    }

    static void onClose(FindFilesDialog owner, ActionEvent evt) {
        owner.dispose();
    }

    /** The folder button: choose the folder to search. */
    static void onChooseFolder(FindFilesDialog owner, ActionEvent evt) {
        owner.chooseFolder();
    }

    /** The settings button: shows or hides the extensions. */
    static void onToggleSettings(FindFilesDialog owner, ActionEvent evt) {
        // pack resizes the dialog so the extension grid fits when shown and the space shrinks back
        // when hidden.
        owner.settingsPanel.setVisible(owner.settingsButton.isSelected());
        owner.pack();
    }

    /** "All": checks or unchecks every extension and keeps the choice. */
    static void onCheckAllExtensions(FindFilesDialog owner, ActionEvent evt) {
        // Sets every box to the state of "All", then rebuilds the kept string. Unchecking "All"
        // therefore leaves an empty string and disables find.
        for (javax.swing.JCheckBox box : owner.extensionBoxes)
            box.setSelected(owner.allCheckBox.isSelected());
        onKeepChosenExtensions(owner, evt);
    }

    static void onHoverEnter(FindFilesDialog owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    static void onHoverExit(FindFilesDialog owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getDefaultCursor());
    }

    /** The find button: searches the folder for the chosen extensions. */
    static void onSearch(FindFilesDialog owner, ActionEvent evt) {
        owner.search();
    }

    /** Enter in the folder field: the find button. */
    static void onPressFind(FindFilesDialog owner, ActionEvent evt) {
        // doClick has no effect while the find button is disabled, so Enter cannot start a search
        // when no extension is chosen or one is already starting.
        owner.findExtButton.doClick();
    }

    /** An extension checked or unchecked: keeps the extensions chosen. */
    static void onKeepChosenExtensions(FindFilesDialog owner, ActionEvent evt) {
        // The string follows EXTENSIONS order, not click order: checking docx and then pdf gives
        // "pdf|docx".
        List<String> chosen = new ArrayList<>();
        for (javax.swing.JCheckBox box : owner.extensionBoxes)
            if (box.isSelected())
                chosen.add(box.getText());
        chosenExtensions = String.join("|", chosen);
        owner.findExtButton.setEnabled(!chosen.isEmpty());
    }

    /** The extensions shown: check the ones kept. */
    static void onSettingsShown(FindFilesDialog owner, ComponentEvent evt) {
        // Splitting an empty string gives one empty element, so kept has size 1 and matches no
        // box; every box ends unchecked and "All" stays off. With the full default string the size
        // is 18, equal to EXTENSIONS.length, so "All" is checked.
        List<String> kept = List.of(chosenExtensions.split("\\|"));
        for (javax.swing.JCheckBox box : owner.extensionBoxes)
            box.setSelected(kept.contains(box.getText()));
        owner.allCheckBox.setSelected(kept.size() == EXTENSIONS.length);
        // This tests the string, not kept.size(), because an empty choice still splits into one
        // element.
        owner.findExtButton.setEnabled(!chosenExtensions.isEmpty());
    }

    /**
     * The boxes are synced even while the settings panel is hidden, so the find button's enabled
     * state matches a choice kept from an earlier dialog.
     */
    static void onShown(FindFilesDialog owner, ComponentEvent evt) {
        onSettingsShown(owner, evt);
        owner.folderField.requestFocusInWindow();
    }
}
