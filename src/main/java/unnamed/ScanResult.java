package unnamed;

/**
 * Result handed to a ResultListener.
 */
public class ScanResult {
}
