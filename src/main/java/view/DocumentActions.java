/*
 * Manages a window whose table lists documents to be cleaned in one run. Each row holds a
 * checkbox, a path, a lower-cased extension and a display size; the table sits on six tabs
 * together with write options, work-folder and free-space information, progress, a log of
 * processed files and results. Adding files records the last added file or folder in checkPath and
 * starts a FreeSpaceCheckThread. updateCount, which nearly every table change calls, forgets
 * checkPath once none of its documents remain. A run starts a DocumentFileWorker on the checked
 * paths with the shared options; setProcessing locks the document controls while it runs. While
 * the licence is locked, the cleaning controls stay disabled.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;

/**
 * Lista de documentos: una tabla de documentos (marca, ruta, tipo, tamano) que se limpian juntos en la carpeta de
 * trabajo, con la comprobacion de espacio libre (FreeSpaceCheckThread) y su propio proceso (DocumentFileWorker).
 */
public class DocumentActions extends javax.swing.JFrame {

    public DocumentActions() {
        initComponents();
    }

    /**
     * Builds the menus, popups and six tabs. Their order gives the indices used elsewhere: 0
     * documents, 1 options, 2 work folder, 3 progress, 4 log, 5 results.
     */
    private void initComponents() {
        setTitle(windowBundle.getString("documentListTitle"));
        addComponentListener(new ControlShownAdapter(this));

        // Menus
        javax.swing.JMenuBar menuBar = new javax.swing.JMenuBar();
        javax.swing.JMenu fileMenu = menu(menuBar, "documentListMenuFile");
        item(fileMenu, "documentListAddTree", new DocumentBrowseRelay(this));
        item(fileMenu, "documentListOpen", new ControlActionRelay(this));
        item(fileMenu, "documentListOpenAndHide", new DocumentOpenListener(this));
        item(fileMenu, "documentListExport", new ControlSecondaryRelay(this));
        item(fileMenu, "documentListSaveResults", new ControlCommandRelay(this));
        item(fileMenu, "documentListClose", new ControlActionRelayM(this));
        javax.swing.JMenu editMenu = menu(menuBar, "documentListMenuEdit");
        item(editMenu, "documentListInvert", new DocumentSelectionListener(this));
        item(editMenu, "documentListRemoveChecked", new DocumentIteratorListener(this));
        item(editMenu, "documentListClear", new DAListenerFour(this));
        javax.swing.JMenu viewMenu = menu(menuBar, "documentListMenuView");
        item(viewMenu, "documentListTabDocuments", new BatchActionListener(this));
        item(viewMenu, "documentListTabOptions", new DocumentActionListenerA(this));
        item(viewMenu, "documentListTabWorkFolder", new DocumentActionListenerB(this));
        item(viewMenu, "documentListTabProgress", new DocumentActionListenerC(this));
        item(viewMenu, "documentListRefresh", new DAListenerFive(this));
        javax.swing.JMenu toolsMenu = menu(menuBar, "documentListMenuTools");
        item(toolsMenu, "documentListClean", new DocumentCleanRelay(this));
        item(toolsMenu, "documentListCheckSpace", new DocumentUpdateListener(this));
        item(menu(menuBar, "documentListMenuHelp"), "documentListLicence", new DocumentBundleListener(this));
        setJMenuBar(menuBar);

        // Menu contextual de la tabla de documentos
        item(documentPopup, "documentListOpen", new DAListenerOne(this));
        item(documentPopup, "documentListCheck", new DAListenerSix(this));
        item(documentPopup, "documentListUncheck", new TableActionListener(this));
        item(documentPopup, "documentListCheckType", new DocumentEqualsListener(this));
        item(documentPopup, "documentListRemove", new DAListenerThree(this));
        item(resultPopup, "documentListSaveResults", new DAListenerTwo(this));

        // Pestana 0: documentos
        documentTable.setModel(documentModel);
        // Forces Boolean renderer and editor on column 0, so the Boolean values there draw and
        // edit as check boxes whatever column class the model reports.
        documentTable.getColumnModel().getColumn(0).setCellRenderer(documentTable.getDefaultRenderer(Boolean.class));
        documentTable.getColumnModel().getColumn(0).setCellEditor(documentTable.getDefaultEditor(Boolean.class));
        documentTable.getColumnModel().getColumn(0).setMaxWidth(60);
        documentTable.getColumnModel().getColumn(1).setPreferredWidth(520);
        documentTable.addMouseListener(new TableMouseClickListener(this));
        documentTable.addMouseListener(new TableMouseEnterListener(this));
        documentTable.addMouseListener(new DocumentMouseClickListener(this));
        documentTable.addKeyListener(new DocumentKeyRelay(this));
        documentTable.addPropertyChangeListener("tableCellEditor", new DocumentPropertyChangeRelay(this));
        documentTable.getTableHeader().addMouseListener(new DocumentClickAdapter(this));
        javax.swing.JScrollPane documentScroll = new javax.swing.JScrollPane(documentTable);
        documentScroll.getViewport().addMouseListener(new DocumentMouseClickRelay(this));

        documentButtons.setLayout(new FlowLayout(FlowLayout.LEFT));
        button(documentButtons, new javax.swing.JButton(), "documentListAddFiles", new ControlAddRelay(this));
        button(documentButtons, new javax.swing.JButton(), "documentListAddFolder", new DocumentBrowseListener(this));
        button(documentButtons, new javax.swing.JButton(), "documentListRemove", new DocumentRemoveRelay(this));
        button(documentButtons, new javax.swing.JButton(), "documentListSelectAll", new DocumentSelectAllRelay(this));
        button(documentButtons, new javax.swing.JButton(), "documentListSelectNone", new DocumentDeselectAllRelay(this));
        button(documentButtons, new javax.swing.JButton(), "documentListReload", new DocumentReloadRelay(this));
        button(documentButtons, new javax.swing.JButton(), "documentListExport", new DocumentExportRelay(this));
        button(documentButtons, new javax.swing.JButton(), "documentListOpenButton", new DocumentOpenRelay(this));

        javax.swing.JPanel documentSouth = new javax.swing.JPanel(new BorderLayout());
        // The licence warning stays hidden until onShown finds the licence locked.
        licenceLabel.setForeground(Color.RED);
        licenceLabel.setVisible(false);
        documentSouth.add(licenceLabel, BorderLayout.NORTH);
        documentSouth.add(countLabel, BorderLayout.CENTER);
        batchButton.setText(windowBundle.getString("documentListClean"));
        batchButton.addActionListener(new BatchStartListener(this));
        documentSouth.add(batchButton, BorderLayout.EAST);
        // The clean button starts disabled.
        batchButton.setEnabled(false);
        batchButton.addMouseListener(new DocumentHoverAdapter(this));

        javax.swing.JPanel documentPanel = new javax.swing.JPanel(new BorderLayout());
        documentPanel.add(documentButtons, BorderLayout.NORTH);
        documentPanel.add(documentScroll, BorderLayout.CENTER);
        documentPanel.add(documentSouth, BorderLayout.SOUTH);

        // Pestana 1: valores que se escriben
        javax.swing.JPanel fieldsPanel = new javax.swing.JPanel(new GridLayout(0, 2, 6, 6));
        field(fieldsPanel, "documentListTitleField", titleField);
        field(fieldsPanel, "documentListSubjectField", subjectField);
        field(fieldsPanel, "documentListAuthorField", authorField);
        field(fieldsPanel, "documentListKeywordsField", keywordsField);
        customCheckBox.setText(windowBundle.getString("documentListRemoveCustom"));
        // The listener is added before setSelected(true), so the change from unchecked to checked
        // fires it. That sets the custom properties to an empty map, the same state the
        // initializer block sets.
        customCheckBox.addItemListener(new ControlItemListener(this));
        customCheckBox.setSelected(true);
        fieldsPanel.add(customCheckBox);
        titleField.addKeyListener(new DocumentEnterKeyAdapter(this));
        javax.swing.JPanel optionButtons = new javax.swing.JPanel(new FlowLayout(FlowLayout.RIGHT));
        button(optionButtons, new javax.swing.JButton(), "documentListApply", new DocumentApplyRelay(this));
        button(optionButtons, defaultButton, "documentListAccept", new DocumentAcceptRelay(this));
        button(optionButtons, new javax.swing.JButton(), "documentListCancel", new DocumentCancelRelay(this));
        javax.swing.JPanel optionsPanel = new javax.swing.JPanel(new BorderLayout());
        optionsPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        javax.swing.JPanel optionsTop = new javax.swing.JPanel(new BorderLayout(6, 6));
        optionsTop.add(new javax.swing.JLabel(windowBundle.getString("documentListOptionsHelp")), BorderLayout.NORTH);
        optionsTop.add(fieldsPanel, BorderLayout.CENTER);
        optionsPanel.add(optionsTop, BorderLayout.NORTH);
        optionsPanel.add(optionButtons, BorderLayout.SOUTH);

        // Pestana 2: carpeta de trabajo y espacio libre
        javax.swing.JPanel workPanel = new javax.swing.JPanel(new GridLayout(0, 1, 6, 6));
        workPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        workPanel.add(workFolderLabel);
        workPanel.add(freeSpaceLabel);
        workPanel.add(checkedPathLabel);
        javax.swing.JPanel workButtons = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        button(workButtons, new javax.swing.JButton(), "documentListCheckSpace", new ControlUpdateRelay(this));
        button(workButtons, new javax.swing.JButton(), "documentListOpenWorkFolder", new DocumentDesktopListener(this));
        workPanel.add(workButtons);
        javax.swing.JPanel workTab = new javax.swing.JPanel(new BorderLayout());
        workTab.add(workPanel, BorderLayout.NORTH);
        workTab.addComponentListener(new DocumentShownListener(this));

        // Pestana 3: progreso
        javax.swing.JPanel progressPanel = new javax.swing.JPanel(new GridLayout(0, 1, 6, 6));
        progressPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        progressBar.setStringPainted(true);
        progressBar.setVisible(false);
        progressPanel.add(progressBar);
        progressPanel.add(statusLabel);
        javax.swing.JPanel progressButtons = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        button(progressButtons, actionButton, "batchProcessBotonProcesar", new DocumentActionListener(this));
        actionButton.setToolTipText(windowBundle.getString("batchProcessBotonProcesar"));
        actionButton.addMouseListener(new DocumentHoverRelay(this));
        progressPanel.add(progressButtons);
        javax.swing.JPanel progressTab = new javax.swing.JPanel(new BorderLayout());
        progressTab.add(progressPanel, BorderLayout.NORTH);

        // Pestana 4: documentos procesados
        logList.setModel(logModel);
        logList.addMouseListener(new DocumentListClickAdapter(this));

        // Pestana 5: resultados
        resultTable.addMouseListener(new DocumentMouseListener(this));
        javax.swing.JPanel resultButtons = new javax.swing.JPanel(new FlowLayout(FlowLayout.RIGHT));
        button(resultButtons, new javax.swing.JButton(), "documentListSaveResults", new DocumentSaveRelay(this));
        javax.swing.JPanel resultPanel = new javax.swing.JPanel(new BorderLayout());
        resultPanel.add(new javax.swing.JScrollPane(resultTable), BorderLayout.CENTER);
        resultPanel.add(resultButtons, BorderLayout.SOUTH);

        tabbedPane.addTab(windowBundle.getString("documentListTabDocuments"), documentPanel);
        tabbedPane.addTab(windowBundle.getString("documentListTabOptions"), optionsPanel);
        tabbedPane.addTab(windowBundle.getString("documentListTabWorkFolder"), workTab);
        tabbedPane.addTab(windowBundle.getString("documentListTabProgress"), progressTab);
        tabbedPane.addTab(windowBundle.getString("documentListTabLog"), new javax.swing.JScrollPane(logList));
        tabbedPane.addTab(windowBundle.getString("documentListTabResults"), resultPanel);
        // The results tab (index 5) starts disabled, and startRun disables it again before each
        // run.
        tabbedPane.setEnabledAt(5, false);
        getContentPane().add(tabbedPane);

        // Sets the count text for the empty table, so the label is not blank on first display.
        updateCount();
        setSize(980, 560);
        setLocationRelativeTo(null);
    }

