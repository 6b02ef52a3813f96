package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to {@link AboutBoxActions#onLoadIgnoredDocs}.
 *
 */
class IgnoredDocsActionListener implements ActionListener {
    /**
     * Ref to the AboutBox instance.
     */
    final AboutBoxActions panel;

    /**
     * Ctor.
     *
     * @param ab instance of {@linkplain AboutBoxActions}
     */
    IgnoredDocsActionListener(AboutBoxActions ab) {
        // Kept as given, without a null check.
        panel = ab;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Calls the static AboutBoxActions.onLoadIgnoredDocs with the stored panel and the event,
        // unchanged.
        AboutBoxActions.onLoadIgnoredDocs(panel, evt);
    }
    
}
