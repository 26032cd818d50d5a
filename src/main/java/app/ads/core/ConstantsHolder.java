/*
 * Shares one Constants instance, built with the argument 2 when the class loads.
 */
package app.ads.core;

public final class ConstantsHolder {

  public static final Constants defaultConfig = new Constants(2);



}