    private javax.swing.JMenu menu(javax.swing.JMenuBar menuBar, String key) {
        javax.swing.JMenu menu = new javax.swing.JMenu(windowBundle.getString(key));
        menuBar.add(menu);
        return menu;
    }

    /**
     * Takes a JComponent so the same helper adds items to both JMenu and JPopupMenu.
     */
    private void item(javax.swing.JComponent menu, String key, ActionListener listener) {
        javax.swing.JMenuItem item = new javax.swing.JMenuItem(windowBundle.getString(key));
        item.addActionListener(listener);
        menu.add(item);
    }

    /**
     * Takes the button as a parameter so fields such as defaultButton and actionButton can be set
     * up with the same code as throwaway buttons.
     */
    private void button(javax.swing.JPanel panel, javax.swing.JButton button, String key, ActionListener listener) {
        button.setText(windowBundle.getString(key));
        button.addActionListener(listener);
        panel.add(button);
    }

    private void field(javax.swing.JPanel panel, String key, javax.swing.JTextField field) {
        panel.add(new javax.swing.JLabel(windowBundle.getString(key)));
        panel.add(field);
    }


    /**
     * Location whose volume the work-folder tab measures for usable space; it defaults to the JVM
     * temporary directory and is static and not final.
     */
    static String FREE_SPACE_PATH = System.getProperty("java.io.tmpdir");
    /**
     * Assigned outside this class; setProcessing puts it on the result table when controls are
     * re-enabled.
     */
    javax.swing.table.TableModel tableModel;
    /**
     * Must stay declared before documentModel, because field initialisers run in textual order and
     * documentModel reads the bundle for its column headers.
     */
    private final java.util.ResourceBundle windowBundle = MetaCleanMain.bundle;
    private final javax.swing.JButton batchButton = new javax.swing.JButton();
    private final javax.swing.JButton actionButton = new javax.swing.JButton();
    private final javax.swing.JButton defaultButton = new javax.swing.JButton();
    private final javax.swing.JProgressBar progressBar = new javax.swing.JProgressBar();
    private final javax.swing.JTable resultTable = new javax.swing.JTable();
    private final javax.swing.JTabbedPane tabbedPane = new javax.swing.JTabbedPane();
    /**
     * Non-null while a run exists. onProcessAction uses this to choose between cancelling the run
     * and starting one.
     */
    private javax.swing.SwingWorker<Integer, String> worker;
    final EditableTableModel documentModel = new EditableTableModel(MetaCleanMain.appInstance, new Object[0][0], new Object[] {
            windowBundle.getString("documentListColumnClean"), windowBundle.getString("documentListColumnDocument"),
            windowBundle.getString("documentListColumnType"), windowBundle.getString("documentListColumnSize") });
    private final javax.swing.JTable documentTable = new javax.swing.JTable();
    private final javax.swing.JPanel documentButtons = new javax.swing.JPanel();
    private final javax.swing.JPopupMenu documentPopup = new javax.swing.JPopupMenu();
    private final javax.swing.JPopupMenu resultPopup = new javax.swing.JPopupMenu();
    private final javax.swing.JLabel countLabel = new javax.swing.JLabel();
    final javax.swing.JLabel licenceLabel = new javax.swing.JLabel();
    private final javax.swing.JTextField titleField = new javax.swing.JTextField();
    private final javax.swing.JTextField subjectField = new javax.swing.JTextField();
    final javax.swing.JTextField authorField = new javax.swing.JTextField();
    private final javax.swing.JTextField keywordsField = new javax.swing.JTextField();
    private final javax.swing.JCheckBox customCheckBox = new javax.swing.JCheckBox();
    private final javax.swing.JLabel workFolderLabel = new javax.swing.JLabel();
    private final javax.swing.JLabel freeSpaceLabel = new javax.swing.JLabel();
    private final javax.swing.JLabel checkedPathLabel = new javax.swing.JLabel();
    private final javax.swing.JLabel statusLabel = new javax.swing.JLabel();
    private final javax.swing.DefaultListModel<String> logModel = new javax.swing.DefaultListModel<>();
    private final javax.swing.JList<String> logList = new javax.swing.JList<>();
    private final DocumentWorkerListener workerListener = new DocumentWorkerListener(this);
    /** Valores que escribe el proceso: un campo vacio borra el valor. */
    final options.CleanOptions options = new options.CleanOptions();
    /** Lo ultimo anadido (fichero o carpeta): lo que mide la comprobacion de espacio libre. */
    private String checkPath;
    {
        documentModel.editableColumns = new boolean[] { true, false, false, false };
        options.setTitle("");
        options.setSubject("");
        options.setAuthor("");
        options.setKeywords("");
        options.setCustomProperties(new HashMap<>());
    }

