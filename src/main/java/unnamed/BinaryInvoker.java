package unnamed;

public interface BinaryInvoker extends Invokable {

    Object invoke(Object first, Object second);
}
