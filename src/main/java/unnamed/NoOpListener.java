/*
 * Observer that ignores every event passed to onEvent.
 */
package unnamed;

import androidx.annotation.NonNull;

public class NoOpListener implements Observer {

  @Override
  public void onEvent(@NonNull Object event) { }
}
