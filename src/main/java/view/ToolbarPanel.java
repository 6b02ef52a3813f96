package view;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.KeyStroke;

import util.ListRefresher;

/**
 * The toolbar of the main window: open, save, clean, find, search by metadata, move, close; the type filter of
 * the file list and a report of the list (its files and their types).
 */
public class ToolbarPanel extends javax.swing.JPanel {

    /** The types of the list filter (the combo shows them as "toolbarTipos" names them); "todos" shows all files. */
    static final String[] FILTER_TYPES = {"todos", "pdf", "office", "odf", "rtf", "multimedia"};

    public ToolbarPanel() {
        initComponents();
    }

    private void initComponents() {
        java.util.ResourceBundle bundle = MetaCleanMain.bundle;
        setLayout(new BorderLayout());
        toolBar.setFloatable(false);
        ToolbarHoverAdapter hoverAdapter = new ToolbarHoverAdapter(this);
        addButton(openButton, "toolbarAbrir", "/img/iconos/24x24/open.png", new ToolbarOpenRelay(this), hoverAdapter);
        addButton(saveButton, "toolbarGuardar", "/img/iconos/24x24/saved.png", new ToolbarSaveRelay(this), hoverAdapter);
        addButton(cleanButton, "toolbarLimpiar", "/img/iconos/24x24/DelMetas.png", new ToolbarCleanRelay(this), hoverAdapter);
        addButton(findButton, "toolbarBuscar", "/img/iconos/24x24/find.png", new ToolbarActionListener(this), hoverAdapter);
        addButton(queryButton, "toolbarBuscarMetadatos", "/img/iconos/24x24/find.png", new ToolbarQueryListener(this), hoverAdapter);
        addButton(moveButton, "toolbarMover", "/img/iconos/24x24/move.png", new ToolbarMoveActionRelay(this), hoverAdapter);
        addButton(closeButton, "toolbarSalir", "/img/iconos/24x24/exit.png", new ToolbarCloseListener(this), hoverAdapter);
        toolBar.addSeparator();
        toolBar.add(new javax.swing.JLabel(bundle.getString("toolbarFiltro") + " "));
        // "|" is escaped because split takes a regular expression.
        for (String type : bundle.getString("toolbarTipos").split("\\|"))
            filterCombo.addItem(type);
        // Held to its preferred size so the toolbar does not stretch the combo over the free
        // width.
        filterCombo.setMaximumSize(filterCombo.getPreferredSize());
        // The listener is added after the items. Adding the first item selects it and fires an
        // action, which would otherwise refresh the list while the panel is still being built.
        filterCombo.addActionListener(new ToolbarListActionRelay(this));
        filterCombo.addMouseListener(new ToolbarHoverRelay(this));
        toolBar.add(filterCombo);
        addButton(refreshButton, "toolbarActualizar", "/img/iconos/24x24/refresh.png", new ListActionListener(this), hoverAdapter);
        toolBar.addSeparator();
        addButton(selectAllButton, "toolbarSeleccionarTodo", "/img/iconos/24x24/selectAll.png", new ToolbarActionListenerA(this), hoverAdapter);
        addButton(selectNoneButton, "toolbarSeleccionarNada", "/img/iconos/24x24/selectNone.png", new ToolbarActionListenerB(this), hoverAdapter);
        addButton(removeButton, "toolbarQuitar", "/img/iconos/24x24/remove.png", new ToolbarActionListenerC(this), hoverAdapter);
        addButton(clearButton, "toolbarVaciar", "/img/iconos/24x24/clear.png", new ToolbarActionListenerD(this), hoverAdapter);
        toolBar.addSeparator();
        labelsCheckBox.setText(bundle.getString("toolbarEtiquetas"));
        // Checked to match addButton, which gives every button its text.
        labelsCheckBox.setSelected(true);
        labelsCheckBox.addActionListener(new ToolbarLabelListener(this));
        toolBar.add(labelsCheckBox);

        reportModel = new NonEditableTableModel(this, new Object[0][0],
                new Object[]{bundle.getString("toolbarInformeFichero"), bundle.getString("toolbarInformeTipo")});
        reportTable.setModel(reportModel);
        reportTable.setPreferredScrollableViewportSize(new java.awt.Dimension(600, 64));
        // WHEN_FOCUSED: Delete acts only while the report table has the focus.
        reportTable.registerKeyboardAction(new ToolbarKeyActionListener(this), KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
                javax.swing.JComponent.WHEN_FOCUSED);
        selectItem.setText(bundle.getString("toolbarSeleccionarEnLista"));
        selectItem.addActionListener(new ReportActionRelayG(this));
        copyItem.setText(bundle.getString("toolbarCopiarInforme"));
        copyItem.addActionListener(new ReportActionRelayJ(this));
        reportMenu.add(selectItem);
        reportMenu.add(copyItem);
        reportTable.setComponentPopupMenu(reportMenu);

        add(toolBar, BorderLayout.NORTH);
        add(new javax.swing.JScrollPane(reportTable), BorderLayout.CENTER);
        add(licenseLabel, BorderLayout.SOUTH);
    }

