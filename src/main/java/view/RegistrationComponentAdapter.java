package view;

class RegistrationComponentAdapter extends java.awt.event.ComponentAdapter {

  final RegistrationActions registration;

  /**
   * Constructor por defecto
   *
   */
  RegistrationComponentAdapter(RegistrationActions dlRegister) {
    super();
    registration = dlRegister;
  }

  /**
   * Ante el evento de aparicion del componente
   */
  @Override
  public final void componentShown(final java.awt.event.ComponentEvent evt) {
    RegistrationActions.onComponentShown(registration, evt);
  }
}
