/*
 * Integer ids for binding variable names; 0 stands for every variable.
 */
package dk.galtenix.webview;

public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int caption = 2;

  public static final int data = 3;
}