    /** Con la prueba agotada o un error de licencia no se guarda ni se limpia (la licencia se lee despues de crear el panel). */
    void applyLicence() {
        if (MetaCleanMain.licenceLocked()) {
            saveButton.setEnabled(false);
            cleanButton.setEnabled(false);
            licenseLabel.setText(MetaCleanMain.bundle.getString("findLicenciaOff"));
        }
    }

    private void addButton(JButton button, String key, String icon, java.awt.event.ActionListener listener, ToolbarHoverAdapter hover) {
        button.setText(MetaCleanMain.bundle.getString(key));
        // The tooltip keeps the text so onToggleLabels can put it back after clearing it.
        button.setToolTipText(button.getText());
        button.setIcon(new javax.swing.ImageIcon(getClass().getResource(icon)));
        // The border is painted only while the mouse is over the button, as set by the hover
        // handlers.
        button.setBorderPainted(false);
        button.addActionListener(listener);
        button.addMouseListener(hover);
        toolBar.add(button);
    }


    public String filterType = "todos";
    private final javax.swing.JToolBar toolBar = new javax.swing.JToolBar();
    private final JButton openButton = new JButton();
    final JButton saveButton = new JButton();
    final JButton cleanButton = new JButton();
    private final JButton findButton = new JButton();
    private final JButton queryButton = new JButton();
    private final JButton moveButton = new JButton();
    private final JButton closeButton = new JButton();
    private final JButton refreshButton = new JButton();
    private final JButton selectAllButton = new JButton();
    private final JButton selectNoneButton = new JButton();
    private final JButton removeButton = new JButton();
    private final JButton clearButton = new JButton();
    final javax.swing.JComboBox<String> filterCombo = new javax.swing.JComboBox<>();
    private final javax.swing.JCheckBox labelsCheckBox = new javax.swing.JCheckBox();
    private final javax.swing.JTable reportTable = new javax.swing.JTable();
    private NonEditableTableModel reportModel;
    private final javax.swing.JPopupMenu reportMenu = new javax.swing.JPopupMenu();
    private final javax.swing.JMenuItem selectItem = new javax.swing.JMenuItem();
    private final javax.swing.JMenuItem copyItem = new javax.swing.JMenuItem();
    private final javax.swing.JLabel licenseLabel = new javax.swing.JLabel();

    /** Applies the type filter to the list and shows the list in the report. */
    void refreshList() {
        ListRefresher.refresh();
        reportModel.setRowCount(0);
        for (int i = 0; i < MetaCleanMain.fileList.getModel().getSize(); i++) {
            String path = MetaCleanMain.fileList.getModel().getElementAt(i).toString();
            // The type is the text after the last dot, lower-cased, e.g. "a.PDF" gives "pdf". With
            // no dot, lastIndexOf is -1 and the whole path comes back lower-cased. A dot only in a
            // folder name gives the rest of the path, e.g. "/x.y/file" gives "y/file".
            reportModel.addRow(new Object[]{path, path.substring(path.lastIndexOf('.') + 1).toLowerCase()});
        }
    }

    /** Takes the paths out of the list (and out of the full list the filter keeps). */
    private void removeFromList(List<?> paths) {
        // The list is rebuilt in its order, and matching uses equals. Every copy of a removed path
        // goes.
        DefaultListModel<Object> model = new DefaultListModel<>();
        for (int i = 0; i < MetaCleanMain.fileList.getModel().getSize(); i++)
            if (!paths.contains(MetaCleanMain.fileList.getModel().getElementAt(i)))
                model.addElement(MetaCleanMain.fileList.getModel().getElementAt(i));
        // A new model also drops the list's selection.
        MetaCleanMain.fileList.setModel(model);
        refreshList();
    }

    private List<Object> selectedReportPaths() {
        List<Object> paths = new ArrayList<>();
        // The table has no row sorter here, so view rows are model rows.
        for (int row : reportTable.getSelectedRows())
            paths.add(reportModel.getValueAt(row, 0));
        return paths;
    }

    /** The find button: finds files by extension. */
    static void onFind(ToolbarPanel owner, ActionEvent evt) {
        new FindFilesDialog(MetaCleanMain.appInstance, false).setVisible(true);
    }

    /** The refresh button: applies the filter again (to files added since) and rebuilds the report. */
    static void onRefresh(ToolbarPanel owner, ActionEvent evt) {
        owner.refreshList();
    }

    /** The clean button: the batch window. */
    static void onClean(ToolbarPanel owner, ActionEvent evt) {
        MetaCleanMain.batchWindow = new AboutBoxActions();
        MetaCleanMain.batchWindow.setVisible(true);
    }

