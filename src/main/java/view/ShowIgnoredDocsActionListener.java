package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to {@link AboutBoxActions#onShowIgnoredDocs}.
 *
 */
class ShowIgnoredDocsActionListener implements ActionListener {
    /**
     * Ref to the AboutBox instance.
     */
    final AboutBoxActions panel;

    /**
     * Ctor.
     *
     * @param ab instance of {@linkplain AboutBoxActions}
     */
    ShowIgnoredDocsActionListener(AboutBoxActions ab) {
        panel = ab;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        AboutBoxActions.onShowIgnoredDocs(panel, evt);
    }

}
