/*
 * Routes key releases to MetaCleanMain.onFileListKeyReleased and key presses to
 * MetaCleanMain.onKeyPressed, both with the owner given at construction.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MetaCleanChangeKeyAdapter extends KeyAdapter { final MetaCleanMain owner; MetaCleanChangeKeyAdapter(MetaCleanMain m) { super(); owner=m; } @Override public final void keyReleased(KeyEvent e){MetaCleanMain.onFileListKeyReleased(owner,e);} @Override public final void keyPressed(KeyEvent e){MetaCleanMain.onKeyPressed(owner,e);}}