    /** The close button: closes the main window (its closing ends the program). */
    static void onClose(ToolbarPanel owner, ActionEvent evt) {
        // Sending WINDOW_CLOSING runs the main window's own closing handling, as the close box
        // does.
        MetaCleanMain.appInstance.dispatchEvent(new WindowEvent(MetaCleanMain.appInstance, WindowEvent.WINDOW_CLOSING));
    }

    static void onHoverEnter(ToolbarPanel owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // Only buttons get a border; the filter combo only changes the cursor.
        if (evt.getComponent() instanceof AbstractButton)
            ((AbstractButton) evt.getComponent()).setBorderPainted(true);
    }

    static void onHoverExit(ToolbarPanel owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getDefaultCursor());
        if (evt.getComponent() instanceof AbstractButton)
            ((AbstractButton) evt.getComponent()).setBorderPainted(false);
    }

    /** The Delete key in the report: takes the selected files out of the list. */
    static void onRemoveReportSelection(ToolbarPanel owner, ActionEvent evt) {
        owner.removeFromList(owner.selectedReportPaths());
    }

    /** The labels check box: shows or hides the texts of the toolbar buttons. */
    static void onToggleLabels(ToolbarPanel owner, ActionEvent evt) {
        for (java.awt.Component c : owner.toolBar.getComponents())
            if (c instanceof JButton)
                ((JButton) c).setText(owner.labelsCheckBox.isSelected() ? ((JButton) c).getToolTipText() : null);
    }

    /** The type filter: shows only the files of the type chosen ("todos": all). */
    static void onFilterType(ToolbarPanel owner, ActionEvent evt) {
        // The combo index selects from FILTER_TYPES, so "toolbarTipos" must list the types in this
        // order. An entry past the last one throws ArrayIndexOutOfBoundsException.
        owner.filterType = FILTER_TYPES[owner.filterCombo.getSelectedIndex()];
        owner.refreshList();
    }

    /** The move button: copy or move the cleaned files. */
    static void onMoveAction(ToolbarPanel owner, ActionEvent evt) {
        new WelcomeActions(MetaCleanMain.appInstance, true).setVisible(true);
    }

    /** The open button: the main window's browse. */
    static void onOpen(ToolbarPanel owner, ActionEvent evt) {
        MetaCleanMain.appInstance.browseButton.doClick();
    }

    /** The metadata search button. */
    static void onSearchMetadata(ToolbarPanel owner, ActionEvent evt) {
        new MainActions(MetaCleanMain.appInstance, false).setVisible(true);
    }

    /** The save button: the save button of the loaded file's tab. */
    static void onSave(ToolbarPanel owner, ActionEvent evt) {
        // The check ignores case, and every path that does not end in ".pdf" goes to the office
        // save button.
        if (MetaCleanMain.appInstance.selectedFilePath.toLowerCase().endsWith(".pdf"))
            MetaCleanMain.appInstance.pdfSaveButton.doClick();
        else
            MetaCleanMain.appInstance.officeSaveButton.doClick();
    }

    /** The report's "select in list": selects the report's selected files in the list. */
    static void onSelectInList(ToolbarPanel owner, ActionEvent evt) {
        List<Object> paths = owner.selectedReportPaths();
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < MetaCleanMain.fileList.getModel().getSize(); i++)
            if (paths.contains(MetaCleanMain.fileList.getModel().getElementAt(i)))
                indices.add(i);
        // Report paths no longer in the list are skipped, and an empty report selection clears the
        // list's selection.
        MetaCleanMain.fileList.setSelectedIndices(indices.stream().mapToInt(Integer::intValue).toArray());
    }

    /** Select all files of the list. */
    static void onSelectAll(ToolbarPanel owner, ActionEvent evt) {
        MetaCleanMain.applyListSelection(MetaCleanMain.fileList, true);
    }

    /** Select no file of the list. */
    static void onSelectNone(ToolbarPanel owner, ActionEvent evt) {
        MetaCleanMain.applyListSelection(MetaCleanMain.fileList, false);
    }

    /** Take the selected files out of the list. */
    static void onRemoveSelected(ToolbarPanel owner, ActionEvent evt) {
        owner.removeFromList(MetaCleanMain.fileList.getSelectedValuesList());
    }

    /** Empty the list. */
    static void onClearList(ToolbarPanel owner, ActionEvent evt) {
        // A new empty model, so the selection goes too.
        MetaCleanMain.fileList.setModel(new DefaultListModel<>());
        owner.refreshList();
    }

    /** The report's "copy": the report, one "path<TAB>type" line a file, to the clipboard. */
    static void onCopyReport(ToolbarPanel owner, ActionEvent evt) {
        StringBuilder text = new StringBuilder();
        for (int row = 0; row < owner.reportModel.getRowCount(); row++)
            text.append(owner.reportModel.getValueAt(row, 0)).append('\t').append(owner.reportModel.getValueAt(row, 1)).append('\n');
        // Every line ends with '\n', the last one too. With a null owner nothing is told when the
        // clipboard changes hands.
        java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection(text.toString()), null);
    }
}
