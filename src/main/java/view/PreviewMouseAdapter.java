/*
 * Routes pointer events to CoverPanelActions with the stored panel: entering calls onHoverEnter,
 * leaving calls onHoverExit and a click calls onToggleFit. Presses and releases keep
 * MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PreviewMouseAdapter extends MouseAdapter {
    final CoverPanelActions previewPanel;

    PreviewMouseAdapter(final CoverPanelActions previewPanel) {
        this.previewPanel = previewPanel;
    }

    @Override
    public final void mouseExited(final MouseEvent mouseEvent) {
        CoverPanelActions.onHoverExit(previewPanel, mouseEvent);
    }

    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        CoverPanelActions.onToggleFit(previewPanel, mouseEvent);
    }

    @Override
    public final void mouseEntered(final MouseEvent mouseEvent) {
        CoverPanelActions.onHoverEnter(previewPanel, mouseEvent);
    }

}
