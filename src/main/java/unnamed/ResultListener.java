package unnamed;

/**
 * Callback that receives a ScanResult once one is available.
 */
public interface ResultListener {

  /**
   * Handle the result.
   *
   * @param rawResult the result
   */
  void onResult(ScanResult rawResult);
}
