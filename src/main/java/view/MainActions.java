/*
 * Searches a folder by file metadata. The user picks a folder, a filter text and whether to
 * descend into subfolders, and the search button starts a FileSearchThread with those three
 * values. No results are kept here: getResultList returns the main window's shared file list, and
 * both select-all and the thumbnail work on that list's selection. Most menu items press one of
 * the dialog's own buttons with doClick, so each action has a single path. Listener relay classes
 * reach the private components through the static on* methods and getters.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Searches the files of a folder by their metadata (FileSearchThread, ExifTool.search) and puts the
 * files found in the main window's list; shows a thumbnail of the list's selected file.
 */
public class MainActions extends javax.swing.JDialog {

    /**
     * This is the longest side, in pixels, of a scaled thumbnail. The label reserves 20 more
     * pixels in each direction, giving 180 by 180.
     */
    private static final int THUMBNAIL_SIZE = 160;

    /**
     * The modal flag goes straight to JDialog; the main window's menu opens the dialog non-modal.
     */
    public MainActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        // The texts come from MetaCleanMain's bundle, so the main window must have loaded it
        // before this dialog is built.
        java.util.ResourceBundle bundle = MetaCleanMain.bundle;
        setTitle(bundle.getString("ventanaBuscarMetadatos"));
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        fileMenu.setText(bundle.getString("findMenuArchivo"));
        addMenuItem(fileMenu, new javax.swing.JMenuItem(bundle.getString("seleccionaUnDirectorioMsg")), new MainFileActionRelay(this));
        addMenuItem(fileMenu, new javax.swing.JMenuItem(bundle.getString("findBuscar")), new MenuActionListenerA(this));
        addMenuItem(fileMenu, new javax.swing.JMenuItem(bundle.getString("findCerrar")), new MenuActionListenerB(this));
        editMenu.setText(bundle.getString("findMenuEditar"));
        addMenuItem(editMenu, new javax.swing.JMenuItem(bundle.getString("findFiltro")), new MenuActionListenerC(this));
        addMenuItem(editMenu, new javax.swing.JMenuItem(bundle.getString("findBorrarFiltro")), new MenuActionListener(this));
        viewMenu.setText(bundle.getString("findMenuVer"));
        thumbnailItem.setText(bundle.getString("findMiniatura"));
        // The menu item starts checked, matching the thumbnail label, which starts visible.
        thumbnailItem.setSelected(true);
        addMenuItem(viewMenu, thumbnailItem, new MainToggleListener(this));
        addMenuItem(viewMenu, new javax.swing.JMenuItem(bundle.getString("toolbarActualizar")), new MainRefreshListener(this));
        addMenuItem(viewMenu, new javax.swing.JMenuItem(bundle.getString("findVentanaPrincipal")), new MainViewActionRelay(this));
        MenuHoverAdapter menuHover = new MenuHoverAdapter(this);
        for (javax.swing.JMenu menu : new javax.swing.JMenu[]{fileMenu, editMenu, viewMenu}) {
            menu.addMouseListener(menuHover);
            menuBar.add(menu);
        }
        setJMenuBar(menuBar);

        folderField.setColumns(28);
        browseButton.setText("...");
        browseButton.setToolTipText(bundle.getString("seleccionaUnDirectorioMsg"));
        browseButton.addActionListener(new MainBrowseRelay(this));
        recursiveCheckBox.setText(bundle.getString("findRecursivo"));
        recursiveCheckBox.setSelected(true);
        filterField.setColumns(28);
        // The tooltip only shows the expected form of the filter. The field text goes to
        // FileSearchThread exactly as typed.
        filterField.setToolTipText("Author=...");
        editButton.setText("...");
        editButton.setToolTipText(bundle.getString("findFiltro"));
        editButton.addActionListener(new MainEditActionRelay(this));
        javax.swing.JPanel formPanel = new javax.swing.JPanel(new GridLayout(2, 1));
        javax.swing.JPanel folderPanel = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        folderPanel.add(new javax.swing.JLabel(bundle.getString("findCarpeta")));
        folderPanel.add(folderField);
        folderPanel.add(browseButton);
        folderPanel.add(recursiveCheckBox);
        javax.swing.JPanel filterPanel = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        filterPanel.add(new javax.swing.JLabel(bundle.getString("findFiltro")));
        filterPanel.add(filterField);
        filterPanel.add(editButton);
        formPanel.add(folderPanel);
        formPanel.add(filterPanel);

        thumbnailLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        thumbnailLabel.setPreferredSize(new java.awt.Dimension(THUMBNAIL_SIZE + 20, THUMBNAIL_SIZE + 20));
        thumbnailLabel.addMouseListener(new ThumbnailClickAdapter(this));
        thumbnailLabel.addMouseListener(new ThumbnailHoverAdapter(this));

