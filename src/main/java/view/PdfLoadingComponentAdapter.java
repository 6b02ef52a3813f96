/*
 * Relays each componentShown event to PdfLoadingFrame.notifyComponentShown with the frame given at
 * construction, so that static handler knows which window appeared.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class PdfLoadingComponentAdapter extends ComponentAdapter {

    final PdfLoadingFrame frame;

    PdfLoadingComponentAdapter(PdfLoadingFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void componentShown(ComponentEvent evt) {
        PdfLoadingFrame.notifyComponentShown(frame, evt);
    }
}
