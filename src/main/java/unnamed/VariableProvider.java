/*
 * Supplier that creates a new Variable on every createVariable call.
 */
package unnamed;

public class VariableProvider implements VariableSupplier {
    public VariableProvider(ProviderModule dependency) {
    }

    @Override
    public Object createVariable() {
        return new Variable();
    }
}