        // getResource returns null when the icon is not on the classpath, and ImageIcon then
        // throws, so the dialog cannot be built without the icon.
        searchButton.setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/find.png")));
        searchButton.setText(bundle.getString("findBuscar"));
        searchButton.addActionListener(new MainSearchRelay(this));
        searchLabel.setText(bundle.getString("ventanaBuscarMetadatos"));
        selectAllButton.setText(bundle.getString("toolbarSeleccionarTodo"));
        selectAllButton.addActionListener(new MainActionsFirstListener(this));
        cancelButton.setText(bundle.getString("findCerrar"));
        cancelButton.addActionListener(new MainActionsSecondListener(this));
        // The progress bar stays hidden until code outside the dialog shows it through
        // getProgressBar.
        progressBar.setVisible(false);
        javax.swing.JPanel buttonPanel = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        buttonPanel.add(searchButton);
        buttonPanel.add(searchLabel);
        buttonPanel.add(progressBar);
        buttonPanel.add(selectAllButton);
        buttonPanel.add(cancelButton);
        // The licence is checked only once, while building. The notice is neither added nor
        // removed if the licence state changes while the dialog is open.
        if (MetaCleanMain.licenceLocked())
            buttonPanel.add(new javax.swing.JLabel(bundle.getString("findLicenciaOff")));

        getContentPane().add(formPanel, BorderLayout.NORTH);
        getContentPane().add(thumbnailLabel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // The first thumbnail is for whatever the main list has selected when the dialog is
        // constructed.
        showThumbnail();
        pack();
        setLocationRelativeTo(getParent());
    }

    private static void addMenuItem(javax.swing.JMenu menu, javax.swing.JMenuItem item, java.awt.event.ActionListener listener) {
        item.addActionListener(listener);
        menu.add(item);
    }


    /**
     * These components are created with the instance, so they already exist when initComponents
     * configures them. The static getters below hand some of them to code outside the class.
     */
    private final javax.swing.JButton browseButton = new javax.swing.JButton();
    private final javax.swing.JButton cancelButton = new javax.swing.JButton();
    private final javax.swing.JButton searchButton = new javax.swing.JButton();
    private final javax.swing.JButton selectAllButton = new javax.swing.JButton();
    private final javax.swing.JButton editButton = new javax.swing.JButton();
    private final javax.swing.JProgressBar progressBar = new javax.swing.JProgressBar();
    private final javax.swing.JLabel searchLabel = new javax.swing.JLabel();
    private final javax.swing.JTextField folderField = new javax.swing.JTextField();
    private final javax.swing.JTextField filterField = new javax.swing.JTextField();
    private final javax.swing.JCheckBox recursiveCheckBox = new javax.swing.JCheckBox();
    private final javax.swing.JLabel thumbnailLabel = new javax.swing.JLabel();
    private final javax.swing.JMenuBar menuBar = new javax.swing.JMenuBar();
    private final javax.swing.JMenu fileMenu = new javax.swing.JMenu();
    private final javax.swing.JMenu editMenu = new javax.swing.JMenu();
    private final javax.swing.JMenu viewMenu = new javax.swing.JMenu();
    private final javax.swing.JCheckBoxMenuItem thumbnailItem = new javax.swing.JCheckBoxMenuItem();

    /**
     * The owner parameters exist so relay classes can call with the dialog. getBundle ignores its
     * owner and returns the shared main-window bundle.
     */
    static java.util.ResourceBundle getBundle(MainActions owner) { return MetaCleanMain.bundle; }
    static javax.swing.JButton getBrowseButton(MainActions owner) { return owner.browseButton; }
    static javax.swing.JButton getCancelButton(MainActions owner) { return owner.cancelButton; }
    static javax.swing.JButton getSearchButton(MainActions owner) { return owner.searchButton; }
    static javax.swing.JButton getSelectAllButton(MainActions owner) { return owner.selectAllButton; }
    static javax.swing.JProgressBar getProgressBar(MainActions owner) { return owner.progressBar; }
    /** The results go to the main window's list. */
    static javax.swing.JList getResultList(MainActions owner) { return MetaCleanMain.fileList; }
    static javax.swing.JLabel getSearchLabel(MainActions owner) { return owner.searchLabel; }

    private void chooseFolder() {
        // The chooser starts at the path typed in the field. Cancelling leaves the field as it
        // was, which onSearch uses to decide whether to go on.
        JFileChooser chooser = new JFileChooser(folderField.getText());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
            folderField.setText(chooser.getSelectedFile().getAbsolutePath());
    }

    /** The selected file of the list, scaled into the thumbnail (its name when it is not an image). */
    private void showThumbnail() {
        // The icon is cleared first so a failed load never leaves the previous picture behind.
        // With no selection the label is blank. If ImageIcon cannot read the file, it reports
        // width -1, so only the file name is shown.
        Object selected = MetaCleanMain.fileList.getSelectedValue();
        thumbnailLabel.setIcon(null);
        thumbnailLabel.setText(selected == null ? "" : new java.io.File(selected.toString()).getName());
        if (selected == null)
            return;
        ImageIcon image = new ImageIcon(selected.toString());
        if (image.getIconWidth() <= 0)
            return;
        // The scale fits the longer side into THUMBNAIL_SIZE but never enlarges. A 640x480 image
        // gives min(1, 160/640) = 0.25, so 160x120. A 100x50 image gives min(1, 1.6) = 1 and stays
        // 100x50. Once an icon is set, the name text is removed.
        double scale = Math.min(1.0, (double) THUMBNAIL_SIZE / Math.max(image.getIconWidth(), image.getIconHeight()));
        thumbnailLabel.setIcon(new ImageIcon(image.getImage().getScaledInstance((int) (image.getIconWidth() * scale),
                (int) (image.getIconHeight() * scale), Image.SCALE_SMOOTH)));
        thumbnailLabel.setText(null);
    }