    static java.util.ResourceBundle bundle(DocumentActions owner) { return owner.windowBundle; }
    static java.util.ResourceBundle getBundle(DocumentActions owner) { return owner.windowBundle; }
    static javax.swing.JButton batchButton(DocumentActions owner) { return owner.batchButton; }
    static javax.swing.JButton getActionButton(DocumentActions owner) { return owner.actionButton; }
    static javax.swing.JButton getDefaultButton(DocumentActions owner) { return owner.defaultButton; }
    static javax.swing.JProgressBar getProgressBar(DocumentActions owner) { return owner.progressBar; }
    static javax.swing.JTable getResultTable(DocumentActions owner) { return owner.resultTable; }
    static javax.swing.JTabbedPane getTabbedPane(DocumentActions owner) { return owner.tabbedPane; }
    static javax.swing.SwingWorker<Integer, String> getWorker(DocumentActions owner) { return owner.worker; }
    static void setWorker(DocumentActions owner, javax.swing.SwingWorker<Integer, String> worker) { owner.worker = worker; }
    /**
     * Enables or disables the add/remove buttons and the table together. The clean button is
     * enabled only when the licence is not also locked. The action button's label switches between
     * process and cancel. With enabled true, the result table receives tableModel.
     */
    static void setProcessing(DocumentActions owner, boolean enabled) {
        for (Component component : owner.documentButtons.getComponents()) {
            component.setEnabled(enabled);
        }
        owner.documentTable.setEnabled(enabled);
        owner.batchButton.setEnabled(enabled && !owner.licenceBlocked());
        owner.actionButton.setText(owner.windowBundle.getString(enabled ? "batchProcessBotonProcesar" : "batchProcessBotonCancelar"));
        if (enabled) {
            owner.resultTable.setModel(owner.tableModel);
        }
    }

