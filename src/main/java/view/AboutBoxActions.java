/*
 * A Swing window that runs metadata cleaning over a list of files and shows the outcome, in three
 * tabs: the files, the options and the results. The listener classes built here call back into the
 * static on* handlers with this window as owner, and those handlers change its fields. Starting a
 * run turns tab 1 into a CleanOptions, hands it to a BatchFileWorker running in the background,
 * and disables editing until the run ends; each change to resultModel refills the results table
 * through the current resultFilter. The options are saved to a properties file by
 * SettingsSaveThread and read back by loadSettings. The file list is static, so every batch window
 * works on the same list.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/*
 * Ventana de procesado por lotes: tab 0 the files, tab 1 the values to write, tab 2 the results.
 */
public class AboutBoxActions extends javax.swing.JFrame {

    /** The metadata values of tab 1, in this order (their settings keys; labels batchField.<key>). */
    static final String[] KEYS = {"title", "subject", "author", "keywords", "producer", "creator", "creationDate", "modificationDate"};
    /** The file the options are saved in, under activation/. */
    static final String SETTINGS_FILE = "batch.properties";

    /**
     * Builds and lays out the whole window; nothing else is set up here.
     */
    public AboutBoxActions() {
        initComponents();
    }

    /**
     * Only the component tree and its listeners are wired here. The saved options are not read at
     * this point: loadSettings runs later, when onShown is called.
     */
    private void initComponents() {
        setTitle(windowBundle.getString("batchVentanaTitulo"));
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/16x16/logos_productos.png")).getImage());
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new AboutBoxWindowListener(this));
        addComponentListener(new AboutBoxShownListener(this));
        // Escape and F1 are bound on the root pane with WHEN_IN_FOCUSED_WINDOW, so they work
        // whichever component has the focus.
        getRootPane().registerKeyboardAction(new AboutBoxCloseListener(this), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        getRootPane().registerKeyboardAction(new FrameActionListenerThree(this), KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

        // menus
        javax.swing.JMenuBar menuBar = new javax.swing.JMenuBar();
        javax.swing.JMenu fileMenu = new javax.swing.JMenu(windowBundle.getString("batchMenuArchivo"));
        fileMenu.add(menuItem("batchAnadir", new FrameActionListenerTwo(this)));
        // The Process item is kept in runItem so refresh and setProcessing can enable and disable
        // it apart from the other menu items.
        runItem = fileMenu.add(menuItem("batchProcessBotonProcesar", new BatchRunListener(this)));
        fileMenu.add(menuItem("batchCerrar", new FrameActionListener(this)));
        javax.swing.JMenu helpMenu = new javax.swing.JMenu(windowBundle.getString("batchMenuAyuda"));
        helpMenu.add(menuItem("batchMenuAyudaContenido", new AboutBoxHelpRelay(this)));
        helpMenu.add(menuItem("batchMenuLicencia", new AboutBoxLicenseRelay(this)));
        helpMenu.add(menuItem("batchMenuCreditos", new AboutBoxCreditsRelay(this)));
        helpMenu.add(menuItem("batchMenuContacto", new AboutBoxContactRelay(this)));
        helpMenu.add(menuItem("batchMenuWeb", new AboutBoxOpenLinkRelay(this)));
        // The updates item is kept in updatesItem because onCheckUpdates disables it and passes it
        // on to the task it starts.
        updatesItem = helpMenu.add(menuItem("batchMenuActualizar", new AboutBoxUpdatesRelay(this)));
        helpMenu.add(menuItem("batchMenuAcercaDe", new AbPrimaryActionListener(this)));
        menuBar.add(fileMenu);
        menuBar.add(helpMenu);
        setJMenuBar(menuBar);

        // tab 0: the files
        fileList.setModel(listModel(listItems(fileList)));
        // the list is shared by every batch window: those of a window made before this one go
        for (java.awt.event.KeyListener l : fileList.getKeyListeners()) {
            if (l instanceof BatchKeyAdapter) fileList.removeKeyListener(l);
        }
        for (java.awt.event.MouseListener l : fileList.getMouseListeners()) {
            if (l instanceof BatchPanelFileListHoverRelay) fileList.removeMouseListener(l);
        }
        // The window's own key and mouse listeners are added only after the earlier ones are gone,
        // so each key press or hover is handled once, by the newest window.
        fileList.addKeyListener(new BatchKeyAdapter(this));
        fileList.addMouseListener(new BatchPanelFileListHoverRelay(this));
        addButton.setText(windowBundle.getString("batchAnadir"));
        addButton.addActionListener(new AboutBoxGetListener(this));
        addButton.addMouseListener(new BatchHoverAdapter(this));
        removeButton.setText(windowBundle.getString("batchQuitar"));
        removeButton.addActionListener(new AboutBoxSecondaryListener(this));
        clearButton.setText(windowBundle.getString("batchLimpiarLista"));
        clearButton.addActionListener(new AboutBoxActionListener(this));
        javax.swing.JPanel fileButtons = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        fileButtons.add(addButton);
        fileButtons.add(removeButton);
        fileButtons.add(clearButton);
        fileButtons.add(fileCountLabel);
        javax.swing.JPanel filesPanel = new javax.swing.JPanel(new BorderLayout());
        filesPanel.add(new javax.swing.JScrollPane(fileList), BorderLayout.CENTER);
        filesPanel.add(fileButtons, BorderLayout.SOUTH);

        // tab 1: the options
        javax.swing.JPanel valuesPanel = new javax.swing.JPanel(new GridBagLayout());
        valuesPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(windowBundle.getString("batchValores")));
        // One row per entry of KEYS: a check box that decides whether the value is written, and a
        // text field for the value. Index i in valueChecks and valueFields matches KEYS[i].
        for (int i = 0; i < KEYS.length; i++) {
            valueChecks[i] = new javax.swing.JCheckBox(windowBundle.getString("batchField." + KEYS[i]));
            valueFields[i] = new javax.swing.JTextField(22);
            valuesPanel.add(valueChecks[i], cell(0, i, 1));
            valuesPanel.add(valueFields[i], cell(1, i, 1));
        }
        // Indexes 6 and 7 are creationDate and modificationDate; the tooltip shows the date format
        // these two fields take.
        valueFields[6].setToolTipText("yyyy-MM-dd HH:mm:ss");
        valueFields[7].setToolTipText("yyyy-MM-dd HH:mm:ss");
        // Combo index 0, 1 or 2 selects the prefix that value() adds to the six text values: none,
        // the append marker or the prepend marker.
        modeCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{windowBundle.getString("batchModoReemplazar"),
            windowBundle.getString("batchModoDetras"), windowBundle.getString("batchModoDelante")}));
        modeHelpButton.setText("?");
        modeHelpButton.addActionListener(new AbSecondaryActionListener(this));
        javax.swing.JPanel modePanel = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        modePanel.add(modeCombo);
        modePanel.add(modeHelpButton);
        valuesPanel.add(new javax.swing.JLabel(windowBundle.getString("batchModo")), cell(0, KEYS.length, 1));
        valuesPanel.add(modePanel, cell(1, KEYS.length, 1));

        javax.swing.JPanel propsPanel = new javax.swing.JPanel(new BorderLayout());
        propsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(windowBundle.getString("batchPropiedades")));
        customCheck.setText(windowBundle.getString("batchPropReemplazar"));
        customCheck.addActionListener(new WorkShowRelay(this));
        // The custom properties table starts with no rows and two columns, name and value;
        // customProperties() reads it row by row.
        propModel = new WorkTableModel(this, new Object[0][0], new Object[]{windowBundle.getString("batchPropNombre"), windowBundle.getString("batchPropValor")});
        propTable.setModel(propModel);
        propTable.addMouseListener(new WorkClickAdapter(this));
        propValueField.addActionListener(new AboutBoxOkListener(this));
        addPropButton.setText(windowBundle.getString("batchPropAnadir"));
        addPropButton.addActionListener(new WorkActionRelay(this));
        addPropButton.addMouseListener(new WorkHoverAdapter(this));
        updatePropButton.setText(windowBundle.getString("batchPropActualizar"));
        updatePropButton.addActionListener(new WorkUpdateRelay(this));
        removePropButton.setText(windowBundle.getString("batchQuitar"));
        removePropButton.addActionListener(new WorkActionRelayD(this));
        removePropButton.addMouseListener(new WorkPointerAdapter(this));
        javax.swing.JPanel propEdit = new javax.swing.JPanel(new GridBagLayout());
        propEdit.add(new javax.swing.JLabel(windowBundle.getString("batchPropNombre")), cell(0, 0, 1));
        propEdit.add(propNameField, cell(1, 0, 3));
        propEdit.add(new javax.swing.JLabel(windowBundle.getString("batchPropValor")), cell(0, 1, 1));
        propEdit.add(propValueField, cell(1, 1, 3));
        propEdit.add(addPropButton, cell(1, 2, 1));
        propEdit.add(updatePropButton, cell(2, 2, 1));
        propEdit.add(removePropButton, cell(3, 2, 1));
        javax.swing.JScrollPane propScroll = new javax.swing.JScrollPane(propTable);
        propScroll.setPreferredSize(new java.awt.Dimension(300, 90));
        propsPanel.add(customCheck, BorderLayout.NORTH);
        propsPanel.add(propScroll, BorderLayout.CENTER);
        propsPanel.add(propEdit, BorderLayout.SOUTH);
        // customCheck starts unchecked, so this call disables the table and its editing controls
        // until the box is ticked.
        onCustomPropertiesToggled(this, null);

        javax.swing.JPanel pdfPanel = new javax.swing.JPanel(new GridBagLayout());
        pdfPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(windowBundle.getString("batchVisorPdf")));
        for (int i = 0; i < pdfChecks.length; i++) {
            pdfChecks[i] = new javax.swing.JCheckBox(windowBundle.getString("batchVisor." + i));
            // Places the five check boxes two to a row, each two columns wide: i=0 gives (0,0),
            // i=1 gives (2,0), i=2 gives (0,1), i=3 gives (2,1) and i=4 gives (0,2). Row 3 is left
            // for the two combos.
            pdfPanel.add(pdfChecks[i], cell(i % 2 * 2, i / 2, 2));
        }
        // Both combos take their entries from one comma-separated bundle string; buildOptions
        // subtracts 1 from the chosen index, so the first entry becomes -1.
        pageModeCombo.setModel(new javax.swing.DefaultComboBoxModel(windowBundle.getString("batchModoPaginaValores").split(",")));
        pageLayoutCombo.setModel(new javax.swing.DefaultComboBoxModel(windowBundle.getString("batchDisposicionValores").split(",")));
        pdfPanel.add(new javax.swing.JLabel(windowBundle.getString("batchModoPagina")), cell(0, 3, 1));
        pdfPanel.add(pageModeCombo, cell(1, 3, 1));
        pdfPanel.add(new javax.swing.JLabel(windowBundle.getString("batchDisposicion")), cell(2, 3, 1));
        pdfPanel.add(pageLayoutCombo, cell(3, 3, 1));

        browseButton.setText(windowBundle.getString("batchExaminar"));
        browseButton.addActionListener(new BatchPanelBrowseRelay(this));
        browseButton.addMouseListener(new BatchHoverAdapterB(this));
        saveSettingsButton.setText(windowBundle.getString("batchGuardarOpciones"));
        saveSettingsButton.addActionListener(new AboutBoxAcceptRelay(this));
        javax.swing.JPanel destPanel = new javax.swing.JPanel(new GridBagLayout());
        destPanel.add(new javax.swing.JLabel(windowBundle.getString("batchDestino")), cell(0, 0, 3));
        destPanel.add(destinationField, cell(0, 1, 1));
        destPanel.add(browseButton, cell(1, 1, 1));
        destPanel.add(saveSettingsButton, cell(2, 1, 1));

        javax.swing.JPanel rightPanel = new javax.swing.JPanel(new BorderLayout());
        rightPanel.add(propsPanel, BorderLayout.CENTER);
        rightPanel.add(pdfPanel, BorderLayout.SOUTH);
        javax.swing.JPanel optionsPanel = new javax.swing.JPanel(new BorderLayout());
        javax.swing.JPanel valuesTop = new javax.swing.JPanel(new BorderLayout());
        valuesTop.add(valuesPanel, BorderLayout.NORTH);
        optionsPanel.add(valuesTop, BorderLayout.WEST);
        optionsPanel.add(rightPanel, BorderLayout.CENTER);
        optionsPanel.add(destPanel, BorderLayout.SOUTH);

        // tab 2: the results
        workerListener = new BatchWorkerListener(this);
        // The results table starts with no rows and two columns, file and result; fillTable
        // rebuilds its rows.
        tableModel = new BatchTableModel(this, new Object[0][0], new Object[]{windowBundle.getString("batchColFichero"), windowBundle.getString("batchColResultado")});
        resultTable.setModel(tableModel);
        // Any addition, removal or change in resultModel rebuilds the whole table, so the table
        // stays in step with the results as they arrive.
        resultModel.addListDataListener(new javax.swing.event.ListDataListener() {
            public void intervalAdded(javax.swing.event.ListDataEvent e) { fillTable(); }
            public void intervalRemoved(javax.swing.event.ListDataEvent e) { fillTable(); }
            public void contentsChanged(javax.swing.event.ListDataEvent e) { fillTable(); }
        });
        allResultsButton.setText(windowBundle.getString("batchResultadosTodos"));
        allResultsButton.addActionListener(new BatchActionListenerB(this));
        ignoredButton.setText(windowBundle.getString("batchIgnorados"));
        ignoredButton.addActionListener(new ShowIgnoredDocsActionListener(this));
        excludedButton.setText(windowBundle.getString("batchExcluidos"));
        excludedButton.addActionListener(new ExcludedFilesActionListener(this));
        retryIgnoredButton.setText(windowBundle.getString("batchReprocesarIgnorados"));
        retryIgnoredButton.addActionListener(new IgnoredDocsActionListener(this));
        clearResultsButton.setText(windowBundle.getString("batchLimpiarResultados"));
        clearResultsButton.addActionListener(new BatchPanelClearRelay(this));
        openFolderButton.setText(windowBundle.getString("batchAbrirDestino"));
        openFolderButton.addActionListener(new AboutBoxDesktopListener(this));
        javax.swing.JPanel resultButtons = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        resultButtons.add(allResultsButton);
        resultButtons.add(ignoredButton);
        resultButtons.add(excludedButton);
        resultButtons.add(retryIgnoredButton);
        resultButtons.add(clearResultsButton);
        resultButtons.add(openFolderButton);
        javax.swing.JPanel resultsPanel = new javax.swing.JPanel(new BorderLayout());
        resultsPanel.add(new javax.swing.JScrollPane(resultTable), BorderLayout.CENTER);
        resultsPanel.add(resultButtons, BorderLayout.SOUTH);

        tabbedPane.addTab(windowBundle.getString("batchTabFicheros"), filesPanel);
        tabbedPane.addTab(windowBundle.getString("batchTabOpciones"), optionsPanel);
        tabbedPane.addTab(windowBundle.getString("batchTabResultados"), resultsPanel);
        // The results tab starts disabled; startBatch and onClearResults disable it again, and
        // onNext skips it while it is off.
        tabbedPane.setEnabledAt(2, false);

        // bottom: the progress of the run and its buttons
        resultList.setModel(progressModel);
        resultList.setVisibleRowCount(5);
        nextButton.setText(windowBundle.getString("batchSiguiente"));
        nextButton.addActionListener(new AboutBoxNextListener(this));
        nextButton.addMouseListener(new BatchMouseAdapter(this));
        processButton.setText(windowBundle.getString("batchProcesar"));
        processButton.setToolTipText(windowBundle.getString("batchProcessBotonProcesar"));
        processButton.addActionListener(new BatchPanelActionRelay(this));
        processButton.addMouseListener(new AboutBoxHoverAdapter(this));
        cancelButton.setText(windowBundle.getString("batchProcessBotonCancelar"));
        cancelButton.setEnabled(false);
        cancelButton.addActionListener(new BatchPanelCancelRelay(this));
        cancelButton.addMouseListener(new BatchPanelMouseHoverRelay(this));
        closeButton.setText(windowBundle.getString("batchCerrar"));
        closeButton.addActionListener(new AboutBoxCloseRelay(this));
        linkButton.setText("www.vendor.example");
        linkButton.setBorderPainted(false);
        linkButton.setContentAreaFilled(false);
        linkButton.addActionListener(new AboutBoxOpenLinkListener(this));
        linkButton.addMouseListener(new AboutBoxPanelHoverAdapter(this));
        progressBar.setStringPainted(true);
        javax.swing.JPanel buttons = new javax.swing.JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(linkButton);
        buttons.add(nextButton);
        buttons.add(processButton);
        buttons.add(cancelButton);
        buttons.add(closeButton);
        javax.swing.JPanel statusPanel = new javax.swing.JPanel(new BorderLayout());
        statusPanel.add(statusLabel, BorderLayout.CENTER);
        statusPanel.add(progressBar, BorderLayout.EAST);
        javax.swing.JPanel bottomPanel = new javax.swing.JPanel(new BorderLayout());
        bottomPanel.add(statusPanel, BorderLayout.NORTH);
        bottomPanel.add(new javax.swing.JScrollPane(resultList), BorderLayout.CENTER);
        bottomPanel.add(buttons, BorderLayout.SOUTH);

        getContentPane().add(tabbedPane, BorderLayout.CENTER);
        getContentPane().add(bottomPanel, BorderLayout.SOUTH);
        // refresh sets the file count and the enabled state of Process from the list before pack
        // sizes the window.
        refresh();
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Builds a menu item labelled from the bundle key and attaches its listener.
     */
    private javax.swing.JMenuItem menuItem(String key, java.awt.event.ActionListener listener) {
        javax.swing.JMenuItem item = new javax.swing.JMenuItem(windowBundle.getString(key));
        item.addActionListener(listener);
        return item;
    }

    /**
     * GridBag constraints for one cell, filled horizontally and anchored left with small insets;
     * width is the number of columns the cell spans.
     */
    private static GridBagConstraints cell(int x, int y, int width) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = width;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new java.awt.Insets(2, 4, 2, 4);
        return c;
    }

    /**
     * Static: every window shares this one list component, and so its model, its entries and its
     * listeners.
     */
    static javax.swing.JList fileList = new javax.swing.JList();
    /**
     * Lines shown in resultList at the bottom of the window.
     */
    javax.swing.DefaultListModel progressModel = new javax.swing.DefaultListModel();
    /**
     * The result lines of a run; fillTable parses these into the rows of the results table.
     */
    javax.swing.DefaultListModel resultModel = new javax.swing.DefaultListModel();
    BatchTableModel tableModel;
    WorkTableModel propModel;
    /**
     * The thread of the last save, kept here after saveSettings starts it.
     */
    SettingsSaveThread saveThread;
    private final java.util.ResourceBundle windowBundle = MetaCleanMain.bundle;
    private final javax.swing.JTextField destinationField = new javax.swing.JTextField(40);
    private final javax.swing.JButton processButton = new javax.swing.JButton();
    private final javax.swing.JProgressBar progressBar = new javax.swing.JProgressBar();
    private final javax.swing.JTable resultTable = new javax.swing.JTable();
    private final javax.swing.JTabbedPane tabbedPane = new javax.swing.JTabbedPane();
    private final javax.swing.JList resultList = new javax.swing.JList();
    private final javax.swing.JLabel statusLabel = new javax.swing.JLabel(" ");
    private final java.util.Random random = new java.util.Random();
    /**
     * The running worker, or null when no run has been started; refresh, startBatch and
     * onProcessAction all decide by whether it is null.
     */
    private BatchFileWorker worker;
    private BatchWorkerListener workerListener;
    private javax.swing.JMenuItem runItem;
    private javax.swing.JMenuItem updatesItem;
    private final javax.swing.JButton addButton = new javax.swing.JButton();
    private final javax.swing.JButton removeButton = new javax.swing.JButton();
    private final javax.swing.JButton clearButton = new javax.swing.JButton();
    private final javax.swing.JLabel fileCountLabel = new javax.swing.JLabel();
    final javax.swing.JCheckBox[] valueChecks = new javax.swing.JCheckBox[KEYS.length];
    final javax.swing.JTextField[] valueFields = new javax.swing.JTextField[KEYS.length];
    final javax.swing.JComboBox modeCombo = new javax.swing.JComboBox();
    private final javax.swing.JButton modeHelpButton = new javax.swing.JButton();
    final javax.swing.JCheckBox customCheck = new javax.swing.JCheckBox();
    private final javax.swing.JTable propTable = new javax.swing.JTable();
    private final javax.swing.JTextField propNameField = new javax.swing.JTextField(12);
    private final javax.swing.JTextField propValueField = new javax.swing.JTextField(12);
    private final javax.swing.JButton addPropButton = new javax.swing.JButton();
    private final javax.swing.JButton updatePropButton = new javax.swing.JButton();
    private final javax.swing.JButton removePropButton = new javax.swing.JButton();
    /** Viewer preferences: hide toolbar (bit 12), menubar (13), window UI (14), center window (16), show title (17). */
    final javax.swing.JCheckBox[] pdfChecks = new javax.swing.JCheckBox[5];
    final javax.swing.JComboBox pageModeCombo = new javax.swing.JComboBox();
    final javax.swing.JComboBox pageLayoutCombo = new javax.swing.JComboBox();
    private final javax.swing.JButton browseButton = new javax.swing.JButton();
    private final javax.swing.JButton saveSettingsButton = new javax.swing.JButton();
    private final javax.swing.JButton allResultsButton = new javax.swing.JButton();
    private final javax.swing.JButton ignoredButton = new javax.swing.JButton();
    private final javax.swing.JButton excludedButton = new javax.swing.JButton();
    private final javax.swing.JButton retryIgnoredButton = new javax.swing.JButton();
    private final javax.swing.JButton clearResultsButton = new javax.swing.JButton();
    private final javax.swing.JButton openFolderButton = new javax.swing.JButton();
    private final javax.swing.JButton nextButton = new javax.swing.JButton();
    private final javax.swing.JButton cancelButton = new javax.swing.JButton();
    private final javax.swing.JButton closeButton = new javax.swing.JButton();
    private final javax.swing.JButton linkButton = new javax.swing.JButton();
    /** Which results the table shows: 0 all, 1 the ignored documents, 2 the excluded files. */
    private int resultFilter = 0;

    /**
     * Static accessors so the listener and worker classes can reach private fields. Some fields
     * are returned under two names, and both names return the same object.
     */
    static java.util.ResourceBundle bundle(AboutBoxActions owner) { return owner.windowBundle; }
    static java.util.ResourceBundle getBundle(AboutBoxActions owner) { return owner.windowBundle; }
    static javax.swing.JTextField destinationField(AboutBoxActions owner) { return owner.destinationField; }
    static javax.swing.JButton getActionButton(AboutBoxActions owner) { return owner.processButton; }
    static javax.swing.JButton processButton(AboutBoxActions owner) { return owner.processButton; }
    static javax.swing.JProgressBar getProgressBar(AboutBoxActions owner) { return owner.progressBar; }
    static javax.swing.JProgressBar progressBar(AboutBoxActions owner) { return owner.progressBar; }
    static javax.swing.JTable getResultTable(AboutBoxActions owner) { return owner.resultTable; }
    static javax.swing.JTabbedPane getTabbedPane(AboutBoxActions owner) { return owner.tabbedPane; }
    static BatchFileWorker getWorker(AboutBoxActions owner) { return owner.worker; }
    static void setWorker(AboutBoxActions owner, BatchFileWorker worker) { owner.worker = worker; owner.refresh(); }
    static java.util.Random random(AboutBoxActions owner) { return owner.random; }
    static javax.swing.JList resultList(AboutBoxActions owner) { return owner.resultList; }
    static javax.swing.JLabel statusLabel(AboutBoxActions owner) { return owner.statusLabel; }

    /** Editing and starting are on (enabled) or off while a run goes on; cancel is the other way. */
    static void setProcessing(AboutBoxActions owner, boolean enabled) {
        // enabled=false when a run starts: every control that edits the file list, the destination
        // or the results is turned off, and cancel is turned on.
        for (java.awt.Component c : new java.awt.Component[]{owner.addButton, owner.removeButton, owner.clearButton, owner.runItem,
                owner.browseButton, owner.saveSettingsButton, owner.destinationField, owner.retryIgnoredButton, owner.clearResultsButton}) {
            c.setEnabled(enabled);
        }
        // Cancel is enabled exactly when the other controls are not.
        owner.cancelButton.setEnabled(!enabled);
        owner.refresh();
    }

    /**
     * Reads the application's licence lock; while it is set, refresh disables Process and
     * handleShown shows the exhausted-licence message.
     */
    private static boolean licenceOff() {
        return MetaCleanMain.licenceLocked();
    }

    /** Shows the list again after files were added to it (FileSearchThread2), with its count. */
    void refresh() {
        // Revalidates and repaints the shared list, because its model can be filled from outside
        // this window.
        fileList.revalidate();
        fileList.repaint();
        fileCountLabel.setText(windowBundle.getString("batchNumFicheros") + " " + fileList.getModel().getSize());
        // Process stays on during a run (worker not null) so it can cancel, and otherwise needs at
        // least one file; a locked licence turns it off in every case.
        processButton.setEnabled(!licenceOff() && (worker != null || fileList.getModel().getSize() > 0));
        // The menu item only starts runs, so it is also off while a worker exists.
        runItem.setEnabled(processButton.isEnabled() && worker == null);
        if (licenceOff()) {
            statusLabel.setText(windowBundle.getString("batchLicenciaAgotada"));
        }
    }

    /**
     * Collects the entries of a list model into an insertion-ordered set; a repeated entry is kept
     * once, in its first position.
     */
    private static LinkedHashSet<Object> listItems(javax.swing.JList list) {
        LinkedHashSet<Object> items = new LinkedHashSet<>();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            items.add(list.getModel().getElementAt(i));
        }
        return items;
    }

    /**
     * Builds a new DefaultListModel holding the given entries in iteration order.
     */
    private static DefaultListModel listModel(java.util.Collection<Object> files) {
        DefaultListModel model = new DefaultListModel();
        for (Object f : files) {
            model.addElement(f);
        }
        return model;
    }

    /**
     * Every change to the file list goes through here: a new model replaces the old one, then
     * refresh updates the count and the buttons.
     */
    private void setFiles(java.util.Collection<Object> files) {
        fileList.setModel(listModel(files));
        refresh();
    }

    /** Adds the files chosen in a file chooser with the file filters. */
    private void addFiles() {
        // The chooser opens in the working directory and allows several files to be selected at
        // once.
        JFileChooser chooser = new JFileChooser(MetaCleanMain.activationConfig.getWorkingDirectory());
        chooser.setMultiSelectionEnabled(true);
        chooser.addChoosableFileFilter(new PdfFileFilter(this));
        chooser.addChoosableFileFilter(new FileTypeFilter(this));
        chooser.addChoosableFileFilter(new PowerPointFileFilter(this));
        chooser.addChoosableFileFilter(new VsdFileFilter(this));
        chooser.addChoosableFileFilter(new OdpFileFilter(this));
        // The five type filters are offered, but the accept-all filter is the one selected when
        // the chooser opens.
        chooser.setFileFilter(chooser.getAcceptAllFileFilter());
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // Adds the chosen absolute paths after the current entries. A path already in the list
            // is not added twice and keeps its old position.
            LinkedHashSet<Object> files = listItems(fileList);
            for (File f : chooser.getSelectedFiles()) {
                files.add(f.getAbsolutePath());
            }
            setFiles(files);
        }
    }

    /**
     * Rebuilds the list without the selected entries; with nothing selected, the same entries come
     * back in a new model.
     */
    private void removeSelectedFiles() {
        LinkedHashSet<Object> files = listItems(fileList);
        files.removeAll(fileList.getSelectedValuesList());
        setFiles(files);
    }

    /** A text value of tab 1: null (leave as is) when not checked; else with the prefix of the chosen mode. */
    private String value(int i) {
        // An unchecked value returns null, which leaves that field untouched in the CleanOptions.
        if (!valueChecks[i].isSelected()) {
            return null;
        }
        // The two dates (indexes 6 and 7) are trimmed and take no prefix, whatever the mode combo
        // says.
        if (i >= 6) {
            return valueFields[i].getText().trim();
        }
        // The six text values are not trimmed and get the prefix of the chosen mode. For example,
        // mode index 1 and the text "Report" give the append marker followed by "Report".
        return new String[]{"", "xvfAppend", "xvfPrepend"}[modeCombo.getSelectedIndex()] + valueFields[i].getText();
    }

    /**
     * Reads the custom properties table into a map in row order. If two rows have the same name,
     * the later value wins but keeps the position of the first.
     */
    private Map<String, String> customProperties() {
        Map<String, String> props = new LinkedHashMap<>();
        for (int r = 0; r < propModel.getRowCount(); r++) {
            props.put(propModel.getValueAt(r, 0).toString(), propModel.getValueAt(r, 1).toString());
        }
        return props;
    }

    /** The CleanOptions that tab 1 describes. */
    options.CleanOptions buildOptions() {
        // Takes a snapshot of tab 1 at the moment it is called; edits made after a run starts do
        // not reach that run's options.
        options.CleanOptions o = new options.CleanOptions();
        o.setTitle(value(0));
        o.setSubject(value(1));
        o.setAuthor(value(2));
        o.setKeywords(value(3));
        o.setProducer(value(4));
        o.setCreator(value(5));
        o.setCreationDate(value(6));
        o.setModificationDate(value(7));
        // With the box unchecked the custom properties are passed as null, not as an empty map.
        o.setCustomProperties(customCheck.isSelected() ? customProperties() : null);
        o.setHideToolbarFlag(pdfChecks[0].isSelected() ? 1 : 0);
        o.setHideMenubarFlag(pdfChecks[1].isSelected() ? 1 : 0);
        o.setHideWindowUIFlag(pdfChecks[2].isSelected() ? 1 : 0);
        o.setCenterWindowFlag(pdfChecks[3].isSelected() ? 1 : 0);
        o.setDisplayDocTitleFlag(pdfChecks[4].isSelected() ? 1 : 0);
        // The combo index is shifted down by one: index 0 gives -1, index 1 gives 0, index 3 gives
        // 2.
        o.setPageMode(pageModeCombo.getSelectedIndex() - 1);
        o.setPageLayout(pageLayoutCombo.getSelectedIndex() - 1);
        return o;
    }

    /** Runs BatchFileWorker over the file list with the options of tab 1. */
    private void startBatch() {
        // Does nothing while a run exists, while the licence is locked, or when the list is empty.
        if (worker != null || licenceOff() || fileList.getModel().getSize() == 0) {
            return;
        }
        // Clears the progress lines and results of the last run; clearing resultModel also empties
        // the table through its listener.
        progressModel.clear();
        resultModel.clear();
        tabbedPane.setEnabledAt(2, false);
        // The bar's maximum is the number of files; onMinimize shows the bar's value over this
        // maximum in the title.
        progressBar.setMaximum(fileList.getModel().getSize());
        progressBar.setValue(0);
        // The worker is built with the options taken now and is assigned before setProcessing, so
        // the refresh that setProcessing calls already sees the run.
        worker = new BatchFileWorker(this, buildOptions());
        worker.addPropertyChangeListener(workerListener);
        // Disables editing and enables cancel before the worker starts executing.
        setProcessing(this, false);
        worker.execute();
    }

    /**
     * Only asks the worker to cancel, allowing it to be interrupted; the worker field is not set
     * to null here.
     */
    private void cancelBatch() {
        if (worker != null) {
            worker.cancel(true);
        }
    }

    /**
     * Cancels any run before the window is disposed.
     */
    private void closeWindow() {
        cancelBatch();
        dispose();
    }

    /** Fills the results table from the worker's results, as resultFilter says. */
    private void fillTable() {
        // Starts from an empty table and rebuilds every row from resultModel.
        tableModel.setRowCount(0);
        // The bundle message for a file that already exists is split on "XXX" into a prefix and a
        // suffix; a result line that begins with the prefix and ends with the suffix counts as
        // ignored.
        String[] exists = windowBundle.getString("batchProcessFicheroExiste").split("XXX");
        for (Object o : resultModel.toArray()) {
            String s = o.toString();
            // With prefix "P" and suffix "S", the line "Pdoc.pdfS" is ignored, and the text
            // between them, "doc.pdf", becomes its file cell.
            boolean ignored = s.startsWith(exists[0]) && s.endsWith(exists[1]);
            // Filter 0 shows both kinds of row, filter 1 only the ignored rows and filter 2 only
            // the others.
            if (ignored && resultFilter != 2) {
                tableModel.addRow(new Object[]{s.substring(exists[0].length(), s.length() - exists[1].length()), windowBundle.getString("batchIgnorado")});
            } else if (!ignored && resultFilter != 1) {
                // Any other line is split on the first "  --->  " into a file cell and a result
                // cell; a line without the arrow fills only the first cell.
                tableModel.addRow(s.split("  --->  ", 2));
            }
        }
    }

    /**
     * Stores the filter first, so the rebuild and any later change to resultModel both use it.
     */
    private void showResults(int filter) {
        resultFilter = filter;
        fillTable();
    }

    /**
     * Shows the hand cursor over the component while the pointer is inside it, and the default
     * cursor when it leaves.
     */
    private void hand(MouseEvent evt, boolean in) {
        evt.getComponent().setCursor(in ? Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) : Cursor.getDefaultCursor());
    }

    /**
     * Shows a bundle text, read-only and wrapped at word boundaries, in a 12-row by 50-column
     * scroll pane inside an information dialog.
     */
    private void showText(String titleKey, String textKey) {
        javax.swing.JTextArea text = new javax.swing.JTextArea(windowBundle.getString(textKey), 12, 50);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setEditable(false);
        JOptionPane.showMessageDialog(this, new javax.swing.JScrollPane(text), windowBundle.getString(titleKey), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Opens the help window as a new ComponentHandler owned by the main application.
     */
    private void showHelp() {
        new ComponentHandler(MetaCleanMain.appInstance, false).setVisible(true);
    }

    /**
     * The path is appDirectory, then activation, then SETTINGS_FILE, joined with the platform
     * separator.
     */
    private File settingsFile() {
        return new File(MetaCleanMain.activationConfig.appDirectory + File.separator + "activation" + File.separator + SETTINGS_FILE);
    }

    /** Saves the options of tab 1 with SettingsSaveThread; the custom properties go to propPersonalizadas. */
    private void saveSettings() {
        // For each key, both the text and a ".write" flag of "yes" or "no" are saved, so an
        // unchecked value keeps its text.
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < KEYS.length; i++) {
            values.put(KEYS[i], valueFields[i].getText());
            values.put(KEYS[i] + ".write", valueChecks[i].isSelected() ? "yes" : "no");
        }
        // One character per viewer check box, in array order: boxes 0 and 3 ticked give "10010".
        // loadSettings reads this string back character by character.
        String flags = "";
        for (javax.swing.JCheckBox c : pdfChecks) {
            flags += c.isSelected() ? "1" : "0";
        }
        values.put("mode", String.valueOf(modeCombo.getSelectedIndex()));
        values.put("customProperties", customCheck.isSelected() ? "yes" : "no");
        values.put("pdfViewer", flags);
        values.put("pageMode", String.valueOf(pageModeCombo.getSelectedIndex()));
        values.put("pageLayout", String.valueOf(pageLayoutCombo.getSelectedIndex()));
        values.put("destination", destinationField.getText());
        // The window is disabled and the loading frame shown before the save thread starts;
        // neither is reversed in this method.
        setEnabled(false);
        MetaCleanMain.loadingFrame.setVisible(true);
        // The custom properties are passed to the thread apart from the other values.
        saveThread = new SettingsSaveThread(this, SETTINGS_FILE, values, customProperties(), "MetaClean Control batch options");
        saveThread.start();
    }

    /** Loads the options saved by saveSettings into tab 1. */
    private void loadSettings() {
        Properties p = new Properties();
        // A file that is missing or cannot be read makes the method return at once, leaving tab 1
        // as it is.
        try (FileInputStream in = new FileInputStream(settingsFile())) {
            p.load(in);
        } catch (IOException e) {
            return;
        }
        for (int i = 0; i < KEYS.length; i++) {
            valueFields[i].setText(p.getProperty(KEYS[i], ""));
            valueChecks[i].setSelected(p.getProperty(KEYS[i] + ".write", "no").equals("yes"));
        }
        // The default "00000" leaves all five viewer boxes unticked.
        String flags = p.getProperty("pdfViewer", "00000");
        for (int i = 0; i < pdfChecks.length; i++) {
            pdfChecks[i].setSelected(flags.charAt(i) == '1');
        }
        modeCombo.setSelectedIndex(Integer.parseInt(p.getProperty("mode", "0")));
        customCheck.setSelected(p.getProperty("customProperties", "no").equals("yes"));
        pageModeCombo.setSelectedIndex(Integer.parseInt(p.getProperty("pageMode", "0")));
        pageLayoutCombo.setSelectedIndex(Integer.parseInt(p.getProperty("pageLayout", "0")));
        destinationField.setText(p.getProperty("destination", ""));
        propModel.setRowCount(0);
        // The custom properties are stored as one string: rows are separated by "#sepLineas#", and
        // the name and value within a row by "#sepValores#".
        String custom = p.getProperty("propPersonalizadas", "");
        if (!custom.isEmpty()) {
            for (String line : custom.split("#sepLineas#")) {
                // The split limit of 2 keeps any later "#sepValores#" in the value, so a row
                // always has at most two cells.
                propModel.addRow(line.split("#sepValores#", 2));
            }
        }
        // setSelected on the check box fires no action event, so the enabled state of the
        // properties controls is synced here by hand.
        onCustomPropertiesToggled(this, null);
    }

    private void addProperty() {
        // A blank name adds nothing; the name is trimmed, the value is kept as typed and may be
        // empty, and a repeated name adds a second row.
        if (!propNameField.getText().trim().isEmpty()) {
            propModel.addRow(new Object[]{propNameField.getText().trim(), propValueField.getText()});
            propNameField.setText("");
            propValueField.setText("");
        }
    }

    /**
     * Clears the status line, or shows the exhausted-licence message when locked, then refreshes
     * the count and buttons.
     */
    static void handleShown(AboutBoxActions owner, ComponentEvent evt) {
        owner.statusLabel.setText(licenceOff() ? owner.windowBundle.getString("batchLicenciaAgotada") : " ");
        owner.refresh();
    }

    /** Clear list button. */
    static void onClearList(AboutBoxActions owner, ActionEvent evt) {
        owner.setFiles(new LinkedHashSet<>());
    }

    /** Opens the destination folder (or the folder of the first file when the files are cleaned in place). */
    static void onOpenDestinationFolder(AboutBoxActions owner, ActionEvent evt) {
        // An empty destination means the files are cleaned in place, so the folder of the first
        // listed file is opened instead.
        String folder = owner.destinationField.getText();
        if (folder.isEmpty() && fileList.getModel().getSize() > 0) {
            folder = new File(fileList.getModel().getElementAt(0).toString()).getParent();
        }
        // The folder is opened through its file URI; an empty path resolves against the current
        // working directory.
        MetaCleanMain.appInstance.openURL(new File(folder).toURI().toString());
    }

    /** Remove button: takes the selected files out of the list. */
    static void onRemoveFiles(AboutBoxActions owner, ActionEvent evt) {
        owner.removeSelectedFiles();
    }

    /** Help > About: the product, its version and the licence state. */
    static void onAboutClick(AboutBoxActions owner, ActionEvent evt) {
        // Chooses one of three bundle keys: locked, else server edition, else active.
        String state = licenceOff() ? "batchLicenciaAgotada"
                : MetaCleanMain.activationConfig.getServerEdition() ? "batchLicenciaPrueba" : "batchLicenciaActiva";
        JOptionPane.showMessageDialog(owner, owner.windowBundle.getString("jPanelFuncionalidades") + "\n" + owner.windowBundle.getString(state),
                owner.windowBundle.getString("batchMenuAcercaDe"), JOptionPane.INFORMATION_MESSAGE);
    }

    /** Save options button. */
    static void onAccept(AboutBoxActions owner, ActionEvent evt) {
        owner.saveSettings();
    }

    /** All results button. */
    static void onShowAllResults(AboutBoxActions owner, ActionEvent evt) {
        owner.showResults(0);
    }

    /** File > Process. */
    static void onBatchRun(AboutBoxActions owner, ActionEvent evt) {
        owner.startBatch();
    }

    static void onBrowseDestination(AboutBoxActions owner, ActionEvent evt) {
        // The chooser opens at the path typed in the destination field and accepts only
        // directories.
        JFileChooser chooser = new JFileChooser(owner.destinationField.getText());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle(owner.windowBundle.getString("seleccionaUnDirectorioMsg"));
        if (chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
            owner.destinationField.setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    static void onCancelAction(AboutBoxActions owner, ActionEvent evt) {
        owner.cancelBatch();
    }

    static void onCheckUpdates(AboutBoxActions owner, ActionEvent evt) {
        // The item is disabled before the update task starts and is passed to that task.
        owner.updatesItem.setEnabled(false);
        MetaCleanMain.loadingFrame.setStatusText(owner.windowBundle.getString("actualizandoMetaCleanProceso"));
        MetaCleanMain.loadingFrame.setVisible(true);
        new MetadataTask(MetaCleanMain.appInstance, "actualizaMetaClean", "actualizaMetaClean", "", "", owner.updatesItem).start();
    }

    /**
     * Clears the progress and the results, resets the bar, and returns to tab 0 with the results
     * tab off again.
     */
    static void onClearResults(AboutBoxActions owner, ActionEvent evt) {
        owner.progressModel.clear();
        owner.resultModel.clear();
        owner.progressBar.setValue(0);
        owner.tabbedPane.setSelectedIndex(0);
        owner.tabbedPane.setEnabledAt(2, false);
    }

    static void onClose(AboutBoxActions owner, ActionEvent evt) {
        owner.closeWindow();
    }

    /** The window was closed: a run still going is cancelled. */
    static void onClose(AboutBoxActions owner, WindowEvent evt) {
        // Disposal already comes from DISPOSE_ON_CLOSE, so only the run needs to be stopped here.
        owner.cancelBatch();
    }

    static void onContact(AboutBoxActions owner, ActionEvent evt) {
        MetaCleanMain.appInstance.openURL("mailto:support@vendor.example");
    }

    /** Custom properties: Add. */
    static void onAddProperty(AboutBoxActions owner, ActionEvent evt) {
        owner.addProperty();
    }

    static void onDeiconified(AboutBoxActions owner, WindowEvent evt) {
        owner.setTitle(owner.windowBundle.getString("batchVentanaTitulo"));
        owner.refresh();
    }

    static void onFileListEnter(AboutBoxActions owner, MouseEvent evt) {
        fileList.setToolTipText(owner.fileCountLabel.getText());
    }

    /** Add files button. */
    static void onAddFiles(AboutBoxActions owner, ActionEvent evt) {
        owner.addFiles();
    }

    /** The "?" beside the text mode: how the values are written. */
    static void onHelpClick(AboutBoxActions owner, ActionEvent evt) {
        owner.showText("batchModo", "batchAyudaValores");
    }

    static void onHoverEnter(AboutBoxActions owner, MouseEvent evt) {
        owner.hand(evt, true);
    }

    static void onHoverExit(AboutBoxActions owner, MouseEvent evt) {
        owner.hand(evt, false);
    }

    /** The ignored documents (already in the destination folder) become the file list, to be run into another folder. */
    static void onLoadIgnoredDocs(AboutBoxActions owner, ActionEvent evt) {
        // Takes the file names of the rows marked ignored, so only rows in the table count. With
        // filter 2 the table holds no ignored rows and the list ends up empty.
        Set<String> names = new HashSet<>();
        for (int r = 0; r < owner.tableModel.getRowCount(); r++) {
            if (owner.windowBundle.getString("batchIgnorado").equals(owner.tableModel.getValueAt(r, 1))) {
                names.add(owner.tableModel.getValueAt(r, 0).toString());
            }
        }
        LinkedHashSet<Object> files = new LinkedHashSet<>();
        for (Object f : listItems(fileList)) {
            // Table rows hold bare file names, so each list path is matched by its last name part;
            // every listed path with a matching name is kept, even when several share that name.
            if (names.contains(new File(f.toString()).getName())) {
                files.add(f);
            }
        }
        owner.setFiles(files);
        // Opens the options tab so a new destination can be set before the list is run again.
        owner.tabbedPane.setSelectedIndex(1);
    }

    /** Delete removes the selected files. */
    static void onKeyPressed(AboutBoxActions owner, KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
            owner.removeSelectedFiles();
        }
    }

    /** Insert adds files. */
    static void onKeyReleased(AboutBoxActions owner, KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_INSERT) {
            owner.addFiles();
        }
    }

    /** Minimized, the title shows how far the run is. */
    static void onMinimize(AboutBoxActions owner, WindowEvent evt) {
        // For example, with 3 of 10 files done the title ends in " (3/10)"; onDeiconified restores
        // the plain title.
        owner.setTitle(owner.windowBundle.getString("batchVentanaTitulo") + " (" + owner.progressBar.getValue() + "/" + owner.progressBar.getMaximum() + ")");
    }

    /** A click on a custom property puts it in the fields, to be updated. */
    static void onPropertyClick(AboutBoxActions owner, MouseEvent evt) {
        // Copies the selected row into the edit fields; a click that leaves no row selected
        // changes nothing.
        int row = owner.propTable.getSelectedRow();
        if (row >= 0) {
            owner.propNameField.setText(owner.propModel.getValueAt(row, 0).toString());
            owner.propValueField.setText(owner.propModel.getValueAt(row, 1).toString());
        }
    }

    /** Next: the next tab that is enabled. */
    static void onNext(AboutBoxActions owner, ActionEvent evt) {
        // Steps to the next tab, wrapping after the last one. From tab 1 with tab 2 disabled,
        // (1+1)%3=2 is off, so tab 0 is selected; from tab 2 it wraps to 0.
        int next = (owner.tabbedPane.getSelectedIndex() + 1) % owner.tabbedPane.getTabCount();
        owner.tabbedPane.setSelectedIndex(owner.tabbedPane.isEnabledAt(next) ? next : 0);
    }

    static void onOpenLink(AboutBoxActions owner, ActionEvent evt) {
        MetaCleanMain.appInstance.openURL("https://www.vendor.example");
    }

    /** The link turns blue under the pointer. */
    static void onLinkHoverEnter(AboutBoxActions owner, MouseEvent evt) {
        owner.linkButton.setForeground(java.awt.Color.BLUE);
        owner.hand(evt, true);
    }

    static void onLinkHoverExit(AboutBoxActions owner, MouseEvent evt) {
        owner.linkButton.setForeground(javax.swing.UIManager.getColor("Button.foreground"));
        owner.hand(evt, false);
    }

    /** The process button starts the run, or cancels the one going on. */
    static void onProcessAction(AboutBoxActions owner, ActionEvent evt) {
        if (owner.worker != null) {
            owner.cancelBatch();
        } else {
            owner.startBatch();
        }
    }

    /** Custom properties: Remove the selected rows. */
    static void onRemoveProperties(AboutBoxActions owner, ActionEvent evt) {
        int[] rows = owner.propTable.getSelectedRows();
        // Rows are removed from the highest index down, so each later index is still valid.
        // Removing 1 then 3 would first shift row 3 to 2.
        for (int i = rows.length - 1; i >= 0; i--) {
            owner.propModel.removeRow(rows[i]);
        }
    }

    /** The custom properties table is on only when they are to be replaced. */
    static void onCustomPropertiesToggled(AboutBoxActions owner, ActionEvent evt) {
        // Enables or disables the table, both fields and all three buttons as one group.
        boolean on = owner.customCheck.isSelected();
        for (JComponent c : new JComponent[]{owner.propTable, owner.propNameField, owner.propValueField, owner.addPropButton, owner.updatePropButton, owner.removePropButton}) {
            c.setEnabled(on);
        }
    }

    static void onShowCredits(AboutBoxActions owner, ActionEvent evt) {
        owner.showText("batchMenuCreditos", "batchCreditosTexto");
    }

    static void onShowExcludedFiles(AboutBoxActions owner, ActionEvent evt) {
        owner.showResults(2);
    }

    static void onShowHelp(AboutBoxActions owner, ActionEvent evt) {
        owner.showHelp();
    }

    static void onShowIgnoredDocs(AboutBoxActions owner, ActionEvent evt) {
        owner.showResults(1);
    }

    static void onShowLicense(AboutBoxActions owner, ActionEvent evt) {
        owner.showText("batchMenuLicencia", "batchLicenciaTexto");
    }

    /** Shown: the saved options are loaded. */
    static void onShown(AboutBoxActions owner, ComponentEvent evt) {
        owner.loadSettings();
    }

    /** Custom properties: Update the selected row with the fields. */
    static void onUpdateProperty(AboutBoxActions owner, ActionEvent evt) {
        int row = owner.propTable.getSelectedRow();
        // Needs a selected row and a non-blank name; the name is trimmed and the value is written
        // as typed.
        if (row >= 0 && !owner.propNameField.getText().trim().isEmpty()) {
            owner.propModel.setValueAt(owner.propNameField.getText().trim(), row, 0);
            owner.propModel.setValueAt(owner.propValueField.getText(), row, 1);
        }
    }
}
