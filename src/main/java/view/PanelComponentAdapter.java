package view;

class PanelComponentAdapter extends java.awt.event.ComponentAdapter {

  final PanelActions panelActions;

  /**
   * Constructor por defecto
   * 
   * @param pnViewer Panel
   */
  PanelComponentAdapter(PanelActions pnViewer) {
    super();
    panelActions = pnViewer;
  }

  /**
   * Ante el evento de aparicion del componente
   */
  @Override
  public final void componentShown(final java.awt.event.ComponentEvent evt) {
    PanelActions.onComponentShown(panelActions, evt);
  }

}
