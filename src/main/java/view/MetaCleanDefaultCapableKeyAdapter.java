/*
 * Forwards each key press to MetaCleanMain.onKeyPressed along with the owner, and other key events
 * do nothing.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MetaCleanDefaultCapableKeyAdapter extends KeyAdapter { final MetaCleanMain owner; MetaCleanDefaultCapableKeyAdapter(MetaCleanMain m) { super(); owner=m; } @Override public final void keyPressed(KeyEvent e){MetaCleanMain.onKeyPressed(owner,e);}}
