/*
 * Names a set of properties with fixed int ids, one public constant per name, covering 0 through
 * 31 with each value used exactly once, so a property can be passed around as a small number
 * instead of a string.
 */
package com.example.basemodule;

public class BR {
  /**
   * Zero is kept for _all, apart from every named property, so it can stand for all of them at
   * once.
   */
  public static final int _all = 0;

  public static final int activateCategories = 21;

  public static final int activateFavorites = 18;

  public static final int activeAbout = 3;

  public static final int activeDownload = 28;

  public static final int activeFeedback = 14;

  public static final int activeHome = 8;

  public static final int activeLive = 4;

  public static final int activeMoreApp = 30;

  public static final int activeRateUs = 23;

  public static final int activeSettings = 24;

  public static final int appName = 19;

  /**
   * Ids follow no alphabetical or grouping order, so match on the constant, never on its position.
   */
  public static final int bottomToolVisible = 25;

  public static final int buildVersion = 17;

  public static final int data = 5;

  public static final int downloadCount = 29;

  public static final int email = 12;

  public static final int emptyMode = 2;

  public static final int emptyVisible = 1;

  public static final int favoriteCount = 31;

  public static final int fullScreen = 22;

  public static final int image = 15;

  public static final int progressBarVisible = 6;

  public static final int searchText = 10;

  public static final int searching = 7;

  public static final int selectedAll = 16;

  public static final int selectedImage = 11;

  public static final int selecting = 13;

  public static final int shouldRefreshSpan = 20;

  public static final int swipeRefreshing = 27;

  public static final int title = 9;

  /**
   * Keep new ids unique: a repeated number would make two names indistinguishable.
   */
  public static final int vm = 26;
}