    /** The select all button: selects every file found (in the main window's list). */
    static void onSelectAll(MainActions owner, ActionEvent evt) {
        // An empty list is cleared rather than selected.
        MetaCleanMain.applyListSelection(getResultList(owner), true);
    }

    /** The close button. */
    static void onClose(MainActions owner, ActionEvent evt) {
        owner.dispose();
    }

    static void onBrowse(MainActions owner, ActionEvent evt) {
        owner.chooseFolder();
    }

    /** The filter's editor: a tag and its text. */
    static void onEditFilter(MainActions owner, ActionEvent evt) {
        // The editor is built modal and parented on the main window, so setVisible blocks until it
        // closes and getFilter is read afterwards. A null result keeps the current filter text.
        SearchFilterField editor = new SearchFilterField(MetaCleanMain.appInstance, true);
        editor.setVisible(true);
        if (editor.getFilter() != null)
            owner.filterField.setText(editor.getFilter());
    }

    /** File, choose folder. */
    static void onPressBrowse(MainActions owner, ActionEvent evt) {
        // The menu item goes through the button, so the button's own listener does the work. A
        // disabled button ignores doClick.
        owner.browseButton.doClick();
    }

    /** Edit, clear the filter. */
    static void onClearFilter(MainActions owner, ActionEvent evt) {
        owner.filterField.setText("");
    }

    /** File, search. */
    static void onPressSearch(MainActions owner, ActionEvent evt) {
        // onSearch disables the search button, so this menu item does nothing until something
        // enables the button again.
        owner.searchButton.doClick();
    }

    /** Edit, filter: the filter's editor. */
    static void onPressEdit(MainActions owner, ActionEvent evt) {
        owner.editButton.doClick();
    }

    static void onHoverEnter(MainActions owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    static void onHoverExit(MainActions owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getDefaultCursor());
    }

    /** View, refresh: the thumbnail of the list's selected file. */
    static void onRefresh(MainActions owner, ActionEvent evt) {
        owner.showThumbnail();
    }

    /** The search button: the files under the folder whose metadata match the filter. */
    static void onSearch(MainActions owner, ActionEvent evt) {
        // An empty folder field first opens the chooser. If the field is still empty because the
        // chooser was cancelled, no search starts. The folder, filter and recursive flag are read
        // once here, so later edits do not change a running search. The button is disabled before
        // the thread starts, which blocks a second click; nothing in this method turns it back on.
        if (owner.folderField.getText().isEmpty())
            owner.chooseFolder();
        if (owner.folderField.getText().isEmpty())
            return;
        owner.searchButton.setEnabled(false);
        new FileSearchThread(owner, owner.folderField.getText(), owner.filterField.getText(), owner.recursiveCheckBox.isSelected()).start();
    }

    /** A click on the thumbnail shows the picture at its size. */
    static void onThumbnailClick(MainActions owner, MouseEvent evt) {
        // The click uses the list's current selection, which can differ from the picture shown.
        // showThumbnail runs only at construction, on View refresh and on the thumbnail toggle. A
        // null icon means no picture is on show, so nothing opens for non-images or an empty
        // selection.
        Object selected = MetaCleanMain.fileList.getSelectedValue();
        if (owner.thumbnailLabel.getIcon() == null || selected == null)
            return;
        // The full-size image is not scaled. It sits in an 800x600 scroll pane inside a plain
        // message dialog titled with the file path.
        javax.swing.JScrollPane pane = new javax.swing.JScrollPane(new javax.swing.JLabel(new ImageIcon(selected.toString())));
        pane.setPreferredSize(new java.awt.Dimension(800, 600));
        JOptionPane.showMessageDialog(owner, pane, selected.toString(), JOptionPane.PLAIN_MESSAGE);
    }

    static void onThumbnailEnter(MainActions owner, MouseEvent evt) {
        owner.thumbnailLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    static void onThumbnailExit(MainActions owner, MouseEvent evt) {
        owner.thumbnailLabel.setCursor(Cursor.getDefaultCursor());
    }

    /** View, thumbnail: shows or hides it. */
    static void onToggleThumbnail(MainActions owner, ActionEvent evt) {
        // Hiding the label does not skip the reload. showThumbnail still runs, so the icon is
        // current when the label is shown again.
        owner.thumbnailLabel.setVisible(owner.thumbnailItem.isSelected());
        owner.showThumbnail();
    }

    /** View, main window: brings the list of the files found to the front. */
    static void onShowMainWindow(MainActions owner, ActionEvent evt) {
        // The main window is only raised; this dialog stays open.
        MetaCleanMain.appInstance.toFront();
    }
}
