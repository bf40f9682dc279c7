/*
 * Immutable holder of an int id and two strings set once by its private constructor; toString
 * shows only the id and the title.
 */
package com.facebook.react.bridge;

public class Inspector$Page
{
  private final int mId;
  private final String mTitle;
  private final String mVM;
  
  private Inspector$Page(int id, String title, String vm)
  {
    this.mId = id;
    this.mTitle = title;
    this.mVM = vm;
  }
  
  @Override
  public String toString()
  {
    return "Page{mId=" + this.mId + ", mTitle='" + this.mTitle + '\'' + '}';
  }
}
