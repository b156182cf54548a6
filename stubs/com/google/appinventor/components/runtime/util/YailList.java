// Stand-in for the App Inventor host, which loads this extension.
package com.google.appinventor.components.runtime.util;

import java.util.List;

public class YailList {
  private final List<?> items;

  private YailList(List<?> items) {
    this.items = items;
  }

  public static YailList makeList(List<?> items) {
    return new YailList(items);
  }

  public int size() {
    return items.size();
  }

  // Element 0 is the list's header; the items are at 1..size().
  public Object get(int index) {
    return index == 0 ? "*list*" : items.get(index - 1);
  }

  public static String YailListElementToString(Object element) {
    return String.valueOf(element);
  }
}
