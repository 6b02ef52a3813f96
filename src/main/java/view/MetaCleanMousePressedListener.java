package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MetaCleanMousePressedListener extends MouseAdapter {
	final MetaCleanMain owner;

	MetaCleanMousePressedListener(MetaCleanMain _mcm) {
		this.owner = _mcm;
	}

	public final void mousePressed(MouseEvent me) {
		MetaCleanMain.onLicenceNotice(owner, me);
	}
}
