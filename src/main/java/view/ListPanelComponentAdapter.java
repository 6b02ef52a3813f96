package view;

/**
 * Clase para recibir el evento de aparicion del componente
 * 
 */
class ListPanelComponentAdapter extends java.awt.event.ComponentAdapter {

    final ListPanel listPanel;

    ListPanelComponentAdapter(ListPanel pnFiles) {
        super();
        listPanel = pnFiles;
    }

    /**
     * Ante el evento de aparición del componente
     */
    @Override
    public final void componentShown(final java.awt.event.ComponentEvent evt) {
        ListPanel.onComponentShown(listPanel, evt);
    }

}
