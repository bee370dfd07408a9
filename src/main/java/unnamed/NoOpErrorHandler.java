/*
 * Error handler whose onError discards every throwable without logging or rethrowing it.
 */
package unnamed;

/**
 * 什么都不干的异常handler
 */
public class NoOpErrorHandler implements ErrorHandler {

  @Override
  public void onError(Throwable throwable) {
  }

}
