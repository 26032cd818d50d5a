/*
 * IOException that also carries an int error code next to the usual message and cause.
 */
package app.ads.core;

import java.io.IOException;

public class ErrorCodeException extends IOException {


  public final int errorCode;

  /**
   * The no-argument form sets code 2011 and has no message or cause.
   */
  public ErrorCodeException() {
    this.errorCode = 2011;
  }


  public ErrorCodeException(String message, int code) {
    super(message);
    this.errorCode = code;
  }

  public ErrorCodeException(Throwable cause, int code) {
    super(cause);
    this.errorCode = code;
  }

  public ErrorCodeException(String message, Throwable cause, int code) {
    super(message, cause);
    this.errorCode = code;
  }


}
