package net.obj.transaction;

/**
 * Stand-in for the net.obj library, which no registry serves: what a failing read or write throws.
 */
public class TransactException extends Exception {

  public TransactException(Throwable cause) {
    super(cause);
  }
}