    static void showMessage(DocumentActions owner, String message, String title, int type) {
        JOptionPane.showMessageDialog(owner, message, title, type);
    }

    static void logProcessing(DocumentActions owner, String filePath) {
        owner.logModel.addElement(filePath);
        owner.statusLabel.setText(owner.windowBundle.getString("batchProcessProcessingFile") + " " + filePath);
    }

    /** Recarga la tabla: quita los documentos que ya no existen y actualiza los tamanos. */
    void refresh() {
        // Edits the model's data vector directly through an iterator, which removes rows without
        // index shifting problems. Such direct edits fire no events, so fireTableDataChanged below
        // is required for the table to repaint.
        for (Iterator<Vector> it = documentModel.getDataVector().iterator(); it.hasNext();) {
            Vector row = it.next();
            File file = new File(row.get(1).toString());
            if (file.isFile()) {
                // Column 3 is refreshed with commons-io's rounded-down size text; for example
                // 2,500,000 bytes shows as "2 MB".
                row.set(3, FileUtils.byteCountToDisplaySize(file.length()));
            } else {
                it.remove();
            }
        }
        documentModel.fireTableDataChanged();
        updateCount();
    }

    void addDocument(File file) {
        // Paths already in column 1 are skipped, so adding the same file or folder twice never
        // duplicates a row.
        for (int i = 0; i < documentModel.getRowCount(); i++) {
            if (documentModel.getValueAt(i, 1).equals(file.getPath())) {
                return;
            }
        }
        String name = file.getName();
        // New rows start checked. The type is the text after the last dot, lower-cased:
        // "Report.DOCX" gives "docx". A name without a dot gives lastIndexOf -1, so the whole name
        // is used, as in "README" giving "readme".
        documentModel.addRow(new Object[] { Boolean.TRUE, file.getPath(), name.substring(name.lastIndexOf(".") + 1).toLowerCase(),
                FileUtils.byteCountToDisplaySize(file.length()) });
    }

