/*
 * Gives each bindable property name an int id, so bindings and the binder mapper can refer to
 * properties by number. The ids after _all are dense and rise in alphabetical order of the names.
 * For example, hoursName is the tenth name after _all, so its id is 10.
 */
package dk.galtenix.verification;

/**
 * Integer ids for bindable property names. 0 (_all) stands for every property at once. The names
 * and values are the same as dk.galtenix.BR, 0 through 41.
 */
public class BR {
  /**
   * Binding code compares a reported field id with _all to treat the change as touching every
   * property. onFieldChange in WorkingHoursItemBindingImpl does this with its own module's BR.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int bonusPercentage = 2;

  public static final int caption = 3;

  public static final int category = 4;

  public static final int confirmingLocation = 5;

  public static final int count = 6;

  public static final int currentLocation = 7;

  public static final int data = 8;

  public static final int deliveryFee = 9;

  public static final int hoursName = 10;

  public static final int isActiveSession = 11;

  public static final int isDragging = 12;

  public static final int isEnabled = 13;

  public static final int isLoadingAddress = 14;

  public static final int isLogin = 15;

  public static final int itemCount = 16;

  public static final int locationSelected = 17;

  public static final int minimalOrderAmount = 18;

  public static final int mobileNumber = 19;

  public static final int price = 20;

  public static final int quantity = 21;

  public static final int rating = 22;

  public static final int ratingCount = 23;

  public static final int ratingValue = 24;

  public static final int restaurant1 = 25;

  public static final int restaurant2 = 26;

  public static final int restaurant3 = 27;

  public static final int review = 28;

  public static final int showDivider = 29;

  public static final int showLogo = 30;

  public static final int showPlaceOrderProgress = 31;

  public static final int showProgress = 32;

  public static final int showTermsError = 33;

  public static final int subtext = 34;

  public static final int subtitleText = 35;

  public static final int text = 36;

  public static final int title = 37;

  public static final int titleText = 38;

  public static final int user = 39;

  public static final int userAddress = 40;

  /**
   * This is the highest id, and 41 is also the number of names after _all.
   */
  public static final int validator = 41;
}
