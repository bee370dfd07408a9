/*
 * A LockFreeListHead node carrying one replaceable value, which toString prints as
 * LockedQueue[value].
 */
package unnamed;

public final class LockedValue extends LockFreeListHead {
    public Object value;

    public LockedValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "LockedQueue[" + this.value + ']';
    }
}
