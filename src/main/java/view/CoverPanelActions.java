/*
 * Shows a dialog that previews the image at the main window's selected file path, either shrunk to
 * fit a 640 x 480 box or at full size. The choice depends on a toggle button that starts selected.
 * The image is read once in initComponents; showPicture redraws it from that single BufferedImage
 * each time the fit toggle changes, or shows a fallback text when the file could not be read.
 * Other buttons open the metadata dialog and the help dialog with the same parent frame, and a
 * default button closes this one. The static handlers take the dialog as an explicit owner so code
 * outside it can reach its private state.
 */
package view;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Vista previa de la imagen cargada en la ventana principal, ajustada a la ventana o a su tamano real.
 */
public class CoverPanelActions extends javax.swing.JDialog {

    public CoverPanelActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Builds the components, reads the image, renders it and only then packs, so the packed size
     * already accounts for the rendered picture.
     */
    private void initComponents() {

        imageScroll = new javax.swing.JScrollPane();
        imageLabel = new javax.swing.JLabel();
        pathLabel = new javax.swing.JLabel();
        buttonPanel = new javax.swing.JPanel();
        fitButton = new javax.swing.JToggleButton();
        metadataButton = new javax.swing.JButton();
        helpButton = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(MetaCleanMain.bundle.getString("coverTitulo"));
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/16x16/logos_productos.png")).getImage());

        imageLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        imageLabel.setFocusable(true);
        imageLabel.addMouseListener(new PreviewMouseAdapter(this));
        imageLabel.addKeyListener(new CoverPanelEnterKeyListener(this));
        imageScroll.setViewportView(imageLabel);
        // The scroll viewport is asked for 20 pixels more than the fit limits in each direction.
        imageScroll.setPreferredSize(new java.awt.Dimension(MAX_WIDTH + 20, MAX_HEIGHT + 20));

        // The path is read once here; a later change of the selected file in the main window does
        // not update this label.
        pathLabel.setText(MetaCleanMain.appInstance.selectedFilePath);
        pathLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(4, 8, 4, 8));
        pathLabel.addMouseListener(new CoverPanelHoverListener(this));

        fitButton.setText(MetaCleanMain.bundle.getString("coverAjustar"));
        // Starting selected means the first render is scaled to fit.
        fitButton.setSelected(true);
        fitButton.addActionListener(new ControlActionListener(this));
        fitButton.addMouseListener(new CoverPanelHoverAdapter(this));

        metadataButton.setText(MetaCleanMain.bundle.getString("coverMetadatos"));
        metadataButton.addActionListener(new CoverPanelActionRelay(this));
        metadataButton.addMouseListener(new CoverPanelHoverRelay(this));

        helpButton.setText(MetaCleanMain.bundle.getString("coverAyuda"));
        helpButton.addActionListener(new CoverPanelHelpListener(this));
        helpButton.addMouseListener(new CoverHoverAdapterB(this));

        // defaultButton is a final field initialised at its declaration, and field initialisers
        // run before the constructor body, so it already exists when initComponents configures it
        // here.
        defaultButton.setText(MetaCleanMain.bundle.getString("coverCerrar"));
        defaultButton.addActionListener(new CoverPanelActionListener(this));
        defaultButton.addMouseListener(new CoverHoverAdapter(this));
        // Registering it as the root pane's default button makes Enter trigger it anywhere in the
        // dialog.
        getRootPane().setDefaultButton(defaultButton);

        buttonPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        buttonPanel.add(fitButton);
        buttonPanel.add(metadataButton);
        buttonPanel.add(helpButton);
        buttonPanel.add(defaultButton);

        getContentPane().add(pathLabel, java.awt.BorderLayout.NORTH);
        getContentPane().add(imageScroll, java.awt.BorderLayout.CENTER);
        getContentPane().add(buttonPanel, java.awt.BorderLayout.SOUTH);

        // ImageIO.read returns null when no installed reader handles the format. Any exception
        // while opening or decoding also ends as null, so showPicture only has to handle one
        // failure case.
        try {
            picture = ImageIO.read(new File(MetaCleanMain.appInstance.selectedFilePath));
        } catch (Exception ex) {
            picture = null;
        }
        showPicture();

