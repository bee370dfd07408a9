/*
 * List adapter whose createProvider builds a ListItemProvider over the base class's items on each
 * call.
 */
package unnamed;

import java.util.List;

public class ListAdapterWrapper extends ListAdapterBase {

    public ListAdapterWrapper(List elements) {
        super(elements);
    }

    @Override
    public ItemProvider createProvider() {
        return new ListItemProvider(items);
    }

}
