/*
 * Shows a small undecorated, always-on-top window holding a status label with an animated loading
 * icon, centred on screen once packed. The constructor builds everything through initComponents.
 * Callers then change the message through setStatusText. A static notifyComponentShown gives the
 * package a way in to the empty private componentShown handler.
 */
package view;

import java.awt.Font;
import java.awt.event.ComponentEvent;

public class PdfLoadingFrame extends javax.swing.JFrame {

  private javax.swing.JLabel statusLabel;

  private javax.swing.JPanel contentPanel;

  public PdfLoadingFrame() {
    initComponents();
  }

  /**
   * Metodo para iniciar los componentes
   */
  private void initComponents() {

    contentPanel = new javax.swing.JPanel();
    statusLabel = new javax.swing.JLabel();

    setAlwaysOnTop(true);
    // This starting size is replaced when pack() below sizes the frame from its layout.
    setBounds(new java.awt.Rectangle(0, 0, 12, 12));
    setIconImage(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/16x16/logos_productos.png")).getImage());
    setName("Loading");
    setUndecorated(true);
    setResizable(false);
    // notifyComponentShown is the package-level way to reach componentShown, since that method is
    // private.
    addComponentListener(new PdfLoadingComponentAdapter(this));

    contentPanel.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

    statusLabel.setFont(new java.awt.Font("Arial", Font.PLAIN, 14)); // NOI18N
    statusLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    statusLabel.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/img/iconos/32x32/loading1.gif"))); // NOI18N
    statusLabel.setText("Cargando, espere...");
    statusLabel.setIconTextGap(14);

    javax.swing.GroupLayout panelLayout = new javax.swing.GroupLayout(contentPanel);
    contentPanel.setLayout(panelLayout);
    // Horizontally the label sits between 10-pixel gaps with a preferred width of 269 and may grow
    // without limit. The panel therefore prefers 289 pixels plus its border insets.
    panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
        panelLayout.createSequentialGroup().addGap(10, 10, 10)
            .addComponent(statusLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 269, Short.MAX_VALUE).addGap(10, 10, 10)));
    // Vertically the label is fixed at 42 pixels, with a 1-pixel gap under it, 43 in all.
    panelLayout.setVerticalGroup(panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
        panelLayout.createSequentialGroup()
            .addComponent(statusLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE).addGap(1, 1, 1)));

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this.getContentPane());
    getContentPane().setLayout(layout);
    // The bevelled panel fills the content pane in both directions.
    layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(contentPanel,
        javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
    layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(contentPanel,
        javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

    pack();
    // Centring comes after pack() so that it uses the final size. A null argument centres the
    // frame on the screen.
    setLocationRelativeTo(null);
  }

  private void componentShown(ComponentEvent evt) {
    // El evento no requiere ningun tratamiento
  }

  /**
   * Metodo para cambiar el parrafo de texto de estado de la ventana
   * 
   * @param texto Cadena con el texto a mostrar
   */
  public final void setStatusText(String texto) {
    // Replaces the text shown beside the loading icon. The label exists once the constructor has
    // run.
    statusLabel.setText(texto);
  }

  /**
   * Metodo estatico para notificar el evento de componente a la ventana
   * 
   * @param frame Ventana
   * @param evt Evento
   */
  static final void notifyComponentShown(PdfLoadingFrame frame, java.awt.event.ComponentEvent evt) {
    frame.componentShown(evt);
  }
}