    List<String> checkedDocuments() {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < documentModel.getRowCount(); i++) {
            // Boolean.TRUE.equals treats null or any non-Boolean value as unchecked rather than
            // throwing.
            if (Boolean.TRUE.equals(documentModel.getValueAt(i, 0))) {
                paths.add(documentModel.getValueAt(i, 1).toString());
            }
        }
        return paths;
    }

    /**
     * Adds each file, then updates the count and records what was added as checkPath before the
     * space check, so the check measures this latest addition.
     */
    private void addDocuments(Collection<File> files, File checked, Component component) {
        for (File file : files) {
            addDocument(file);
        }
        updateCount();
        checkPath = checked.getPath();
        checkSpace(component);
    }

    /** Comprueba en segundo plano que lo anadido cabe en el volumen de la carpeta de trabajo (sin licencia no hay proceso). */
    private void checkSpace(Component component) {
        // Nothing is checked when nothing has been added yet or when the licence is locked.
        // Otherwise the triggering component is disabled and the loading frame shown before the
        // thread starts.
        if (checkPath != null && !licenceBlocked()) {
            component.setEnabled(false);
            MetaCleanMain.loadingFrame.setVisible(true);
            new FreeSpaceCheckThread(this, "freeSpace", checkPath, component).start();
        }
    }

    private void updateCount() {
        // Fills the bundle template: XXX becomes the row count and YYY the checked count. For
        // example, 12 rows with 5 checked fills in 12 and 5.
        countLabel.setText(windowBundle.getString("documentListCount").replace("XXX", String.valueOf(documentModel.getRowCount()))
                .replace("YYY", String.valueOf(checkedDocuments().size())));
        // Runs on every count update, so any removal path that calls updateCount can release a
        // stale free-space check.
        forgetRemovedCheck();
    }

    /** Quitados de la tabla todos los documentos de lo ultimo medido, su falta de espacio ya no cierra la limpieza. */
    private void forgetRemovedCheck() {
        if (checkPath == null) {
            return;
        }
        for (int i = 0; i < documentModel.getRowCount(); i++) {
            String path = documentModel.getValueAt(i, 1).toString();
            // A row still belongs to the last check if it is that exact path or lies under it.
            // Appending the separator keeps "/data2/a.pdf" from matching a checkPath of "/data".
            if (path.equals(checkPath) || path.startsWith(checkPath + File.separator)) {
                return;
            }
        }
        checkPath = null;
        // With the checked path gone, the clean button is enabled only if no worker exists, rows
        // remain and the licence is not locked.
        batchButton.setEnabled(worker == null && documentModel.getRowCount() > 0 && !licenceBlocked());
    }

    private void setChecked(int[] rows, boolean checked) {
        for (int row : rows) {
            documentModel.setValueAt(checked, row, 0);
        }
        updateCount();
    }

    private int[] allRows() {
        int[] rows = new int[documentModel.getRowCount()];
        Arrays.setAll(rows, i -> i);
        return rows;
    }

    private void removeHighlighted() {
        int[] rows = documentTable.getSelectedRows();
        // Removes from the highest selected index down, so earlier removals do not shift rows
        // still to be removed. Selected rows [1, 3] remove 3 first, then 1.
        for (int i = rows.length - 1; i >= 0; i--) {
            documentModel.removeRow(rows[i]);
        }
        updateCount();
    }

    private boolean licenceBlocked() {
        return MetaCleanMain.licenceLocked();
    }

    private void startRun() {
        // Order matters: a locked licence is reported first, using the licence label's text,
        // before the empty-selection warning.
        if (licenceBlocked()) {
            showMessage(this, licenceLabel.getText(), windowBundle.getString("documentListTitle"), JOptionPane.WARNING_MESSAGE);
        } else if (checkedDocuments().isEmpty()) {
            showMessage(this, windowBundle.getString("documentListNoDocuments"), windowBundle.getString("documentListTitle"), JOptionPane.WARNING_MESSAGE);
        } else {
            // The worker gets the checked paths and the shared options object, so option changes
            // made after this point are not copied.
            worker = new DocumentFileWorker(this, checkedDocuments(), options);
            worker.addPropertyChangeListener(workerListener);
            logModel.clear();
            progressBar.setValue(0);
            tabbedPane.setEnabledAt(5, false);
            tabbedPane.setSelectedIndex(3);
            // Clearing the log, resetting progress, disabling the results tab and switching to the
            // progress tab all happen before execute, so the worker never reports into the
            // previous run's state.
            setProcessing(this, false);
            worker.execute();
        }
    }

    /** Pone el documento en la lista de la ventana principal y carga sus metadatos alli. */
    private void openInMain(String path) {
        // The file is added to the main window's list before it is selected there, so
        // setSelectedValue can find it before loadFile reads its metadata.
        MetaCleanMain.appInstance.addFiles(new File(path));
        MetaCleanMain.fileList.setSelectedValue(path, true);
        MetaCleanMain.appInstance.loadFile(path, MetaCleanMain.fileList);
    }

    private void openHighlighted() {
        // Does nothing when no row is highlighted; with several highlighted, getSelectedRow gives
        // the first.
        if (documentTable.getSelectedRow() >= 0) {
            openInMain(documentModel.getValueAt(documentTable.getSelectedRow(), 1).toString());
        }
    }

    private void saveLines(List<String> lines) {
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        if (chooser.showSaveDialog(this) == javax.swing.JFileChooser.APPROVE_OPTION) {
            try {
                // Writes one line per entry in UTF-8 with commons-io's default line separator. A
                // cancelled chooser writes nothing, and an IOException is shown as an error
                // dialog.
                FileUtils.writeLines(chooser.getSelectedFile(), "UTF-8", lines);
            } catch (IOException e) {
                showMessage(this, e.getMessage(), windowBundle.getString("documentListTitle"), JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private File chooseFolder() {
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        chooser.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
        // Returns null when the user cancels; callers check for this before adding anything.
        return chooser.showOpenDialog(this) == javax.swing.JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    /**
     * Copies the four text fields into the shared options; onCancelAction copies them back the
     * other way, so the fields and options stay in step.
     */
    private void applyOptions() {
        options.setTitle(titleField.getText());
        options.setSubject(subjectField.getText());
        options.setAuthor(authorField.getText());
        options.setKeywords(keywordsField.getText());
    }

    static void onHideAndShowMain(DocumentActions owner, ActionEvent evt) {
        // Tras abrir el documento se pasa a la ventana principal
        owner.setVisible(false);
        MetaCleanMain.appInstance.toFront();
    }

    static void onShowLicence(DocumentActions owner, ActionEvent evt) {
        // Checks in order: limit exceeded first, then licence error, then server edition, which
        // shows the trial text. If none apply, the licensed text is shown.
        String key = MetaCleanMain.activationConfig.getLimitExceeded() ? "documentListLimitExceeded"
                : MetaCleanMain.activationConfig.getLicenseError() ? "documentListLicenseError"
                : MetaCleanMain.activationConfig.getServerEdition() ? "documentListTrial" : "documentListLicensed";
        showMessage(owner, owner.windowBundle.getString(key), owner.windowBundle.getString("documentListLicence"), JOptionPane.INFORMATION_MESSAGE);
    }

    static void onResultClick(DocumentActions owner, MouseEvent evt) {
        // Resultados: doble clic abre la copia limpia en la ventana principal; boton derecho, el menu
        int row = owner.resultTable.rowAtPoint(evt.getPoint());
        if (SwingUtilities.isRightMouseButton(evt)) {
            owner.resultPopup.show(owner.resultTable, evt.getX(), evt.getY());
        } else if (evt.getClickCount() == 2 && row >= 0) {
            // Only the file name from column 0 is kept and looked up in the temporary work folder.
            // A result for "/data/a.pdf" opens TEMP_ZIP_PATH/a.pdf, and only if that file exists.
            File copy = new File(MetaCleanMain.TEMP_ZIP_PATH, new File(owner.resultTable.getValueAt(row, 0).toString()).getName());
            if (copy.isFile()) {
                owner.openInMain(copy.getPath());
            }
        }
    }

    static void onInvertChecks(DocumentActions owner, ActionEvent evt) {
        for (int i = 0; i < owner.documentModel.getRowCount(); i++) {
            // Any value that is not exactly TRUE, including null, becomes checked.
            owner.documentModel.setValueAt(!Boolean.TRUE.equals(owner.documentModel.getValueAt(i, 0)), i, 0);
        }
        owner.updateCount();
    }

    static void onWorkTabShown(DocumentActions owner, ComponentEvent evt) {
        owner.workFolderLabel.setText(owner.windowBundle.getString("documentListWorkFolder").replace("XXX", MetaCleanMain.TEMP_ZIP_PATH));
        // Usable space is measured on the volume of FREE_SPACE_PATH, which may differ from the
        // work folder shown on the line above.
        owner.freeSpaceLabel.setText(owner.windowBundle.getString("documentListFreeSpace")
                .replace("XXX", FileUtils.byteCountToDisplaySize(new File(FREE_SPACE_PATH).getUsableSpace())));
        owner.checkedPathLabel.setText(owner.windowBundle.getString("documentListCheckedPath")
                .replace("XXX", owner.checkPath == null ? "-" : owner.checkPath));
    }

    static void onAcceptAction(DocumentActions owner, ActionEvent evt) {
        owner.applyOptions();
        owner.tabbedPane.setSelectedIndex(0);
    }

    static void onProcessAction(DocumentActions owner, ActionEvent evt) {
        if (owner.worker != null) {
            // cancel(true) may interrupt the worker thread. While a worker exists, this button
            // therefore acts as cancel rather than start.
            owner.worker.cancel(true);
        } else {
            // doClick fires nothing on a disabled button, so starting here depends on the clean
            // button's enabled state.
            owner.batchButton.doClick();
        }
    }

    static void onAdd(DocumentActions owner, ActionEvent evt) {
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        chooser.setMultiSelectionEnabled(true);
        if (chooser.showOpenDialog(owner) == javax.swing.JFileChooser.APPROVE_OPTION) {
            File[] files = chooser.getSelectedFiles();
            // With one file picked, that file is what gets space-checked; with several, the
            // chooser's current directory is checked instead.
            owner.addDocuments(Arrays.asList(files), files.length == 1 ? files[0] : chooser.getCurrentDirectory(), (Component) evt.getSource());
        }
    }

    static void onApplyAction(DocumentActions owner, ActionEvent evt) {
        owner.applyOptions();
    }

    static void onBatchStart(DocumentActions owner, ActionEvent evt) {
        owner.startRun();
    }

    static void onBrowse(DocumentActions owner, ActionEvent evt) {
        File folder = owner.chooseFolder();
        if (folder != null) {
            // Only plain files directly in the folder are added; subfolders are not entered.
            owner.addDocuments(Arrays.asList(folder.listFiles(File::isFile)), folder, (Component) evt.getSource());
        }
    }

    static void onBrowseRecursive(DocumentActions owner, ActionEvent evt) {
        File folder = owner.chooseFolder();
        if (folder != null) {
            // Adds every file under the folder at any depth; the null extension filter accepts all
            // extensions.
            owner.addDocuments(FileUtils.listFiles(folder, null, true), folder, (Component) evt.getSource());
        }
    }

    static void onCancelAction(DocumentActions owner, ActionEvent evt) {
        owner.titleField.setText(owner.options.getTitle());
        owner.subjectField.setText(owner.options.getSubject());
        owner.authorField.setText(owner.options.getAuthor());
        owner.keywordsField.setText(owner.options.getKeywords());
    }

    static void onClean(DocumentActions owner, ActionEvent evt) {
        if (owner.licenceBlocked()) {
            // The clean button is disabled while the licence is locked and doClick would do
            // nothing, so startRun is called directly to show the licence message.
            owner.startRun(); // dice por que no se limpia
        } else {
            owner.batchButton.doClick();
        }
    }

    static void onClear(DocumentActions owner, ActionEvent evt) {
        // Removes all rows; the following updateCount also forgets checkPath because no row can
        // match it any more.
        owner.documentModel.setRowCount(0);
        owner.updateCount();
    }

    static void onHeaderClick(DocumentActions owner, MouseEvent evt) {
        // Un clic en la cabecera de la columna de marcas marca todo, o nada si ya estaba todo marcado
        if (owner.documentTable.getTableHeader().columnAtPoint(evt.getPoint()) == 0) {
            // Checks all rows when any row is unchecked, otherwise unchecks all. With 3 of 5
            // checked, all become checked; with 5 of 5, all become unchecked; on an empty table, 0
            // < 0 is false and nothing changes.
            owner.setChecked(owner.allRows(), owner.checkedDocuments().size() < owner.documentModel.getRowCount());
        }
    }

    static void onClose(DocumentActions owner, ActionEvent evt) {
        owner.setVisible(false);
    }

    static void onDeselectAll(DocumentActions owner, ActionEvent evt) {
        owner.setChecked(owner.allRows(), false);
    }

    static void onShowDocumentsTab(DocumentActions owner, ActionEvent evt) {
        owner.tabbedPane.setSelectedIndex(0);
    }

    static void onShowOptionsTab(DocumentActions owner, ActionEvent evt) {
        owner.tabbedPane.setSelectedIndex(1);
    }

    static void onShowWorkFolderTab(DocumentActions owner, ActionEvent evt) {
        owner.tabbedPane.setSelectedIndex(2);
    }

    static void onShowProgressTab(DocumentActions owner, ActionEvent evt) {
        owner.tabbedPane.setSelectedIndex(3);
    }

    static void onCheckSameType(DocumentActions owner, ActionEvent evt) {
        int selected = owner.documentTable.getSelectedRow();
        if (selected >= 0) {
            for (int i = 0; i < owner.documentModel.getRowCount(); i++) {
                // Checks every row whose type column equals that of the first highlighted row;
                // rows of other types keep their current mark.
                if (owner.documentModel.getValueAt(i, 2).equals(owner.documentModel.getValueAt(selected, 2))) {
                    owner.documentModel.setValueAt(Boolean.TRUE, i, 0);
                }
            }
            owner.updateCount();
        }
    }

    static void onExport(DocumentActions owner, ActionEvent evt) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < owner.documentModel.getRowCount(); i++) {
            paths.add(owner.documentModel.getValueAt(i, 1).toString());
        }
        owner.saveLines(paths);
    }

    static void onOpenWorkFolder(DocumentActions owner, ActionEvent evt) {
        try {
            // mkdirs creates the work folder if needed, because Desktop.open fails on a missing
            // path.
            new File(MetaCleanMain.TEMP_ZIP_PATH).mkdirs();
            java.awt.Desktop.getDesktop().open(new File(MetaCleanMain.TEMP_ZIP_PATH));
        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used in that case to give the
            // dialog non-empty text.
            showMessage(owner, e.getMessage() == null ? e.toString() : e.getMessage(), owner.windowBundle.getString("documentListTabWorkFolder"), JOptionPane.WARNING_MESSAGE);
        }
    }

    static void onHoverEnter(DocumentActions owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    static void onHoverExit(DocumentActions owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getDefaultCursor());
    }

    static void onItemStateChanged(DocumentActions owner, ItemEvent evt) {
        // Un mapa vacio borra las propiedades personalizadas; null las deja
        owner.options.setCustomProperties(evt.getStateChange() == ItemEvent.SELECTED ? new HashMap<>() : null);
    }

    static void onRemoveChecked(DocumentActions owner, ActionEvent evt) {
        // As in refresh, rows are removed straight from the data vector, so fireTableDataChanged
        // is needed before the table shows the change.
        for (Iterator<Vector> it = owner.documentModel.getDataVector().iterator(); it.hasNext();) {
            if (Boolean.TRUE.equals(it.next().get(0))) {
                it.remove();
            }
        }
        owner.documentModel.fireTableDataChanged();
        owner.updateCount();
    }

    static void onKeyPressed(DocumentActions owner, KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
            owner.removeHighlighted();
        }
    }

    static void onKeyReleased(DocumentActions owner, KeyEvent evt) {
        // La barra espaciadora cambia la marca de la fila
        owner.updateCount();
    }

    static void onListClick(DocumentActions owner, MouseEvent evt) {
        if (evt.getClickCount() == 2 && owner.logList.getSelectedValue() != null) {
            owner.openInMain(owner.logList.getSelectedValue());
        }
    }

    static void onShowDocumentPopup(DocumentActions owner, MouseEvent evt) {
        if (SwingUtilities.isRightMouseButton(evt)) {
            // El boton derecho sobre una fila sin resaltar la resalta antes de mostrar el menu
            int row = evt.getComponent() == owner.documentTable ? owner.documentTable.rowAtPoint(evt.getPoint()) : -1;
            if (row >= 0 && !owner.documentTable.isRowSelected(row)) {
                owner.documentTable.setRowSelectionInterval(row, row);
            }
            owner.documentPopup.show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }

    static void onHoverColourEnter(DocumentActions owner, MouseEvent evt) {
        evt.getComponent().setForeground(Color.BLUE);
    }

    static void onHoverColourExit(DocumentActions owner, MouseEvent evt) {
        // Restores the look-and-feel's button text colour instead of a fixed colour.
        evt.getComponent().setForeground(javax.swing.UIManager.getColor("Button.foreground"));
    }

    static void onOpen(DocumentActions owner, ActionEvent evt) {
        owner.openHighlighted();
    }

    static void onPropertyChange(DocumentActions owner, java.beans.PropertyChangeEvent evt) {
        // Al terminar la edicion de una marca
        if (evt.getNewValue() == null) {
            owner.updateCount();
        }
    }

    static void onRefresh(DocumentActions owner, ActionEvent evt) {
        // Unlike onReload, also repeats the free-space check for the last addition.
        owner.refresh();
        owner.checkSpace((Component) evt.getSource());
    }

    static void onReload(DocumentActions owner, ActionEvent evt) {
        owner.refresh();
    }

    static void onRemove(DocumentActions owner, ActionEvent evt) {
        owner.removeHighlighted();
    }

    static void onSaveResults(DocumentActions owner, ActionEvent evt) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < owner.resultTable.getRowCount(); i++) {
            lines.add(owner.resultTable.getValueAt(i, 0) + "\t" + owner.resultTable.getValueAt(i, 1));
        }
        owner.saveLines(lines);
    }

    static void onCheckHighlighted(DocumentActions owner, ActionEvent evt) {
        owner.setChecked(owner.documentTable.getSelectedRows(), true);
    }

    static void onSelectAll(DocumentActions owner, ActionEvent evt) {
        owner.setChecked(owner.allRows(), true);
    }

    static void onShown(DocumentActions owner, ComponentEvent evt) {
        // Each showing drops missing files and updates sizes before the licence state is checked.
        owner.refresh();
        if (owner.licenceBlocked()) {
            // Picks the licence text: limit exceeded if that flag is set, otherwise the
            // licence-error text.
            owner.licenceLabel.setText(owner.windowBundle.getString(MetaCleanMain.activationConfig.getLimitExceeded()
                    ? "documentListLimitExceeded" : "documentListLicenseError"));
            owner.batchButton.setEnabled(false);
            owner.actionButton.setEnabled(false);
        }
        // Applied on every showing, so the warning hides again once the licence is no longer
        // locked.
        owner.licenceLabel.setVisible(owner.licenceBlocked());
    }

    static void onUncheckHighlighted(DocumentActions owner, ActionEvent evt) {
        owner.setChecked(owner.documentTable.getSelectedRows(), false);
    }

    static void onTableClicked(DocumentActions owner, MouseEvent evt) {
        // Only a left double click opens the document; double clicks with other buttons are
        // ignored.
        if (evt.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(evt)) {
            owner.openHighlighted();
        }
    }

    static void onTableEntered(DocumentActions owner, MouseEvent evt) {
        // Con documentos, la mano indica que un doble clic abre el documento
        owner.documentTable.setCursor(Cursor.getPredefinedCursor(owner.documentModel.getRowCount() > 0 ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
    }

    static void onCheckSpace(DocumentActions owner, ActionEvent evt) {
        owner.checkSpace((Component) evt.getSource());
    }
}
