/*
 * Forwards key presses to MetaCleanMain.onKeyPressed with the owner, and every other key event is
 * ignored.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MetaCleanFocusKeyAdapter extends KeyAdapter { final MetaCleanMain owner; MetaCleanFocusKeyAdapter(MetaCleanMain m) { super(); owner=m; } @Override public final void keyPressed(KeyEvent e){MetaCleanMain.onKeyPressed(owner,e);}}
