// Stand-in for the App Inventor host, which loads this extension.
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
  String description();
  PropertyCategory category();
}