        pack();
        setLocationRelativeTo(getParent());
    }

    private static final int MAX_WIDTH = 640;
    private static final int MAX_HEIGHT = 480;

    private javax.swing.JScrollPane imageScroll;
    private javax.swing.JLabel imageLabel;
    private javax.swing.JLabel pathLabel;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JToggleButton fitButton;
    private javax.swing.JButton metadataButton;
    private javax.swing.JButton helpButton;
    private BufferedImage picture;

    /**
     * Created at declaration rather than in initComponents, which lets getDefaultButton return it
     * for any constructed instance.
     */
    private final javax.swing.JButton defaultButton = new javax.swing.JButton();

    static javax.swing.JButton getDefaultButton(CoverPanelActions owner) { return owner.defaultButton; }

    /** La imagen, reducida a la ventana cuando "ajustar" esta marcado, o a su tamano real. */
    private void showPicture() {
        // No readable image: clears any icon and shows the bundle's no-preview text instead.
        if (picture == null) {
            imageLabel.setIcon(null);
            imageLabel.setText(MetaCleanMain.bundle.getString("coverSinVista"));
            return;
        }
        // Fit mode takes the smaller of the two shrink ratios and caps it at 1.0, so images are
        // never enlarged. For a 1280 x 960 image both ratios are 0.5, giving 640 x 480. A 320 x
        // 200 image keeps scale 1.0 because its ratios are 2.0 and 2.4.
        double scale = fitButton.isSelected() ? Math.min(1.0, Math.min((double) MAX_WIDTH / picture.getWidth(), (double) MAX_HEIGHT / picture.getHeight())) : 1.0;
        // The cast truncates, so a very thin image could round to 0. For example, 10000 x 1 scaled
        // by 0.064 gives a height of 0.064. Math.max keeps each side at least 1 pixel, because
        // getScaledInstance needs positive sizes here.
        int width = Math.max(1, (int) (picture.getWidth() * scale));
        int height = Math.max(1, (int) (picture.getHeight() * scale));
        imageLabel.setIcon(new javax.swing.ImageIcon(picture.getScaledInstance(width, height, Image.SCALE_SMOOTH)));
        // The tooltip always reports the original pixel size, not the displayed one.
        imageLabel.setToolTipText(picture.getWidth() + " x " + picture.getHeight());
        // revalidate lets the scroll pane recompute its scrollable area after the icon size
        // changes between fitted and full size.
        imageLabel.revalidate();
    }

    /** Al pasar el raton, el componente se resalta con la mano y el color de enlace. */
    private static void hover(MouseEvent evt, boolean inside) {
        // Acts on whatever component fired the event, so one helper serves the path label and all
        // four buttons.
        java.awt.Component c = evt.getComponent();
        c.setCursor(Cursor.getPredefinedCursor(inside ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
        // The colour is the same value as the help dialog's link colour; null on exit makes the
        // component inherit its parent's foreground again.
        c.setForeground(inside ? new Color(0, 102, 204) : null);
    }

    static void onClose(CoverPanelActions owner, ActionEvent evt) {
        owner.dispose();
    }

    static void onShowMetadata(CoverPanelActions owner, ActionEvent evt) {
        // The metadata dialog is modal, so this call blocks until it is closed.
        new MetadataDialog((java.awt.Frame) owner.getParent(), true).setVisible(true);
    }

    static void onShowPicture(CoverPanelActions owner, ActionEvent evt) {
        owner.showPicture();
    }

    static void onToggleFit(CoverPanelActions owner, MouseEvent evt) {
        // doClick toggles the selection and fires the button's action listeners, so this follows
        // the same path as a real click on the fit button.
        owner.fitButton.doClick();
    }

    static void onHelp(CoverPanelActions owner, ActionEvent evt) {
        // Opens the help dialog modally over the same frame that owns this preview.
        new ComponentHandler((java.awt.Frame) owner.getParent(), true).setVisible(true);
    }

    static void onHoverEnter(CoverPanelActions owner, MouseEvent evt) {
        hover(evt, true);
    }

    static void onHoverExit(CoverPanelActions owner, MouseEvent evt) {
        hover(evt, false);
    }
}
