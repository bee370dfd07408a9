/*
 * Callback for an event's code, outcome, time used, error code and data.
 */
package unnamed;

import java.util.List;

public interface EventCallback {
    void onEvent(int ev, boolean success, long usingTime, String errCode,
                 List datas);
}
