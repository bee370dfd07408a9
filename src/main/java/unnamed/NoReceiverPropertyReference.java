package unnamed;

/**
 * Not bound to an object; get passes thisRef to the getter on every call.
 */
public class NoReceiverPropertyReference extends PropertyReferenceBase {
    public NoReceiverPropertyReference(Class owner, String name, String signature, int flags) {
        super(mb.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object thisRef) {
        return getGetter().call(thisRef);
    }

}
